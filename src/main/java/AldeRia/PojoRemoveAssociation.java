package AldeRia;

import app.response.BaseResponse;

/**
 * Answer to removing a driver association; the delivery report call reuses it.
 */
public class PojoRemoveAssociation extends BaseResponse {
}
