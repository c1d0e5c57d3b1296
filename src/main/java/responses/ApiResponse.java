package responses;

import app.response.BaseResponse;

/**
 * Answer to adding or updating an expense. It has the plain code and message shape, so both come
 * from BaseResponse.
 */
public class ApiResponse extends BaseResponse {
}
