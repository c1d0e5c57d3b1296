/*
 * Screen that lets the user attach an alert rule and a notification type to one vehicle, which
 * arrives in the launching intent under "data". onCreate binds views, reads account and user IDs
 * from preferences and fetches alert rules, which fill the list through AlertAdapter. Tapping a
 * row in that list writes ruleId back into this activity. Pressing add alert with a rule chosen
 * fetches notification types and shows them in a picker; the pick stores notificationId and posts
 * the rule, the notification and the vehicle's device ID to the server. Load failures show the
 * error card, and its retry repeats the rule fetch.
 */
package fragments.AddAlerts;

import MYView.TView;

import AldeRia.AlertsTypeHeader;
import AldeRia.AlertsTypeResponse;
import AldeRia.DNotificationType;
import AldeRia.HNotificationType;

import app.asset.AssetInfo;
import app.common.PrefsManager;
import app.common.ProgressDialogHelper;
import app.util.AppUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.transition.Explode;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddLiveAlert extends AppCompatActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;


    /**
     * Vehicle read from the intent extra in onCreate; its name and coordinates fill the header and
     * its deviceID goes into saveAlert.
     */
    private AssetInfo vehicle;
    private PrefsManager session;

    /**
     * Read from preferences with getStringOrNa in onCreate, before any request starts, and sent
     * with the requests made here.
     */
    private String accountId, userId;

    private Activity activity;

    /**
     * Public so AlertAdapter can set it when a row is tapped; it is null until then, which the
     * addAlert branch checks before fetching notification types.
     */
    public String ruleId;
    private ProgressDialogHelper loadingDialog;
    @BindView(R.id.txtVehicleName)
    TView txtVehicleName;
    @BindView(R.id.txtVehicleTitle)
    TView txtVehicleTitle;
    @BindView(R.id.cardSearch)
    CardView cardSearch;
    @BindView(R.id.viewAlert)
    TView viewAlert;
    @BindView(R.id.addAlert)
    TView addAlert;
    @BindView(R.id.prgressBar)
    ProgressBar prgressBar;
    @BindView(R.id.txtLiveAlertHeading)
    TView txtLiveAlertHeading;

    /**
     * Set by the notification picker just before it calls saveAlert, so the save uses the type
     * that triggered it.
     */
    private String notificationId;

    /**
     * Shows the progress bar and hides any earlier error card so a retry starts without the old
     * message, then asks the server for this account and user's alert rules.
     */
    private void loadAlertTypes() {
        prgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        GlobalApp.getRestService().getAlertsType(accountId, userId, new Callback<AlertsTypeHeader>() {
            @Override
            public void success(AlertsTypeHeader header, Response response) {
                prgressBar.setVisibility(View.GONE);
                if (header != null) {
                    // Only a code of 1001 fills the list; any other code shows the server's
                    // message in the error card, and a null body or a network failure shows the
                    // connection error string.
                    if (header.getSuccess() == 1001) {
                        List<AlertsTypeResponse> responses = header.getData();
                        // A new adapter on each load drops the row selection shown in the list,
                        // though ruleId on this activity keeps its last value.
                        recycleView.setAdapter(new AlertAdapter(AddLiveAlert.this, responses));
                    } else
                        showError(header.getMessage());
                } else {
                    showError(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                prgressBar.setVisibility(View.GONE);
                showError(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));

            }
        });


    }

    /**
     * Runs only after a rule is chosen; on code 1001 the returned types go straight to the picker
     * dialog, otherwise the same error card as in loadAlertTypes is used.
     */
    private void loadNotificationTypes() {

        GlobalApp.getRestService().getNotificationType(accountId, new Callback<HNotificationType>() {
            @Override
            public void success(HNotificationType type, Response response) {
                prgressBar.setVisibility(View.GONE);
                if (type != null) {
                    if (type.getCode() == 1001) {
                        showNotificationTypeDialog(type.getData());
                    } else
                        showError(type.getMessage());
                } else {
                    showError(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                prgressBar.setVisibility(View.GONE);
                showError(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });

    }

    /**
     * The heading text comes from getDisplayName while the two button labels come from
     * getLocalizedString, each looked up by key.
     */
    private void setLabels() {
        txtLiveAlertHeading.setText(AppUtils.getDisplayName("CHOOSE_ALERT_RULE"));
        viewAlert.setText(AppUtils.getLocalizedString("VIEW_ALERT"));
        addAlert.setText(AppUtils.getLocalizedString("ADD_ALERT"));
    }

    /**
     * Names are added in list order, so each adapter position matches the same index in
     * notificationTypes; onClick relies on that to map which back to the chosen type.
     */
    private void showNotificationTypeDialog(final List<DNotificationType> notificationTypes) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Choose Notification Type");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.select_dialog_singlechoice);

        for (DNotificationType type : notificationTypes) {
            arrayAdapter.add(type.getNotificationTypeName());
        }

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For example, picking the second name gives which = 1, so
                // notificationTypes.get(1) supplies the ID.
                notificationId = notificationTypes.get(which).getNotificationID();
                saveAlert();
            }
        });

        builder.show();


    }

    /**
     * Shows the loading dialog while the alert is posted and dismisses it in both callbacks.
     * Whatever code comes back, the server's message is passed to showLocalizedMessage; a null
     * body or a failure shows the connection error string.
     */
    private void saveAlert() {

        loadingDialog.show();
        GlobalApp.getRestService().setAlert(accountId, userId, vehicle.deviceID, ruleId, notificationId, new Callback<AlertsTypeHeader>() {
            @Override
            public void success(AlertsTypeHeader header, Response response) {
                loadingDialog.dismiss();
                if (header != null) {
                    if (header.getSuccess() == 1001) {

                        AppUtils.showLocalizedMessage(activity, header.getMessage());
                    } else
                        AppUtils.showLocalizedMessage(activity, header.getMessage());
                } else {
                    AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));

                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.dismiss();
                AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));

            }
        });

    }

    /**
     * Leaves the list in place and only reveals the error card with the given text; loadAlertTypes
     * hides the card again on the next attempt.
     */
    private void showError(String message) {
        errorLayout.setVisibility(View.VISIBLE);
        errorMessage.setText(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise requestFeature
        // throws.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setExitTransition(new Explode());
        setContentView(R.layout.activity_live_alert);
        // Binding has to follow setContentView so the bound IDs exist in the inflated layout.
        ButterKnife.bind(this);
        activity = this;
        loadingDialog = ProgressDialogHelper.create(this);
        // The intent must carry a serializable AssetInfo under "data", because the lines below use
        // it without a null check.
        vehicle = (AssetInfo) getIntent().getSerializableExtra("data");

        txtVehicleName.setText(vehicle.assetName);
        LatLng geoCode = AppUtils.parseLatLng(vehicle.latitude, vehicle.longitude);
        // The handler writes the reverse-geocoded address into txtVehicleTitle once the lookup
        // returns.
        AppUtils.reverseGeocodeToText(geoCode, activity, new AppUtils.TextResultHandler(txtVehicleTitle));
        session = PrefsManager.getInstance(this);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));


        // Both IDs are read before loadAlertTypes runs, so the first request carries them.
        accountId = session.getStringOrNa("accountID");
        userId = session.getStringOrNa("UserID");

        loadAlertTypes();
        setLabels();
    }


    /**
     * back and errorExit share the finish branch. addAlert proceeds only once ruleId holds text,
     * which a tap in AlertAdapter provides.
     */
    @OnClick({R.id.back, R.id.errorTryAgain, R.id.viewAlert, R.id.addAlert, R.id.errorExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.errorExit:
                finish();
                break;
            case R.id.errorTryAgain:
                loadAlertTypes();
                break;
            case R.id.viewAlert:
                AppUtils.navigateTo(activity, AlertsFragment.class, false);
                break;
            case R.id.addAlert:
                if (AppUtils.isNonEmpty(ruleId))
                    loadNotificationTypes();
                else
                    AppUtils.showLocalizedMessage(activity, "Please select alert rule");
                break;
        }
    }
}
