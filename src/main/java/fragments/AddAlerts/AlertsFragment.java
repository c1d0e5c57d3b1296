/*
 * Activity screen that lists the account's alerts in a RecyclerView and offers a dialog for
 * creating a new alert. onCreate binds the views and reads the account and user ids from prefs,
 * and onResume fetches the alert list over REST when the network is up. The add-alert dialog fills
 * asset names from the local AssetCache and alert type names from a REST call. Each picker dialog
 * turns the tapped position into an id stored in assetId or ruleId, and submitAlert sends those
 * ids and reloads the list when the request succeeds. Progress is shown through the single shared
 * progressDialog field, which hideProgress clears.
 */
package fragments.AddAlerts;

import AldeRia.AlertsTypeHeader;
import AldeRia.AlertsTypeResponse;
import AldeRia.GetAlertResponse;
import AldeRia.GetAlertsHeader;

import app.address.AlertAdapter;
import app.asset.AssetInfo;
import app.common.ErrorMessages;
import app.common.NetworkChecker;
import app.common.PrefsManager;
import app.db.AssetCache;
import com.cylatec.vts.BaseActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Screen that lists the user's alerts and lets them add a new one.
 */
public class AlertsFragment extends BaseActivity {

    @BindView(R.id.recycle_alerts)
    RecyclerView recycleAlerts;
    @BindView(R.id.txt_noalerts)
    AppCompatTextView txtNoAlert;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.lay_alertroot)
    CoordinatorLayout layAlertRoot;
    /**
     * Read from prefs in readSession and passed to every REST call, so they must be set before any
     * request starts.
     */
    private String accountId;
    private String userId;
    private AppCompatEditText assetNameInput;
    private AppCompatEditText alertTypeInput;
    private AlertDialog alertDialog;
    /**
     * Set only by a pick in showFilterDialog and kept on the activity, so a later dialog can reuse
     * an id from an earlier pick.
     */
    private String assetId;
    /**
     * Parallel to the names returned by loadAssets: index i of one matches index i of the other,
     * which is how a tapped position becomes an asset id.
     */
    private List<String> assetIds;
    /**
     * Kept whole, in the same order as alertTypeNames, so a tapped position can be mapped back to
     * its rule id.
     */
    private List<AlertsTypeResponse> alertTypes;
    private NetworkChecker connectionChecker;
    private Activity activity;
    private String ruleId;
    /**
     * Null whenever no progress dialog is showing; hideProgress relies on this.
     */
    private ProgressDialog progressDialog;
    private PrefsManager prefs;
    /**
     * Stays null until a loadAlertTypes response with code 1001 and a non-empty list arrives, and
     * taps on the alert type field are ignored while it is null.
     */
    private List<String> alertTypeNames;

    /**
     * Asynchronously fetches the alert types and, on response code 1001, stores the full list and
     * builds the names in the same order; because the answer arrives after the dialog is shown,
     * the type picker only works once this callback has run.
     */
    private void loadAlertTypes() {
        GlobalApp.getRestService().getAlertsType(accountId, userId, new Callback<AlertsTypeHeader>() {
            @Override
            public void success(AlertsTypeHeader alertsTypeResponse, Response response) {
                if (alertsTypeResponse.getSuccess() == 1001) {
                    alertTypes = alertsTypeResponse.getData();
                    int alertTypesSize = alertTypes.size();
                    List<String> alertsTypeNames = new ArrayList<>();
                    if (alertTypesSize > 0) {
                        for (int i = 0; i < alertTypesSize; i++) {
                            AlertsTypeResponse alertsType = alertTypes.get(i);
                            String name = alertsType.getAlertRuleName();
                            alertsTypeNames.add(name);
                        }
                        // An empty response leaves alertTypeNames at its previous value, which is
                        // null on the first load.
                        if (alertsTypeNames.size() > 0) {
                            alertTypeNames = alertsTypeNames;
                        }
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Failure only shows a message; the stored type lists are left as they were.
                Snackbar.make(layAlertRoot, ErrorMessages.slowConnectionMessage, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Reads the active assets from the local cache and returns their names, rebuilding assetIds in
     * the same order as a side effect; for example assets A with id 7 and B with id 9 give names
     * [A, B] and assetIds [7, 9]. Returns null when there are no active assets, leaving assetIds
     * unchanged.
     */
    private List<String> loadAssets() {

        List<AssetInfo> activeAssets = AssetCache.getInstance(this).getActiveAssets();
        if (activeAssets.size() > 0) {
            List<String> assetNames = new ArrayList<>();
            assetIds = new ArrayList<>();
            for (int i = 0; i < activeAssets.size(); i++) {
                AssetInfo assetInfo = activeAssets.get(i);
                String assetName = assetInfo.assetName;
                assetNames.add(assetName);
                assetIds.add(assetInfo.assetID);
            }

            return assetNames;
        }

        return null;
    }

    /**
     * Shows progress, then fetches every alert; response code 1001 marks usable data, a non-empty
     * list gets a fresh AlertAdapter that receives the ids and root layout, and an empty one
     * clears the list and shows the no-alerts text.
     */
    private void loadAlerts() {
        showProgress();
        GlobalApp.getRestService().getAllAlerts(accountId, userId, new Callback<GetAlertsHeader>() {
            @Override
            public void success(GetAlertsHeader getAlertsHeader, Response response) {
                if (getAlertsHeader.getSuccess() == 1001) {
                    hideProgress();
                    List<GetAlertResponse> getAlertResponse = getAlertsHeader.getData();
                    int alertsSize = getAlertResponse.size();
                    if (alertsSize > 0) {
                        recycleAlerts.setAdapter(new AlertAdapter(activity, getAlertResponse, accountId, userId, layAlertRoot));
                        txtNoAlert.setVisibility(View.GONE);
                    } else {
                        recycleAlerts.setAdapter(null);
                        txtNoAlert.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With any other code the previous adapter stays in place while the no-alerts
                    // text is shown.
                    txtNoAlert.setVisibility(View.VISIBLE);
                    hideProgress();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the list is cleared so stale alerts are not shown next to the
                // no-alerts text.
                hideProgress();
                recycleAlerts.setAdapter(null);
                txtNoAlert.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Runs from setupRecycler in onCreate, so the ids are in place before onResume starts the
     * first request.
     */
    private void readSession() {
        accountId = prefs.getStringOrNa("accountID");
        userId = prefs.getStringOrNa("UserID");
        Ttitle.setText(prefs.getStringOrNa("PAGE_SET_ALERTS").toUpperCase());
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleAlerts.setLayoutManager(layoutManager);
        recycleAlerts.setHasFixedSize(true);
        readSession();
    }

    /**
     * Nulling the field after dismissing makes repeated calls harmless; every request pairs
     * showProgress with a later hideProgress.
     */
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Sends the currently selected assetId and ruleId together with the fixed argument "4";
     * whatever the outcome, the add dialog is closed and a message is shown.
     */
    private void submitAlert() {
        showProgress();
        GlobalApp.getRestService().setAlert(accountId, userId, assetId, ruleId, "4", new Callback<AlertsTypeHeader>() {
            @Override
            public void success(AlertsTypeHeader alertsTypeResponse, Response response) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                if (alertsTypeResponse.getSuccess() == 1001) {
                    // Hiding must come first: loadAlerts calls showProgress, which overwrites
                    // progressDialog, so hiding afterwards would dismiss the new dialog and leave
                    // this one on screen.
                    hideProgress();
                    loadAlerts();
                    Snackbar.make(layAlertRoot, "Alert set successfully", Snackbar.LENGTH_LONG).show();
                } else {
                    hideProgress();
                    Snackbar.make(layAlertRoot, "Unable to set alert. Try later", Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                hideProgress();
                Snackbar.make(layAlertRoot, ErrorMessages.slowConnectionMessage, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds the add-alert dialog with labels taken from prefs, loads asset names synchronously
     * from the cache and requests alert types asynchronously; the dialog is kept in alertDialog so
     * Cancel and the submitAlert callbacks can close it.
     */
    private void showAddAlertDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_alert, null);
        alertDialogBuilder.setView(view);
        // Not cancelable, so only Cancel or a submitAlert result closes it.
        alertDialogBuilder.setCancelable(false);
        assetNameInput = (AppCompatEditText) view.findViewById(R.id.setalert_spin);
        alertTypeInput = (AppCompatEditText) view.findViewById(R.id.alerttype_spin);
        AppCompatTextView txtSetAlert = (AppCompatTextView) view.findViewById(R.id.btn_set_alert);
        AppCompatTextView btnCancel = (AppCompatTextView) view.findViewById(R.id.btn_alertcancel);

        TextView textView = (AppCompatTextView) view.findViewById(R.id.txt_alert_title);

        assetNameInput.setHint(prefs.getStringOrNa("TXT_ASSET_NAME"));
        textView.setText(prefs.getStringOrNa("PAGE_SET_ALERTS"));
        btnCancel.setText(prefs.getStringOrNa("TXT_CANCEL").toUpperCase());
        alertTypeInput.setHint(prefs.getStringOrNa("TXT_ALERT_TYPE"));
        txtSetAlert.setText(prefs.getStringOrNa("PAGE_SET_ALERTS").toUpperCase());

        // Captured once when the dialog is built; a null result makes taps on the asset field do
        // nothing.
        final List<String> assetNames = loadAssets();

        if (connectionChecker.isNetworkConnected()) {
            loadAlertTypes();
        } else {
            Snackbar.make(layAlertRoot, ErrorMessages.connectionErrorMessage, Snackbar.LENGTH_LONG).show();
        }
        assetNameInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (assetNames != null && assetNames.size() > 0) {
                    showFilterDialog(assetNames, "name");
                }
            }
        });

        alertTypeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, so a type response that arrives after the dialog opened is
                // still picked up.
                if (alertTypeNames != null && alertTypeNames.size() > 0) {
                    showFilterDialog(alertTypeNames, "alerttype");
                }
            }
        });

        txtSetAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (connectionChecker.isNetworkConnected()) {
                    // Only checks that both fields hold text; the ids sent come from the pickers,
                    // which fill both the field text and the id.
                    if (assetNameInput.getText().toString().trim().length() == 0
                            || alertTypeInput.getText().toString().trim().length() == 0) {
                        Toast.makeText(activity, "Please Select Asset Name & Alert Type", Toast.LENGTH_SHORT).show();
                    } else {
                        submitAlert();
                    }
                } else {
                    Snackbar.make(layAlertRoot, ErrorMessages.connectionErrorMessage, Snackbar.LENGTH_LONG).show();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
        // Assigned only after the listeners are set up, which is why each listener checks
        // alertDialog for null.
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Shows a list dialog of items, where filterType "name" or "alerttype" picks the title and
     * which id a tapped position resolves to; for example position 1 in [A, B] sets assetId to
     * assetIds.get(1) and the field text to B.
     */
    private void showFilterDialog(final List<String> items, final String filterType) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.dialog_filter, null);
        alertDialogBuilder.setView(customView);
        // show() both creates and displays the dialog; the returned reference is kept so a pick
        // can dismiss it.
        final AlertDialog filterDialog = alertDialogBuilder.show();
        AppCompatTextView txtSelectItem = (AppCompatTextView) customView.findViewById(R.id.titlefilter);
        ListView list = (ListView) customView.findViewById(R.id.listfilter);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.layout_text, R.id.spintext, items);

        if (filterType.equalsIgnoreCase("name")) {
            txtSelectItem.setText(prefs.getStringOrNa("TXT_ASSET_NAME"));
        } else if (filterType.equalsIgnoreCase("alerttype"))
            txtSelectItem.setText("Type of Alert");

        list.setAdapter(adapter);
        list.setTextFilterEnabled(true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes both the shown items and the parallel id list, so both
                // lists must be in the same order.
                if (filterType.equalsIgnoreCase("name")) {
                    int assetIdsSize = assetIds.size();
                    if (assetIdsSize > 0) {
                        assetId = assetIds.get(position);
                        assetNameInput.setText(items.get(position));
                    }
                } else if (filterType.equalsIgnoreCase("alerttype")) {
                    int typeSize = alertTypes.size();
                    if (typeSize > 0) {
                        alertTypeInput.setText(items.get(position));
                        ruleId = alertTypes.get(position).getRuleID();
                    }

                }
                // Any tap closes the picker, whether or not a value was set.
                if (filterDialog != null) {
                    filterDialog.dismiss();
                }
            }
        });
    }

    /**
     * Creates a new non-cancelable dialog on every call and overwrites progressDialog, so only the
     * most recent one can be dismissed through hideProgress.
     */
    public void showProgress() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * setupRecycler goes last because it needs the bound views, activity and prefs set just before
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_alerts);
        ButterKnife.bind(this);
        activity = this;
        connectionChecker = new NetworkChecker(this);
        prefs = new PrefsManager(activity);
        setupRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (connectionChecker.isNetworkConnected()) {
            loadAlerts();
        } else {
            Snackbar.make(layAlertRoot, ErrorMessages.connectionErrorMessage, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Back closes the screen; the add view opens a new add-alert dialog on each tap.
     */
    @OnClick({R.id.Tback, R.id.addalert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tback:
                finish();
                break;
            case R.id.addalert:
                showAddAlertDialog();
                break;
        }
    }
}
