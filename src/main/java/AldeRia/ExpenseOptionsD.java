/*
 * ExpenseOptionsD is one expense option from a JSON list. It holds an id, a name, an option value
 * and a status, all as strings with plain accessors. Any key the server omits stays null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpenseOptionsD {
    @Expose
    @SerializedName("expenseID")
    private String expenseID;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("option")
    private String option;
    /**
     * Status is free text here. Which values mean active or inactive is not decided in this class.
     */
    @Expose
    @SerializedName("status")
    private String status;

    public String getExpenseID() {
        return expenseID;
    }

    public String getName() {
        return name;
    }

    public String getOption() {
        return option;
    }

    public String getStatus() {
        return status;
    }

    public void setExpenseID(String expenseID) {
        this.expenseID = expenseID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
