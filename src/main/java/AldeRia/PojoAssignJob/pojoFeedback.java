package AldeRia.PojoAssignJob;

import app.response.BaseResponse;

/**
 * Answer to the admin feedback on an assigned job.
 */
public class pojoFeedback extends BaseResponse {
}
