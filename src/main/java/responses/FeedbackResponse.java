package responses;

import app.response.BaseResponse;

/**
 * Answer to the feedback on an assigned complaint.
 */
public class FeedbackResponse extends BaseResponse {
}
