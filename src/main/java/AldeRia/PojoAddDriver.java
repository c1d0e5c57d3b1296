package AldeRia;

import app.response.BaseResponse;

/**
 * Answer to adding a driver profile.
 */
public class PojoAddDriver extends BaseResponse {
}
