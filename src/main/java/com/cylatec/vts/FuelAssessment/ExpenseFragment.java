/*
 * Shows the expense list for the account id stored in preferences and fetches it again each time
 * the fragment resumes. onCreateView binds the views and creates the preferences helper that
 * loadExpenses reads, so it must run before onResume. Each load shows a non-cancelable progress
 * dialog and queries the REST service. The result either fills the RecyclerView or shows a
 * localized no-data message. The floating button opens AddExpenseActivity, and returning here
 * triggers a reload.
 */
package com.cylatec.vts.FuelAssessment;

import MYView.TView;

import app.common.PrefsManager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import app.adapter.ExpenseListAdapter;

import expensemodel.ExpenseModel;
import expensemodel.ExpenseResponse;

import java.util.List;

import app.util.AppUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExpenseFragment extends Fragment {


    @BindView(R.id.expanserv)
    RecyclerView expanserv;
    @BindView(R.id.nodataExpense)
    TView nodataExpense;
    /**
     * Set in onCreateView and released in onDestroyView. Unbinding sets both bound view fields to
     * null.
     */
    Unbinder unbinder;

    private Activity activity;
    private ProgressDialog progressDialog;
    private List<ExpenseModel> items;
    private PrefsManager session;

    private void loadExpenses(){
        showProgressDialog();
        // The first two arguments are always empty strings; only the value stored under accountID
        // varies between calls.
        GlobalApp.getRestService().getExpense("", "",session.getString("accountID"), new Callback<ExpenseResponse>() {
            @Override
            public void success(ExpenseResponse expenseResponse, Response response) {
                // The dialog closes first, so it goes away even when the views are already gone.
                if (progressDialog!=null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // Null means onDestroyView unbound the views while the request was in flight, so
                // the result is dropped. unbind clears expanserv at the same moment, so this one
                // check covers both views.
                if (nodataExpense == null) {
                    return;
                }
                // Only status 1001 leads to the list. Any other code is shown the same way as a
                // network failure.
                if (expenseResponse.getStatusCode()==1001){
                    nodataExpense.setVisibility(View.GONE);
                    items = expenseResponse.getData();
                    showExpenseList();
                }else{
                    nodataExpense.setVisibility(View.VISIBLE);
                    nodataExpense.setText(AppUtils.getLocalizedString("NO_DATA_FOUND"));
                    // Removing the adapter clears rows left over from an earlier successful load.
                    expanserv.setAdapter(null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (progressDialog!=null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                if (nodataExpense == null) {
                    return;
                }
                nodataExpense.setVisibility(View.VISIBLE);
                nodataExpense.setText(AppUtils.getLocalizedString("NO_DATA_FOUND"));
                expanserv.setAdapter(null);
            }
        });
    }

    private void showExpenseList(){
        // Builds a new adapter and layout manager on every successful load instead of updating the
        // old ones.
        ExpenseListAdapter adapter = new ExpenseListAdapter(activity, items);
        expanserv.setLayoutManager(new LinearLayoutManager(activity));
        expanserv.setAdapter(adapter);
    }
    private void showProgressDialog(){
        // Closes a dialog still open from an earlier load. Without this, a quick second resume
        // would leave the old dialog on screen with no reference left to close it.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(AppUtils.getLocalizedString("WAIT"));
        // The user cannot back out of it, so only the callbacks close it.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_exense, container, false);
        activity = getActivity();
        session = new PrefsManager(activity);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadExpenses();
    }

    @OnClick(R.id.fabAddExpense)
    public void onClick() {
        AppUtils.navigateTo(activity, AddExpenseActivity.class, false);
    }
}
