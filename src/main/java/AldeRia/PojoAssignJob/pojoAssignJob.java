package AldeRia.PojoAssignJob;

import app.response.BaseResponse;

/**
 * Answer to assigning a job to an employee.
 */
public class pojoAssignJob extends BaseResponse {
}
