/*
 * Shows one job passed in through the launching intent as a Parcelable, lists the assignments made
 * for it, and lets the user add an assignment or cancel the job. onCreate binds the layout, fills
 * the header views from the job and picks which buttons show based on its status.
 * loadAssignJobList then fetches the assignments from the REST service, and updateJobList puts
 * them into the RecyclerView. onResume repeats the fetch, so the list refreshes whenever the
 * screen returns to the foreground. Cancelling goes through a dialog that collects a reason and
 * posts it, closing the screen on success.
 */
package com.cylatec.vts.jobPlan.Assignjob;

import AldeRia.PojoAssignJob.PdViewJob;
import AldeRia.PojoAssignJob.PdviewassignJobList;
import AldeRia.PojoAssignJob.PhviewAssignJobList;
import AldeRia.PojoAssignJob.pojoCancelAssignJob;

import app.common.DateUtils;
import app.common.PrefsManager;
import app.util.AppUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.jobPlan.Assignjob.Adapter.RecycleViewAssignJobList;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignTODetailActvity extends AppCompatActivity {
  @BindView(R.id.address)
  AppCompatTextView address;

  @BindView(R.id.assignJob)
  AppCompatTextView assignJob;

  @BindView(R.id.btn_add_AssignjobList)
  FloatingActionButton btnAddAssignjobList;

  @BindView(R.id.CategoryJob)
  AppCompatTextView CategoryJob;

  @BindView(R.id.clientName)
  AppCompatTextView clientName;

  @BindView(R.id.imgClient)
  ImageView imgClient;

  @BindView(R.id.jobDetailLayout)
  RelativeLayout jobDetailLayout;

  @BindView(R.id.jobTittle)
  AppCompatTextView jobTittle;

  @BindView(R.id.recycle_viewAssignJobList)
  RecyclerView recycleViewAssignJobList;

  @BindView(R.id.toolbar_joblist)
  Toolbar toolbarJoblist;

  @BindView(R.id.topLayout)
  RelativeLayout topLayout;

  @BindView(R.id.TcktNmbr)
  AppCompatTextView TcktNmbr;

  @BindView(R.id.txtBack)
  TextView txtBack;

  @BindView(R.id.txtCancel)
  AppCompatTextView txtCancel;

  @BindView(R.id.txtJobDate)
  TextView txtJobDate;

  @BindView(R.id.txtStatus)
  AppCompatTextView txtStatus;

  @BindView(R.id.uniqueId)
  AppCompatTextView uniqueId;

  /**
   * Both are taken from jobDetail in onCreate; jobId keys the list request, and both are handed on
   * to AssignJobActivity.
   */
  String jobId, assignToId;

  private Activity activity;

  PdViewJob jobDetail;

  LinearLayoutManager layoutManager;

  /**
   * Holds the last list the server returned with code 1001; a failed or rejected request leaves it
   * unchanged.
   */
  List<PdviewassignJobList> assignJobList;

  PrefsManager sessionManager;

  /**
   * Sends the stored "ELEMENTID" preference, the job id and the reason text to the cancel
   * endpoint. On code 1001 it switches the status label and buttons to the cancelled state and
   * then finishes the activity. Any other code shows the server's message, and a transport failure
   * shows the error's message.
   */
  private void cancelJob2(String reason, TextView view) {
    GlobalApp.getRestService().cancelJob(sessionManager.getStringOrNa("ELEMENTID"), jobDetail.getJobID(),
        reason,
        new Callback<pojoCancelAssignJob>() {
          // Retrofit delivers these callbacks on the main thread, so views and toasts can be
          // touched directly.
          @Override
          public void success(pojoCancelAssignJob pojoCancelAssignJob, Response response) {
            if (pojoCancelAssignJob.getCode() == 1001) {
              txtStatus.setText(AppUtils.getLocalizedString("TXT_CANCEL"));
              btnAddAssignjobList.setVisibility(View.GONE);
              txtCancel.setVisibility(View.GONE);
              txtBack.setVisibility(View.VISIBLE);
              finish();
            } else {
              Toast.makeText(activity, pojoCancelAssignJob.getMessage(), Toast.LENGTH_SHORT).show();
            }
          }

          @Override
          public void failure(RetrofitError error) {
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
          }
        });
  }

  /**
   * Builds the cancel prompt from the dialog_action layout and hides its start button, so only the
   * reason field and the cancel action remain.
   */
  private void showCancelDialog(TextView statusView) {
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_action, null);
    AlertDialog dialog = (new AlertDialog.Builder(this)).create();
    dialog.setView(view);
    EditText comment = (EditText) view.findViewById(R.id.edtComntStart);
    TextView cancelJob = (TextView) view.findViewById(R.id.cancelJob);
    TextView startJob = (TextView) view.findViewById(R.id.startJob);
    TextView head = (TextView) view.findViewById(R.id.txtHead);
    startJob.setVisibility(View.GONE);
    head.setText(AppUtils.getLocalizedString("CANCEL_JOB"));
    cancelJob.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The typed reason is sent as-is, so an empty field sends an empty string; the dialog
            // closes at once, without waiting for the response.
            cancelJob2(comment.getText().toString(), statusView);
            dialog.dismiss();
          }
        });
    dialog.show();
  }

  /**
   * Creates a fresh adapter from the current list on every call; a null or empty list hides the
   * RecyclerView instead.
   */
  public void updateJobList() {
    if (assignJobList != null && assignJobList.size() > 0) {
      recycleViewAssignJobList.setVisibility(View.VISIBLE);
      RecycleViewAssignJobList adapter = new RecycleViewAssignJobList(assignJobList, this, jobId);
      recycleViewAssignJobList.setAdapter(adapter);
    } else {
      recycleViewAssignJobList.setVisibility(View.GONE);
    }
  }

  public void loadAssignJobList() {
    // The request is asynchronous, so the RecyclerView changes only when one of these callbacks
    // runs.
    GlobalApp.getRestService().getAssignJobList(jobId, "ALL",
        new Callback<PhviewAssignJobList>() {
          @Override
          public void success(PhviewAssignJobList pojoResJobList, Response response) {
            // Only code 1001 replaces the list; any other code redraws the previous one. For
            // example, an earlier 3-item list stays on screen after a rejected refresh.
            if (pojoResJobList.getCode() == 1001) {
              assignJobList = pojoResJobList.getData();
            }
            updateJobList();
          }

          @Override
          public void failure(RetrofitError error) {
            // Still refreshes the view from whatever list is held, so a failed first load leaves
            // the RecyclerView hidden.
            updateJobList();
            Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
          }
        });
  }

  /**
   * ButterKnife binds this to four ids, but only the add, back and cancel ids lead to an action.
   */
  @OnClick({R.id.txtCancel, R.id.txtBack, R.id.recycle_viewAssignJobList, R.id.btn_add_AssignjobList})
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.btn_add_AssignjobList) {
      Bundle bundle = new Bundle();
      // AssignJobActivity receives the job id under "uid" and the assignee under "assignto";
      // assignToId stays null when the job had no assignee.
      bundle.putString("uid", jobId);
      bundle.putString("assignto", assignToId);
      AppUtils.startActivityWithBundle(activity, AssignJobActivity.class, bundle);
    } else if (id == R.id.txtBack) {
      finish();
    } else if (id == R.id.txtCancel) {
      showCancelDialog(txtStatus);
    }
  }

  /**
   * Order matters here. ButterKnife.bind must follow setContentView and come before any bound
   * field is used. activity must be set before loadAssignJobList runs, because its callbacks use
   * it for toasts.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.assign_joblist);
    ButterKnife.bind(this);
    sessionManager = new PrefsManager(this);
    activity = this;
    // The job arrives as a Parcelable extra under "pojo", and every later step reads from it.
    jobDetail = getIntent().getParcelableExtra("pojo");
    try {
      if (jobDetail.getAssignTo() != null) {
        assignToId = jobDetail.getAssignTo();
      }
    } catch (Exception e) {
    }

    jobId = (jobDetail.getJobID());
    layoutManager = new LinearLayoutManager(getApplicationContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recycleViewAssignJobList.setLayoutManager(layoutManager);
    recycleViewAssignJobList.setItemAnimator(new DefaultItemAnimator());
    recycleViewAssignJobList.setClickable(true);
    btnAddAssignjobList.setVisibility(View.VISIBLE);
    clientName.setText(jobDetail.getName());
    CategoryJob.setText(jobDetail.getCategoryName());
    jobTittle.setText(jobDetail.getJobDetails());
    address.setText(jobDetail.getAddress());
    txtStatus.setText(jobDetail.getJobStatus());
    TcktNmbr.setText(jobDetail.getTicketNo());
    txtJobDate.setText(DateUtils.formatDateLong(jobDetail.getJobDate()));
    uniqueId.setText(jobDetail.getUniqueID());
    // A job with no assignee shows "0" in the assignee field.
    if (jobDetail.getAssignTo() == null) {
      assignJob.setText("0");
    } else {
      assignJob.setText(jobDetail.getAssignTo());
    }
    // Cancelled or completed jobs, matched case-insensitively, show only the back button; any
    // other status hides back and shows the add and cancel buttons.
    if (jobDetail.getJobStatus().equalsIgnoreCase("CANCEL") ||
        jobDetail.getJobStatus().equalsIgnoreCase("COMPLETED")) {
      btnAddAssignjobList.setVisibility(View.GONE);
      txtBack.setVisibility(View.VISIBLE);
      txtCancel.setVisibility(View.GONE);
    } else {

      txtBack.setVisibility(View.GONE);
      btnAddAssignjobList.setVisibility(View.VISIBLE);
      txtCancel.setVisibility(View.VISIBLE);
    }
    loadAssignJobList();
  }

  /**
   * Also runs right after onCreate, so a fresh start sends two list requests; later resumes, such
   * as returning from AssignJobActivity, pick up new assignments.
   */
  @Override
  protected void onResume() {
    super.onResume();
    loadAssignJobList();
  }
}
