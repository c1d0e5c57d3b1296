/*
 * Shows the uploaded documents of one job assignment and lets the user start a new upload. Each
 * onResume fetches the list from the REST service into documents, and showDocuments switches
 * between the list and the no-data text; tapping a row opens that document's URL in
 * FullFeedActivity. The upload button first fetches the document types allowed for this job status
 * and shows them in a dialog. The chosen type goes to SignatureActivity or UploadIdActivity, and
 * coming back from either runs onResume, so the list is fetched again.
 */
package com.cylatec.vts.jobPlan;

import MYView.TView;

import AldeRia.PdMyUploadDoc;
import AldeRia.PduploadList;
import AldeRia.PhMyUploadDoc;
import AldeRia.Phuploadlist;

import app.common.PrefsManager;
import app.common.ProgressDialogHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.FullFeedActivity;
import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.SignatureActivity;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists the documents uploaded for the job assignment whose id arrives in the "assgn" extra, and
 * offers a choice of document types to upload. The "use" extra (the job's status) picks which
 * types the server offers.
 */
public class DocListClass extends AppCompatActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and must not be used before
     * that call.
     */
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.title)
    TView title;
    @BindView(R.id.recycleDooc)
    RecyclerView rcyclJobRuning;
    @BindView(R.id.btnUpload)
    TextView btnUpload;

    /**
     * The activity itself, kept so the anonymous callbacks and listeners can pass it as a Context.
     */
    private Activity activity;
    @BindView(R.id.imgBackDoc)
    ImageView imgBackDoc;

    /**
     * elementId comes from the saved prefs and the other two come from the launching intent; all
     * three are set once in onCreate.
     */
    private String elementId, assignmentId, useFor;

    private PrefsManager prefs;
    private ProgressDialogHelper loader;
    /**
     * Written on each row tap and read only inside that same handler.
     */
    private PdMyUploadDoc selectedDocument;

    /**
     * Null until a document fetch succeeds with code 1001. Row taps index into it, and
     * showDocuments builds the adapter from this same list, so a tapped position always matches
     * the row shown.
     */
    private List<PdMyUploadDoc> documents;

    /**
     * Runs on every onResume, so the list is reloaded after the user returns from the upload or
     * signature screen.
     */
    private void loadDocuments() {
        loader.show();
        // An empty docID asks for the documents of every type.
        GlobalApp.getRestService().getuploadDocList("", elementId, assignmentId, new Callback<PhMyUploadDoc>() {
            @Override
            public void success(PhMyUploadDoc docResponse, Response response) {
                // Dismissed first in both callbacks, so the loader closes whatever the reply
                // holds.
                loader.dismiss();
                // Only code 1001 replaces the list; any other code keeps the earlier one.
                if (docResponse.getCode() == 1001) {
                    documents = docResponse.getData();
                }
                showDocuments();
            }

            @Override
            public void failure(RetrofitError error) {
                loader.dismiss();
                // Redraws with the list from the last good fetch, so a dropped connection leaves
                // the earlier rows on screen.
                showDocuments();
                Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showDocuments() {
        // A null list and an empty list both show the no-data text.
        if (documents != null && documents.size() > 0) {
            rcyclJobRuning.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            // A new adapter is made on every refresh, over the same list object the tap handler
            // reads.
            UploadDocAdapter adapter = new UploadDocAdapter(activity, documents);
            rcyclJobRuning.setAdapter(adapter);
        } else {
            rcyclJobRuning.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.imgBackDoc, R.id.btnUpload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackDoc:
                finish();
                break;
            case R.id.btnUpload:
                loadUploadTypes();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycledoc);
        ButterKnife.bind(this);
        activity = this;
        prefs = new PrefsManager(this);
        loader = ProgressDialogHelper.create(activity);
        // Both extras are read once here; a missing one stays null and is passed on as null to the
        // requests and to the next screens.
        assignmentId = getIntent().getStringExtra("assgn");
        useFor = getIntent().getStringExtra("use");
        elementId = prefs.getStringOrNa("ELEMENTID");
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rcyclJobRuning.setLayoutManager(layoutManager);
        rcyclJobRuning.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position comes from the adapter built on documents, so the index lines up with
                // the tapped row.
                selectedDocument = documents.get(position);
                Intent intent = new Intent(activity, FullFeedActivity.class);
                intent.putExtra("imurl", selectedDocument.getDocumentURL());
                intent.putExtra("value", true);
                startActivity(intent);
            }
        }));

        this.noData.setText(AppUtils.getLocalizedString("NO_DATA_FOUND"));
        this.btnUpload.setText(AppUtils.getLocalizedString("TXT_UPLOAD"));
        this.title.setText(AppUtils.getLocalizedString("TXT_DOCUMENT"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDocuments();
    }

    /**
     * A tap on a type opens the signature screen when the short code equals "signature", ignoring
     * case, and the photo upload screen for any other type. The dialog then closes.
     */
    private void showUploadDialog(final List<PduploadList> uploadList) {
        View view = LayoutInflater.from(activity).inflate(R.layout.rcycljobruning, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(view);
        RecyclerView uploadListView = (RecyclerView) view.findViewById(R.id.rcyclJobRuning);
        uploadListView.setLayoutManager(new LinearLayoutManager(activity));
        uploadListView.setAdapter(new DcoListAdapter(activity, uploadList));
        uploadListView.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PduploadList docType = uploadList.get(position);
                if (docType.getShortCode().equalsIgnoreCase("signature")) {
                    Intent intent = new Intent(activity, SignatureActivity.class);
                    intent.putExtra("assgn", assignmentId);
                    // The signature screen takes the type id under "id", while UploadIdActivity
                    // below takes it under "docid".
                    intent.putExtra("id", docType.getDocID());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, UploadIdActivity.class);
                    intent.putExtra("assgn", assignmentId);
                    intent.putExtra("docid", docType.getDocID());
                    startActivity(intent);
                }
                // Cancelled right after the next screen starts, so the dialog is already gone when
                // the user comes back.
                dialog.cancel();
            }
        }));
        dialog.show();
    }

    public void loadUploadTypes() {
        // The offered types depend only on the fixed "JOB" value and the job status in useFor, not
        // on the assignment.
        GlobalApp.getRestService().getuploadType("JOB", useFor, new Callback<Phuploadlist>() {
            @Override
            public void success(Phuploadlist uploadListResponse, Response response) {
                // As in loadDocuments, 1001 marks success. Otherwise the server's message is
                // shown, and the empty-string prefix turns a null message into the text null
                // instead of throwing.
                if (uploadListResponse.getCode() == 1001) {
                    showUploadDialog(uploadListResponse.getData());
                } else {
                    Toast.makeText(activity, "" + uploadListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // No loader is shown for this request, so a failure needs only the toast.
                Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
