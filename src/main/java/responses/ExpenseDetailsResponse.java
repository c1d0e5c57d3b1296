package responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One expense read back by its id.
 */
public class ExpenseDetailsResponse {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private ResponseData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResponseData getData() {
        return data;
    }

    /**
     * The expense itself; name is the asset it was booked on.
     */
    public static class ResponseData extends com.cylatec.vts.FuelAssessment.PojoExpense.ViewExpenseD {
    }
}
