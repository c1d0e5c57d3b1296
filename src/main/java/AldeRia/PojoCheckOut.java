package AldeRia;

import app.response.BaseResponse;

/**
 * Answer to a trip check-in or check-out.
 */
public class PojoCheckOut extends BaseResponse {
}
