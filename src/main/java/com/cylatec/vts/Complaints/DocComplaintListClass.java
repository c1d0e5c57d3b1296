/*
 * Shows the documents attached to one complaint in a list and lets the user open one or upload a
 * new one. onCreate reads the complaint id from the starting intent and sets up the list, and
 * onResume fetches the documents again each time the screen comes back, so a document added on an
 * upload screen appears on return. Tapping a row opens FullFeedActivity with that document's URL.
 * The upload button first fetches the allowed upload types, shows them in a dialog, and starts
 * either the signature screen or the upload screen for the chosen type.
 */
package com.cylatec.vts.Complaints;

import MYView.TView;

import AldeRia.PduploadList;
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
import com.cylatec.vts.jobPlan.DcoListAdapter;

import models.ComplaintDocument;
import models.ComplaintDocumentResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DocComplaintListClass extends AppCompatActivity {

    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.title)
    TView title;
    @BindView(R.id.recycleDooc)
    RecyclerView rcyclJobRuning;
    @BindView(R.id.btnUpload)
    TextView btnUpload;

    private Activity activity;
    @BindView(R.id.imgBackDoc)
    ImageView imgBackDoc;

    private String elementId, complaintId, assignmentId;

    private PrefsManager prefs;
    private ProgressDialogHelper loader;
    private ComplaintDocument selectedDocument;

    /**
     * Holds the last list the server returned with code 1001; it stays null until then and is kept
     * when a later request fails, and row taps index into it.
     */
    private List<ComplaintDocument> documents;

    /**
     * Shows the progress dialog, asks the server for this complaint's documents and dismisses the
     * dialog in both callbacks before redrawing.
     */
    private void loadComplaintDocuments() {
        loader.show();
        // complaintId comes from the intent extra read in onCreate; the other three query
        // arguments are sent as empty strings.
        GlobalApp.getRestService().getComplaintDocuments(complaintId, "", "", "",
                new Callback<ComplaintDocumentResponse>() {
            @Override
            public void success(ComplaintDocumentResponse complaintResponse, Response response) {
                loader.dismiss();
                // Any other code leaves documents unchanged: if three documents loaded earlier and
                // this response carries another code, the same three are drawn again.
                if (complaintResponse.getCode() == 1001) {
                    documents = complaintResponse.getData();
                }
                showDocuments();
            }

            @Override
            public void failure(RetrofitError error) {
                loader.dismiss();
                // On a network error the previous list, if any, is still drawn, and then the error
                // toast appears.
                showDocuments();
                Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a new adapter on each call instead of updating an existing one; a null or empty list
     * hides the RecyclerView and shows the no-data text instead.
     */
    private void showDocuments() {
        if(documents != null && documents.size()>0) {
            rcyclJobRuning.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            DocComplaintAdapter adapter = new DocComplaintAdapter(activity, documents);
            rcyclJobRuning.setAdapter(adapter);
        } else {
            rcyclJobRuning.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The generated binding attaches both ids to this method and forwards each tap through a
     * debouncing listener.
     */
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
        // Must follow setContentView, since the binding looks up its views in the window's decor
        // view.
        ButterKnife.bind(this);
        activity = this;
        prefs = new PrefsManager(this);
        loader = ProgressDialogHelper.create(activity);
        // A missing extra leaves complaintId null, and that null is passed as it is to the
        // document request and the upload intent.
        complaintId = getIntent().getStringExtra("complaintid");
        elementId = prefs.getStringOrNa("ELEMENTID");
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rcyclJobRuning.setLayoutManager(layoutManager);
        // Row taps are caught by an item touch listener on the RecyclerView rather than by the
        // adapter; position indexes into documents, the list last shown.
        rcyclJobRuning.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedDocument = documents.get(position);
                Intent intent = new Intent(activity, FullFeedActivity.class);
                // The "value" flag is passed as true together with the document URL for
                // FullFeedActivity to read.
                intent.putExtra("imurl", selectedDocument.getUrl());
                intent.putExtra("value", true);
                startActivity(intent);
            }
        }));

        this.noData.setText(AppUtils.getLocalizedString("NO_DATA_FOUND"));
        this.btnUpload.setText(AppUtils.getLocalizedString("TXT_UPLOAD"));
        this.title.setText(AppUtils.getLocalizedString("TXT_DOCUMENT"));
    }

    /**
     * Reloading here rather than in onCreate refreshes the list whenever the user returns from the
     * viewer, signature or upload screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadComplaintDocuments();
    }

    /**
     * Inflates a list layout into an AlertDialog, fills it with the fetched upload types and
     * closes the dialog once a type is picked.
     */
    private void showUploadDialog(final List<PduploadList> uploadList) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.rcycljobruning, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(view);
        RecyclerView uploadListView = (RecyclerView) view.findViewById(R.id.rcyclJobRuning);
        uploadListView.setLayoutManager(new LinearLayoutManager(activity));
        uploadListView.setAdapter(new DcoListAdapter(activity, uploadList));
        uploadListView.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PduploadList docType = uploadList.get(position);
                // A short code equal to signature, in any letter case, goes to SignatureActivity
                // with the assignment id; every other type goes to the complaint upload screen
                // with the complaint id. Both receive the type's document id.
                if (docType.getShortCode().equalsIgnoreCase("signature")) {
                    Intent intent = new Intent(activity, SignatureActivity.class);
                    intent.putExtra("assgn", assignmentId);
                    intent.putExtra("id", docType.getDocID());
                    startActivity(intent);
                } else {
                    Intent intent =  new Intent(activity, UploadComplaintDocActivity.class);
                    intent.putExtra("complaintid", complaintId);
                    intent.putExtra("docid", docType.getDocID());
                    startActivity(intent);
                }
                // The dialog is cancelled after the next screen is started, so going back from
                // that screen lands on the document list without the dialog.
                dialog.cancel();
            }
        }));
        dialog.show();
    }

    /**
     * Requests upload types with the fixed arguments COMPLAINT and CANCEL; no progress dialog is
     * shown for this call.
     */
    public void loadUploadTypes() {
        GlobalApp.getRestService().getuploadType("COMPLAINT", "CANCEL", new Callback<Phuploadlist>() {
            @Override
            public void success(Phuploadlist uploadListResponse, Response response) {
                if (uploadListResponse.getCode() == 1001) {
                    final List<PduploadList> uploadList = uploadListResponse.getData();
                    showUploadDialog(uploadList);
                } else {
                    // Prefixing an empty string turns a null message into the text null instead of
                    // throwing.
                    Toast.makeText(activity, "" + uploadListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
