/*
 * Holds a message, a success value and a map of extra named values; with no Gson annotations, a
 * default Gson binds fields by their own names.
 */
package AldeRia;

import java.util.HashMap;
import java.util.Map;

public class CreateCouponResponse {
    private String message;
    private Integer success;
    /**
     * setAdditionalProperty replaces any earlier value under the same key, and the getter hands
     * back this same HashMap, not a copy.
     */
    private Map<String, Object> additionalProperties = new HashMap<>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public String getMessage() {
        return this.message;
    }

    public Integer getSuccess() {
        return this.success;
    }

    public void setAdditionalProperty(String str, Object obj) {
        this.additionalProperties.put(str, obj);
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setSuccess(Integer num) {
        this.success = num;
    }
}
