/*
 * Shows the logged-in account's complaints in a list and opens the add-complaint screen from a
 * floating button. Each onResume fetches the list again through the REST service with the stored
 * accountID, so a complaint added on the next screen appears when the user returns. A progress
 * dialog covers each request. A reply code of 1001 shows the list, and any other code or a network
 * failure shows the no-data layout instead. The back and delete buttons share
 * handleBackNavigation, which resets the title bar while searchActive is set and otherwise closes
 * the screen.
 */
package com.cylatec.vts.Complaints;

import MYView.TView;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.BaseActivity;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import complaint.ComplaintItem;
import model.ComplaintsResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * activity and session are not declared here; they are inherited from BaseActivity.
 */
public class ViewComplaintsActivity extends BaseActivity {

    @BindView(R.id.appBackBtn)
    AppCompatImageView appBackBtn;
    @BindView(R.id.appTitle)
    TView appTitle;
    @BindView(R.id.appSearchbtn)
    AppCompatImageView appSearchbtn;
    @BindView(R.id.toolbar_Complaint)
    Toolbar toolbarComplaint;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.imgNoDatafound)
    AppCompatImageView imgNoDatafound;
    @BindView(R.id.textnoDatafound)
    AppCompatTextView textnoDatafound;
    @BindView(R.id.layoutNoDatafound)
    LinearLayout layoutNoDatafound;
    @BindView(R.id.Fab_AddComplaint)
    FloatingActionButton FabAddComplaint;


    @BindView(R.id.appDltBtn)
    AppCompatImageView appDltBtn;

    /**
     * Kept so that a new fetch can dismiss an older dialog before showing its own; set to null
     * once a reply arrives.
     */
    private ProgressDialog progressDialog;

    /**
     * While true, back restores the normal title bar instead of finishing.
     */
    private boolean searchActive;

    /**
     * Resets the title and swaps the delete button back for the back and search buttons, then
     * clears the flag so the next back finishes.
     */
    private void handleBackNavigation() {
        if (searchActive) {
            appTitle.setText("View Complaints");
            appDltBtn.setVisibility(View.GONE);
            appBackBtn.setVisibility(View.VISIBLE);
            appSearchbtn.setVisibility(View.VISIBLE);
            searchActive = false;
        } else
            finish();
    }


    @OnClick({R.id.appBackBtn, R.id.appSearchbtn,R.id.Fab_AddComplaint, R.id.appDltBtn})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.appBackBtn:
            case R.id.appDltBtn:
                handleBackNavigation();
                break;

            case R.id.Fab_AddComplaint:
                // No result is awaited; the list refreshes through onResume when the user comes
                // back.
                Intent i = new Intent(activity, AddComplaintsActvt.class);
                startActivity(i);
                break;


        }
    }

    /**
     * A new layout manager and a new adapter replace any earlier ones on each call, so the list
     * shows only the latest response.
     */
    private void showComplaintList(List<ComplaintItem> toolsResponse) {


        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        ViewComplaintsAdapter viewComplaintsAdapter = new ViewComplaintsAdapter(activity, toolsResponse);
        recycleView.setAdapter(viewComplaintsAdapter);


    }


    /**
     * Dismisses any dialog still showing, so overlapping fetches never stack two dialogs. The
     * dialog is not cancelable, so only a reply or failure closes it.
     */
    private void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(AppUtils.getLocalizedString("WAIT"));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.show();
    }
    private void fetchComplaints() {
        showProgressDialog();
        GlobalApp.getRestService().viewComplaints(session.getStringOrNa("accountID"), new Callback<ComplaintsResponse>() {
            @Override
            public void success(ComplaintsResponse complaintsResponse, Response response) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // The list is shown whenever the code is 1001, even when it is empty; the no-data
                // layout then stays hidden.
                if (complaintsResponse.getCode() == 1001) {
                    recycleView.setVisibility(View.VISIBLE);
                    layoutNoDatafound.setVisibility(View.GONE);

                    List<ComplaintItem> list = complaintsResponse.getComplaints();

                        showComplaintList(list);

                } else {
                    recycleView.setVisibility(View.GONE);
                    layoutNoDatafound.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

                // Any failure, including a network error, looks the same to the user as an empty
                // result.
                recycleView.setVisibility(View.GONE);
                layoutNoDatafound.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        handleBackNavigation();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_viewcomplaints);
        ButterKnife.bind(this);

        appTitle.setText("View Complaints");


        FabAddComplaint.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);

    }

    /**
     * Fetching here rather than in onCreate reloads the list each time the screen returns to the
     * foreground, for example after AddComplaintsActvt closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fetchComplaints();

    }


}
