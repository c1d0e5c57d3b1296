package app.model;

import app.response.BaseResponse;

/**
 * Answer to changing the status of an area fence. It has the plain code and message shape, so both
 * come from BaseResponse.
 */
public class ApiResponse extends BaseResponse {
}
