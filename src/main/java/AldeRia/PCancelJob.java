package AldeRia;

import app.response.BaseResponse;

/**
 * Answer to an employee cancelling or rejecting an assigned job.
 */
public class PCancelJob extends BaseResponse {
}
