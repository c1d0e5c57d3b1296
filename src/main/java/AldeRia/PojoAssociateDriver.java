package AldeRia;

import app.response.BaseResponse;

/**
 * Answer to associating a driver with an asset.
 */
public class PojoAssociateDriver extends BaseResponse {
}
