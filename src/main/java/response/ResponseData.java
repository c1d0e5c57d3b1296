package response;

/**
 * Data part of an ApiResponse. The replies that use ApiResponse carry nothing the callers read, so
 * it holds no fields.
 */
public class ResponseData {
}
