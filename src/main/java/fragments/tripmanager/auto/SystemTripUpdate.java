/*
 * Shows one trip's name, number and start time from the serialized trip passed in the launching
 * intent, then fetches the trip's two extras (vehicle status and challan number) from the REST
 * service and fills the form with them. The status extra's comma-separated pattern becomes the
 * choices of a pick-list dialog. On update, the chosen status and the typed challan are sent back
 * as a small JSON object keyed by the extras ids. The loader, the extras and the options list are
 * shared by the network callbacks and the click handler, so the extras must load before an update
 * can be sent.
 */
package fragments.tripmanager.auto;

import MYView.EView;
import MYView.TView;

import AldeRia.PdExtras;
import AldeRia.PdTripDetail;
import AldeRia.PhExtras;
import AldeRia.PhtripDetail;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.common.DateUtils;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.ProgressDialogHelper;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SystemTripUpdate extends AppCompatActivity {


    @BindView(R.id.dlTitle)
    TView dlTitle;
    @BindView(R.id.txtTripName)
    TView txtTripName;
    @BindView(R.id.txtTripNumber)
    TView txtTripNumber;
    @BindView(R.id.txtTripStartTime)
    TView txtTripStartTime;

    @BindView(R.id.dlChallan)
    EView dlChallan;
    @BindView(R.id.dlVehicleStatus)
    TView dlVehicleStatus;

    @BindView(R.id.dlDISMISS)
    TView dlDISMISS;
    @BindView(R.id.dlUPDATE)
    TView dlUPDATE;
    @BindView(R.id.txtChNumberHint)
    TView txtChNumberHint;
    @BindView(R.id.txtVehStatsHint)
    TView txtVehStatsHint;


    private Activity activity;
    private ProgressDialogHelper loader;
    private PdTripDetail tripDetail;
    /**
     * Both stay null until loadTripExtras succeeds, which is what the update click checks before
     * building the request.
     */
    private PdExtras vehicleStatusExtras, challanExtras;
    /**
     * Filled by bindExtras from the status pattern; while it is empty the status click retries the
     * fetch instead of opening the dialog.
     */
    private final List<String> statusOptions = new ArrayList<>();


    /**
     * Shows the loader and fetches the extras for the trip's process id; each callback path
     * dismisses the loader before showing any toast.
     */
    private void loadTripExtras() {
        loader.show();
        GlobalApp.getRestService().getTripExtras(tripDetail.getProcessID(), new Callback<PhExtras>() {
            @Override
            public void success(PhExtras t, Response response) {
                loader.dismiss();
                if (t != null) {
                    // Only response code 1001 with at least two items is used: item 0 is taken as
                    // vehicle status, item 1 as challan, and further items are ignored. A null
                    // body or any other code falls through to the connection error toast.
                    if (t.getCode() == 1001) {
                        List<PdExtras> list = t.getData();
                        if (list.size() > 1) {
                            vehicleStatusExtras = list.get(0);
                            challanExtras = list.get(1);
                            bindExtras();
                        } else
                            AppUtils.showToast(activity, "Data List size not complete");
                        // Returning here keeps the generic error toast below from also showing,
                        // including after the short-list toast.
                        return;
                    }
                }
                AppUtils.showToast(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }

            @Override
            public void failure(RetrofitError error) {
                loader.dismiss();
                AppUtils.showToast(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void bindTripDetail(PdTripDetail tripDetail) {
        txtTripName.setText(tripDetail.getAssetName());
        txtTripNumber.setText(tripDetail.getTripNumber());
        txtTripStartTime.setText(DateUtils.formatTimeDateShort(tripDetail.getVehicleOutTime()));
    }


    /**
     * Sends JSON that the caller has already built; the server's message is shown as it is and the
     * screen stays open.
     */
    private void updateTripExtras(String jsonData) {
        loader.show();
        GlobalApp.getRestService().setTripExtras(tripDetail.getProcessID(), jsonData, new Callback<PhtripDetail>() {
            @Override
            public void success(PhtripDetail t, Response response) {
                loader.dismiss();
                if (t != null)
                    AppUtils.showToast(activity, t.getMessage());
                else
                    AppUtils.showToast(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }

            @Override
            public void failure(RetrofitError error) {
                loader.dismiss();
                AppUtils.showToast(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void showStatusDialog() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        final ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.select_dialog_item);
        for (String s : statusOptions) adapter.add(s);
        alertDialog.setNegativeButton(AppUtils.getLocalizedString("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Choosing an item only changes the label text; nothing is sent until the update button is
        // pressed.
        alertDialog.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = (String) adapter.getItem(which);
                dlVehicleStatus.setText(strName);
            }
        });

        alertDialog.show();
    }

    private void bindExtras() {
        dlChallan.setText(challanExtras.getVariablevalue());
        txtChNumberHint.setText(challanExtras.getVariableName());
        dlVehicleStatus.setText(vehicleStatusExtras.getVariablevalue());
        txtVehStatsHint.setText(vehicleStatusExtras.getVariableName());
        // Example: the pattern "Loaded,Empty" gives the two options "Loaded" and "Empty"; split
        // does not trim, so "Loaded, Empty" would give " Empty" with a leading space.
        String[] names = vehicleStatusExtras.getVariableTypePattern().split(",");
        statusOptions.addAll(Arrays.asList(names));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_system_trip_challan);
        // Views must be bound right after setContentView and before bindTripDetail writes to them.
        ButterKnife.bind(this);
        activity = this;
        // The launcher must put the trip under "data" inside a bundle extra that is also named
        // "data"; without it the bundle is null and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("data");
        tripDetail = (PdTripDetail) bundle.getSerializable("data");
        bindTripDetail(tripDetail);
        // The loader has to exist before loadTripExtras, which shows it at once.
        loader = ProgressDialogHelper.create(activity);
        loadTripExtras();

    }

    @OnClick({R.id.dlVehicleStatus, R.id.dlDISMISS, R.id.dlUPDATE})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dlVehicleStatus:
                // An empty list means the extras never loaded, so a tap retries the fetch rather
                // than opening an empty dialog.
                if (statusOptions.size() > 0) {
                    showStatusDialog();
                } else loadTripExtras();
                break;
            case R.id.dlDISMISS:
                finish();
                break;
            case R.id.dlUPDATE:
                String chNo = dlChallan.getText().toString().trim();
                // The challan check comes first, so a blank challan shows its toast even when the
                // extras are missing.
                if (!AppUtils.isNonEmpty(chNo))
                    AppUtils.showToast(activity, "Please add Load Status");
                else if (vehicleStatusExtras == null || challanExtras == null)
                    AppUtils.showToast(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                else {
                    String vStatus = dlVehicleStatus.getText().toString();
                    // JSON body keyed by the extras ids: vehicle status first, challan number second
                    String exVS = "{" + "\"" + vehicleStatusExtras.getExtrasID() + "\"  : " + JSONObject.quote(vStatus) + " ";
                    String exCh = "\"" + challanExtras.getExtrasID() + "\":" + JSONObject.quote(chNo) + "}";
                    // Example: extras ids 7 and 9, status Loaded and challan A12 give {"7"  :
                    // "Loaded" ,"9":"A12"}; JSONObject.quote adds the surrounding quotes and
                    // escapes any quote or backslash the user typed.
                    String jsonData = exVS + "," + exCh;
                    updateTripExtras(jsonData);
                }
                break;
        }
    }
}
