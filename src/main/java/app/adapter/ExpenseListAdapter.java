/*
 * Shows expense records in a RecyclerView, one item_expense row per record, and lets the user open
 * an unapproved record for editing. onCreateViewHolder inflates a row and the holder caches its
 * child views and attaches the edit click handler once. onBindViewHolder then fills those views
 * from the record at the given position. The list given to the constructor is kept by reference,
 * so binding and clicks read whatever it holds at that moment. The approval status of each record
 * decides whether its row shows the edit button or the approved marker.
 */
package app.adapter;

import MYView.TView;

import app.common.PrefsManager;
import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.FuelAssessment.AddExpenseActivity;
import com.cylatec.vts.R;

import expensemodel.ExpenseModel;

import java.util.List;

public class ExpenseListAdapter extends RecyclerView.Adapter<ExpenseListAdapter.ExpenseViewHolder>
{
  /**
   * Backing list used as passed in; getItemCount, binding and the click handler all index into it,
   * so it must not change without the adapter being notified.
   */
  private List<ExpenseModel> items;
  private Context context;
  private PrefsManager helper;

  public ExpenseListAdapter(Context context, List<ExpenseModel> wordModels)
  {
    this.context = context;
    items = wordModels;
    this.helper = new PrefsManager(this.context);
  }

  @Override
  public ExpenseListAdapter.ExpenseViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // attachToRoot is false because RecyclerView attaches the row itself; parent is still passed
    // so the row's layout params are resolved.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expense, parent, false);
    return new ExpenseListAdapter.ExpenseViewHolder(view);
  }

  @Override
  public int getItemCount()
  {
    return items.size();
  }


  public class ExpenseViewHolder extends RecyclerView.ViewHolder
  {
    /**
     * The two heading fields are static labels whose text is set on bind and which are shown only
     * for approved rows.
     */
    private TView priceView, dateView, paymentModeView, expenseView, receiptView, commentView, approvedAmountView, emailView, approvedAccountHeading, byHeading;
    private ImageView editButton, approvedIcon;

    ExpenseViewHolder(View view)
    {
      super(view);
      priceView = view.findViewById(R.id.valueprice);
      dateView = view.findViewById(R.id.valuedate);
      paymentModeView = view.findViewById(R.id.valuepaymentmode);
      expenseView = view.findViewById(R.id.valueexpense);
      receiptView = view.findViewById(R.id.valuereceipt);
      commentView = view.findViewById(R.id.valuecomment);
      approvedAmountView = view.findViewById(R.id.valueapprovedamount);
      emailView = view.findViewById(R.id.valueemail);
      approvedAccountHeading = view.findViewById(R.id.headngapprovedaccount);
      byHeading = view.findViewById(R.id.headingby);

      editButton = view.findViewById(R.id.imgEditExpense);

      approvedIcon = view.findViewById(R.id.imgApprovedExpense);
      // The listener is set once per holder, so the item is looked up with getAdapterPosition() at click time
      // rather than captured at bind.
      editButton.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          // NO_POSITION (-1) is returned while the holder is being removed or the data is
          // changing; items.get(-1) would throw, so the click is ignored.
          if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
          Intent intent = new Intent(context, AddExpenseActivity.class);
          // The device, record and account ids identify the record, and ISUPDATE=true is sent as a
          // flag to the opened screen.
          intent.putExtra("DEVICEID", items.get(getAdapterPosition()).getDeviceId());
          intent.putExtra("ID", items.get(getAdapterPosition()).getId());
          intent.putExtra("ACCOUNTID", items.get(getAdapterPosition()).getAccountId());
          intent.putExtra("ISUPDATE", true);
          context.startActivity(intent);

        }
      });
    }

  }

  @Override
  public void onBindViewHolder(ExpenseViewHolder holder, int position)
  {
    ExpenseModel expenseModel = items.get(position);
    // Heading texts are set on every bind, even for rows where they end up hidden.
    holder.approvedAccountHeading.setText(AppUtils.getLocalizedString("APPROVED_AMOUNT"));
    holder.byHeading.setText(AppUtils.getLocalizedString("TXT_BY"));
    holder.priceView.setText(expenseModel.getPrice());
    holder.dateView.setText(expenseModel.getDate());
    holder.paymentModeView.setText(expenseModel.getPaymentMode());
    holder.expenseView.setText(expenseModel.getExpense());
    holder.receiptView.setText(expenseModel.getReceipt());
    holder.commentView.setText(expenseModel.getComment());
    holder.approvedAmountView.setText(expenseModel.getApprovedAmount());
    holder.emailView.setText(expenseModel.getEmail());
    // Only the string "1" (compared ignoring case) counts as approved; "0", an empty string or any
    // other value shows the edit button, and a null status throws NullPointerException here.
    if (expenseModel.getApprovalStatus().equalsIgnoreCase("1"))
    {
      // Every visibility is set in both branches because holders are recycled: a holder last bound
      // to an approved row would otherwise keep its edit button hidden.
      holder.approvedIcon.setVisibility(View.VISIBLE);
      holder.editButton.setVisibility(View.GONE);
      holder.approvedAccountHeading.setVisibility(View.VISIBLE);
      holder.byHeading.setVisibility(View.VISIBLE);
    }
    else
    {
      holder.editButton.setVisibility(View.VISIBLE);
      holder.approvedIcon.setVisibility(View.GONE);
      holder.approvedAccountHeading.setVisibility(View.GONE);
      holder.byHeading.setVisibility(View.GONE);
    }
  }
}
