/*
 * Result of placing an order as read by Gson, with a payment URL, order and transaction IDs, a key
 * value and an expiry.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DSetOrder {

    @Expose
    @SerializedName("paymentURL")
    public String paymentURL;

    @Expose
    @SerializedName("expiryOn")
    private String expiryOn;

    /**
     * Unlike the String fields around it, paidAmount is an int, so Gson needs a whole JSON number
     * or numeric string here. A missing key leaves it at 0, and a value such as 99.5 fails to
     * parse.
     */
    @Expose
    @SerializedName("paidAmount")
    private int paidAmount;

    @Expose
    @SerializedName("orderID")
    private String orderID;

    @Expose
    @SerializedName("transactionID")
    private String transactionID;

    @Expose
    @SerializedName("key")
    private String key;

    public String getExpiryOn() {
        return expiryOn;
    }

    public String getKey() {
        return key;
    }

    public String getOrderID() {
        return orderID;
    }

    public int getPaidAmount() {
        return paidAmount;
    }

    public String getPaymentURL() {
        return paymentURL;
    }

    public String getTransactionID() {
        return transactionID;
    }

}
