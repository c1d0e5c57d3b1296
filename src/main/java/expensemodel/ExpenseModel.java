package expensemodel;

import com.cylatec.vts.FuelAssessment.PojoExpense.ViewExpenseD;

/**
 * An expense as the expense list shows it. The values are those of the server row, read under the
 * list's names: the expense is the type name, the email column the approver.
 */
public class ExpenseModel extends ViewExpenseD {

    public String getDeviceId() {
        return getDeviceID();
    }

    public String getAccountId() {
        return getAccountID();
    }

    public String getPrice() {
        return getCost();
    }

    public String getDate() {
        return getDateTime();
    }

    public String getExpense() {
        return getName();
    }

    public String getReceipt() {
        return getReceiptNumber();
    }

    public String getComment() {
        return getRemarks();
    }

    public String getEmail() {
        return getApprovedBy();
    }

    public String getApprovalStatus() {
        return getApprovedStatus();
    }
}
