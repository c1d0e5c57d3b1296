package com.cylatec.vts.Voila.Pojo;

import app.response.BaseResponse;

/**
 * Answer to setting the destination of a route.
 */
public class PojoFinishRoute extends BaseResponse {
}
