package api;

import app.response.BaseResponse;

/**
 * Answer to removing a reminder. It has the plain code and message shape, so both come from
 * BaseResponse.
 */
public class ApiResult extends BaseResponse {
}
