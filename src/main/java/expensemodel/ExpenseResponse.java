/*
 * Adds the "data" list of expenses, each parsed as an ExpenseModel, to AddFuelResponse's fields.
 * The list stays null when the key is absent.
 */
package expensemodel;

import response.AddFuelResponse;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Expenses of the account.
 */
public class ExpenseResponse extends AddFuelResponse {

    @SerializedName("data")
    @Expose
    private List<ExpenseModel> data = null;

    public List<ExpenseModel> getData() {
        return data;
    }

    public void setData(List<ExpenseModel> data) {
        this.data = data;
    }
}
