package com.cylatec.vts.Voila.Pojo;

import app.response.BaseResponse;

/**
 * Answer to the ride-finish OTP check.
 */
public class HJobHist extends BaseResponse {
}
