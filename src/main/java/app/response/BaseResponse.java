package app.response;

/**
 * Holds the status code and message read from a JSON reply.
 */
public class BaseResponse {
    @z9.a_2
    @z9.c_2("code")
    private int code;
    @z9.a_2
    @z9.c_2("message")
    private String message;

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

}
