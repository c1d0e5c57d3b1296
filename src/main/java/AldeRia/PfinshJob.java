package AldeRia;

import app.response.BaseResponse;

/**
 * Answer to finishing an assigned job.
 */
public class PfinshJob extends BaseResponse {
}
