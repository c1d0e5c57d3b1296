package AldeRia;

import app.response.BaseResponse;

/**
 * Answer to starting an assigned job.
 */
public class PStartJob extends BaseResponse {
}
