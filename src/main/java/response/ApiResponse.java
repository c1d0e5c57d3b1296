package response;

import z9.c_2;

public class ApiResponse {
    
    @z9.a_2
    @c_2("success")
    private int success;
    
    @z9.a_2
    @c_2("message")
    private String message;
    
    public String getMessage() {
        return message;
    }

    public int getSuccess() {
        return success;
    }
    
    public ResponseData getData() {
        return null;
    }
}
