package com.cylatec.vts.Voila.Pojo;

import app.response.BaseResponse;

/**
 * Answer to saving the waypoints of a route.
 */
public class PhUpdateWayPoints extends BaseResponse {
}
