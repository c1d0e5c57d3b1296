/*
 * Shows one complaint's details and the list of its assignments, and offers actions on it.
 * onCreate reads the complaint from the "pojo" extra, fills the header views and starts loading
 * assignments, and each onResume loads them again. The add button fetches document types and shows
 * a picker that opens either a signature screen or an upload screen. The cancel text opens a
 * comment dialog that posts a cancellation and closes the screen when it succeeds. Server replies
 * count as successful only with code 1001, and any network failure shows a localized
 * connection-error toast.
 */
package com.cylatec.vts.Complaints;

import AldeRia.PduploadList;
import AldeRia.Phuploadlist;
import AldeRia.PojoAssignJob.pojoCancelAssignJob;

import app.common.DateUtils;
import app.common.PrefsManager;
import app.util.AppUtils;

import android.app.Activity;
import android.content.Intent;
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
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;
import com.cylatec.vts.SignatureActivity;
import com.cylatec.vts.jobPlan.DcoListAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import models.AssignJob;
import assignment.AssignmentResponse;
import complaint.ComplaintItem;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ComplaintsAssignToActvity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance of this activity.
     */
    private static int firstVisiblePosition;
    @BindView(R.id.assignJob)
    AppCompatTextView assignJob;
    @BindView(R.id.clientName)
    AppCompatTextView clientName;
    @BindView(R.id.CategoryJob)
    AppCompatTextView CategoryJob;
    @BindView(R.id.jobTittle)
    AppCompatTextView jobTittle;
    @BindView(R.id.address)
    AppCompatTextView address;
    @BindView(R.id.TcktNmbr)
    AppCompatTextView TcktNmbr;
    @BindView(R.id.uniqueId)
    AppCompatTextView uniqueId;
    @BindView(R.id.viewdocument)
    AppCompatTextView viewdocument;
    @BindView(R.id.txtStatus)
    AppCompatTextView txtStatus;
    @BindView(R.id.txtCancel)
    AppCompatTextView txtCancel;
    @BindView(R.id.txtJobDate)
    TextView txtJobDate;
    @BindView(R.id.imgClient)
    ImageView imgClient;
    @BindView(R.id.toolbar_joblist)
    Toolbar toolbarJoblist;
    @BindView(R.id.jobDetailLayout)
    RelativeLayout jobDetailLayout;
    @BindView(R.id.recycle_viewAssignJobList)
    RecyclerView recycleViewAssignJobList;
    @BindView(R.id.btn_add_AssignjobList)
    FloatingActionButton btnAddAssignjobList;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    /**
     * Taken from the "pojo" extra in onCreate and dereferenced at once, so the activity cannot
     * start without it.
     */
    ComplaintItem jobData;
    PrefsManager prefs;
    String assignJobId;
    public String complaintId;
    LinearLayoutManager layoutManager;
    /**
     * Stays null until a load returns code 1001; a failed or rejected reload keeps the previous
     * list on screen.
     */
    List<AssignJob> assignments;


    /**
     * recycle_viewAssignJobList has no case below, so clicks on the list itself do nothing here.
     */
    @OnClick({R.id.recycle_viewAssignJobList, R.id.btn_add_AssignjobList, R.id.txtCancel, R.id.imgClient, R.id.viewdocument})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_AssignjobList:
                loadUploadTypes();
                break;
            case R.id.imgClient:
                finish();
                break;

            case R.id.txtCancel:
                // cancelAssignedJob sets txtStatus itself on success; the argument passed here is
                // not read by it.
                showCancelDialog(txtStatus);
                break;
            case R.id.viewdocument:
                // The complaint id travels as "complaintid", the same key the upload screen
                // receives.
                Intent intent = new Intent(activity, DocComplaintListClass.class);
                intent.putExtra("complaintid", complaintId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sends the ELEMENTID preference, the complaint id and the typed cause. Code 1001 marks the
     * status as cancelled, hides the cancel action and closes the screen; any other code shows the
     * server message.
     */
    private void cancelAssignedJob(String cause, final TextView txtJobStatus) {
        GlobalApp.getRestService().cancelJob(prefs.getString("ELEMENTID"),
                jobData.getComplaintId(), cause,
                new Callback<pojoCancelAssignJob>() {
                    @Override
                    public void success(pojoCancelAssignJob pojoCancelAssignJob, Response response) {
                        if (pojoCancelAssignJob.getCode() == 1001) {
                            txtStatus.setText(AppUtils.getLocalizedString("TXT_CANCEL"));
                            txtCancel.setVisibility(View.GONE);
                            finish();
                        } else {
                            // Concatenating with "" turns a null message into the text "null"
                            // instead of passing null to the toast.
                            Toast.makeText(activity, "" + pojoCancelAssignJob.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showCancelDialog(final TextView txtJobStatus) {
        // Reuses the dialog_action layout with its start button hidden, so only the cancel action
        // remains.
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_action, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(view);
        final EditText commentInput = view.findViewById(R.id.edtComntStart);
        final TextView btnCanceloption = view.findViewById(R.id.cancelJob);
        final TextView btnStart = view.findViewById(R.id.startJob);
        final TextView txtHead = view.findViewById(R.id.txtHead);
        btnStart.setVisibility(View.GONE);
        txtHead.setText(AppUtils.getLocalizedString("CANCEL_JOB"));
        btnCanceloption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment is sent exactly as typed, even if it is empty, and the dialog closes
                // before the server replies.
                cancelAssignedJob(commentInput.getText().toString(), txtJobStatus);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /*Show Document List */
    private void showUploadDocumentsDialog(final List<PduploadList> documents) {
        // Lists the documents in a dialog; tapping a row opens the matching screen for that
        // document and closes the dialog.
        View view = LayoutInflater.from(activity).inflate(R.layout.rcycljobruning, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(view);
        RecyclerView rcyclJobRuning = view.findViewById(R.id.rcyclJobRuning);
        rcyclJobRuning.setLayoutManager(new LinearLayoutManager(activity));
        DcoListAdapter documentAdapter = new DcoListAdapter(activity, documents);
        rcyclJobRuning.setAdapter(documentAdapter);
        rcyclJobRuning.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent;
                PduploadList pojoUploadObj = documents.get(position);
                // The "signature" short code is matched ignoring case. Those documents open
                // SignatureActivity with "id", and all others open UploadComplaintDocActivity with
                // "docid" and the complaint id.
                if (pojoUploadObj.getShortCode().equalsIgnoreCase("signature")) {
                    intent = new Intent(activity, SignatureActivity.class);
                    intent.putExtra("id", pojoUploadObj.getDocID());
                } else {
                    intent = new Intent(activity, UploadComplaintDocActivity.class);
                    intent.putExtra("docid", pojoUploadObj.getDocID());
                    intent.putExtra("complaintid", complaintId);
                }
                startActivity(intent);
                dialog.cancel();
            }
        }));
        dialog.show();
    }

    public void loadAssignments(String complaintId) {
        // The list is refreshed on success and on failure alike, so the visibility of the list
        // always follows the current assignments.
        GlobalApp.getRestService().getAssignments(complaintId, new Callback<AssignmentResponse>() {
            @Override
            public void success(AssignmentResponse complaintAssignResponse, Response response) {
                if (complaintAssignResponse.getCode() == 1001) {
                    assignments = complaintAssignResponse.getData();
                }
                refreshAssignmentList();
            }

            @Override
            public void failure(RetrofitError error) {
                refreshAssignmentList();
                Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void loadUploadTypes() {
        // Asks only for the types of documents tied to cancelling a complaint.
        GlobalApp.getRestService().getuploadType("COMPLAINT", "CANCEL", new Callback<Phuploadlist>() {
            @Override
            public void success(Phuploadlist phuploadlist, Response response) {
                if (phuploadlist.getCode() == 1001) {
                    final List<PduploadList> documents = phuploadlist.getData();
                    showUploadDocumentsDialog(documents);
                } else {
                    Toast.makeText(activity, "" + phuploadlist.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a new adapter on each refresh; a null or empty list hides the RecyclerView instead of
     * showing it empty.
     */
    public void refreshAssignmentList() {
        if (assignments != null && assignments.size() > 0) {
            recycleViewAssignJobList.setVisibility(View.VISIBLE);
            RecycleViewAssignComplaintList adp = new RecycleViewAssignComplaintList(assignments, this, this);
            recycleViewAssignJobList.setAdapter(adp);
        } else
            recycleViewAssignJobList.setVisibility(View.GONE);
    }

    /**
     * Set in onCreate and used as the context in callbacks and dialogs.
     */
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaints_assignedlist);
        ButterKnife.bind(this);
        prefs = new PrefsManager(this);
        activity = this;
        jobData = (ComplaintItem) getIntent().getParcelableExtra("pojo");
        complaintId = jobData.getComplaintId();
        assignJobId = jobData.getAssignJob();

        layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleViewAssignJobList.setLayoutManager(layoutManager);
        recycleViewAssignJobList.setItemAnimator(new DefaultItemAnimator());
        recycleViewAssignJobList.setClickable(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        recycleViewAssignJobList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int currentFirstVisiblePos = firstVisiblePosition;
                // Scrolling down, for example dy = 12, hides the add button, while scrolling up or
                // dy = 0 shows it again.
                if (dy > 0) {
                    btnAddAssignjobList.setVisibility(View.GONE);
                } else {
                    btnAddAssignjobList.setVisibility(View.VISIBLE);
                }

                firstVisiblePosition = currentFirstVisiblePos;
            }
        });

        clientName.setText(jobData.getClientName());
        CategoryJob.setText(jobData.getCategory());
        jobTittle.setText(jobData.getTitle());
        address.setText(jobData.getAddress());
        txtStatus.setText(jobData.getStatus());
        TcktNmbr.setText(jobData.getTicketNumber());
        txtJobDate.setText(DateUtils.formatDateLong(jobData.getDate()));
        uniqueId.setText(jobData.getTicketNumber());
        // A complaint with no assignment value shows "0".
        assignJob.setText(jobData.getAssignJob() == null ? "0" : jobData.getAssignJob());

        if (!jobData.getStatus().equalsIgnoreCase("CANCEL")
                && !jobData.getStatus().equalsIgnoreCase("COMPLETED")) {
        }
        // onResume always follows onCreate, so on first launch the assignments are requested
        // twice.
        loadAssignments(complaintId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so changes made in the signature or upload
        // screens show up.
        loadAssignments(complaintId);
    }

}
