package api;

import app.response.BaseResponse;

/**
 * Answer to linking or removing a profile account. It has the plain code and message shape, so both
 * come from BaseResponse.
 */
public class ApiResponse extends BaseResponse {
}
