package AldeRia;

import app.response.BaseResponse;

/**
 * Answer to linking an asset to an order.
 */
public class PojoAddAssetGPs extends BaseResponse {
}
