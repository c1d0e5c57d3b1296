/*
 * Loads the complaints of the account stored under "accountID" and shows them either as a list or
 * in the error card. onCreateView binds the views and wires the three buttons, onResume starts
 * each load, and the Retrofit callback picks showComplaints or showError. Both show methods first
 * check a bound view. unbind in onDestroyView sets the ButterKnife fields back to null while a
 * reply can still be on its way.
 */
package fragments;

import MYView.TView;

import app.common.PrefsManager;
import app.util.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylatec.vts.Complaints.AddComplaintsActvt;
import com.cylatec.vts.Complaints.ViewComplaintsAdapter;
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
 * Lists the complaints of the stored account, with a button to add one. A failed load shows the
 * error card, whose retry loads again.
 */
public class ComplaintFragment extends Fragment {

    @BindView(R.id.recycle_complaints)
    RecyclerView recycleComplaints;
    @BindView(R.id.btn_add_complaint)
    FloatingActionButton btnAddComplaint;
    @BindView(R.id.lay_rootcomplaintfragement)
    CoordinatorLayout rootLay;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView. The bound view fields can only
     * be used between these two calls.
     */
    Unbinder unbinder;

    /**
     * Taken from getActivity in onCreateView. It is the context for the prefs, the adapter and the
     * add-complaint intent, and it is what the exit button finishes.
     */
    private Activity activity;
    private PrefsManager prefs;

    /**
     * Only code 1001 shows the list; any other code shows the server message in the error card.
     */
    private void loadComplaints() {
        // Each call starts a separate request. A resume followed by a retry can bring two replies,
        // and each one redraws the screen.
        GlobalApp.getRestService().viewComplaints(prefs.getStringOrNa("accountID"), new Callback<ComplaintsResponse>() {
            @Override
            public void success(ComplaintsResponse complaintsResponse, Response response) {
                if (complaintsResponse.getCode() == 1001) {
                    showComplaints(complaintsResponse.getComplaints());
                } else {
                    showError(complaintsResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed request gives no server reply to read a message from, so a fixed
                // localized text is shown instead.
                showError(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void showComplaints(List<ComplaintItem> complaints) {
        // The reply may arrive after the view is gone.
        if (recycleComplaints == null) return;
        errorLayout.setVisibility(View.GONE);
        recycleComplaints.setVisibility(View.VISIBLE);
        // Each load builds a new adapter, which replaces the old list completely rather than
        // updating it.
        recycleComplaints.setAdapter(new ViewComplaintsAdapter(activity, complaints));
    }

    private void showError(String message) {
        if (errorLayout == null) return;
        errorMessage.setText(message);
        // Hides the list so that rows from an earlier load do not stay visible beside the error
        // card.
        recycleComplaints.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complaint, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        prefs = new PrefsManager(activity);
        // Set once for the life of the view. A RecyclerView with no layout manager lays out no
        // rows.
        recycleComplaints.setLayoutManager(new LinearLayoutManager(activity));
        errorTitle.setText(AppUtils.getDisplayName("PAGE_COMPLAINTS"));
        btnAddComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, AddComplaintsActvt.class));
            }
        });
        errorTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadComplaints();
            }
        });
        errorExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit finishes the whole hosting activity, not only this fragment.
                activity.finish();
            }
        });
        return view;
    }

    /**
     * Reloads on every resume, so a complaint added meanwhile shows up.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadComplaints();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
