package AldeRia;

import app.response.BaseResponse;

/**
 * Answer to the client feedback on a job.
 */
public class PojoClientFed extends BaseResponse {
}
