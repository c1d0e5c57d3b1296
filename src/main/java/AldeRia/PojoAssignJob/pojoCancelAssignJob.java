package AldeRia.PojoAssignJob;

import app.response.BaseResponse;

/**
 * Answer to an admin cancelling a job or an assignment.
 */
public class pojoCancelAssignJob extends BaseResponse {
}
