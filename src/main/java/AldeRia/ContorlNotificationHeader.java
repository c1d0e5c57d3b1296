package AldeRia;

import app.response.BaseResponse;

/**
 * Answer to switching the user notifications on or off.
 */
public class ContorlNotificationHeader extends BaseResponse {
}
