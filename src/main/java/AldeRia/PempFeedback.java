package AldeRia;

import app.response.BaseResponse;

/**
 * Answer to the employee feedback on a job.
 */
public class PempFeedback extends BaseResponse {
}
