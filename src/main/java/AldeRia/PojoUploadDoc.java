package AldeRia;

import app.response.BaseResponse;

/**
 * Answer to a document upload.
 */
public class PojoUploadDoc extends BaseResponse {
}
