/*
 * Gson-mapped payment state that holds the transactionStatus key as received text. Callers compare
 * the string themselves, and a missing key leaves it null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * State of a payment transaction, for example SUCCESS.
 */
public class DTransactionStatus {

    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }
}
