/*
 * Screen for creating a new driver-to-asset association. Tapping the driver or asset field fetches
 * the not-yet-associated drivers or assets for the stored account id and shows them in a
 * single-choice dialog; a pick writes the name into the field and the id into selectedDriverId or
 * selectedAssetId. The add button sends both ids with the account id and closes the screen when
 * the server answers with code 1001; otherwise it shows the server message. Network failures show
 * a localized connection error.
 */
package fragments.assetinfo.driver.associate;

import AldeRia.PdUnAsscAsset;
import AldeRia.PdNonAssociateDriver;
import AldeRia.PhNonAssociateDriver;
import AldeRia.PhnonAssocAsset;
import AldeRia.PojoAssociateDriver;

import app.common.PrefsManager;
import app.common.ProgressDialogHelper;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssociateNewDriverActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate and used as the context for dialogs, list adapters and messages, so
     * the callbacks rely on onCreate having run.
     */
    private AppCompatActivity activity;
    private PrefsManager preferences;
    private ProgressDialogHelper progressLoader;
    @BindView(R.id.txtAssociateDriver)
    TextView txtAssociateDriver;
    @BindView(R.id.txtAssociateAsset)
    TextView txtAssociateAsset;
    @BindView(R.id.txtADDAssociate)
    TextView txtADDAssociate;
    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.Tmenu1)
    AppCompatImageView Tmenu1;
    // clicking code
    @OnClick({R.id.txtAssociateDriver, R.id.txtAssociateAsset, R.id.txtADDAssociate, R.id.Tback})
    public void onClick(View view){
        // Wired to these four views by the generated binding; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.txtAssociateDriver:
                fetchDrivers();
                break;
            case R.id.txtAssociateAsset:
                fetchAssets();
                break;
            case R.id.txtADDAssociate:
                addDriver();
                break;
            case R.id.Tback:
                finish();
                break;
        }
    }

    private void addDriver() {
        // The loader is shown before the request and dismissed first thing in both callbacks.
        progressLoader.show();
        // Sends whatever the pickers stored; an id stays null until its dialog has been used on
        // this screen.
        GlobalApp.getRestService().addAssociateDriver(preferences.getStringOrNa("accountID"), selectedAssetId, selectedDriverId, new Callback<PojoAssociateDriver>() {
            @Override
            public void success(PojoAssociateDriver s, Response response) {
                progressLoader.dismiss();
                if (s.getCode() == 1001) {
                    // Only code 1001 counts as success and closes the screen; any other code shows
                    // the server's message and keeps the current choices.
                    finish();
                } else {
                    AppUtils.showCustomMessage(activity, s.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                progressLoader.dismiss();
                AppUtils.showCustomMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void showAssetPicker(final List<PdUnAsscAsset> assets) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Asset");
        // Filled in the same order as assets, so the dialog's which index picks the matching list
        // entry.
        ArrayAdapter<String> merchantAdapter = new ArrayAdapter<>(activity, android.R.layout.select_dialog_singlechoice);
        for (PdUnAsscAsset c : assets) {
            merchantAdapter.add(c.getAssetName());
        }
        builder.setAdapter(merchantAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PdUnAsscAsset pdNonAssocAsset = assets.get(which);
                txtAssociateAsset.setText(pdNonAssocAsset.getAssetName());
                // Example: picking the third row sets which to 2, so assets.get(2) supplies both
                // the shown name and the stored id.
                selectedAssetId = pdNonAssocAsset.getAssetID();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Filled only by the pickers' click handlers and read by addDriver.
     */
    private String selectedDriverId;
    private String selectedAssetId;

    private void showDriverPicker(final List<PdNonAssociateDriver> drivers) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        builder.setTitle("Select Driver");
        // Rows are driver names in list order, matching drivers.get(which) in the click handler
        // below.
        ArrayAdapter<String> merchantAdapter = new ArrayAdapter<>(activity, android.R.layout.select_dialog_singlechoice);
        for (PdNonAssociateDriver c : drivers) {
            merchantAdapter.add(c.getName());
        }
        builder.setAdapter(merchantAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PdNonAssociateDriver pdNonAssociateDriver = drivers.get(which);
                txtAssociateDriver.setText(pdNonAssociateDriver.getName());
                // The driver's employee id, not its name, is what addDriver sends as the driver
                // id.
                selectedDriverId = pdNonAssociateDriver.getEmpID();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void fetchAssets() {
        progressLoader.show();
        GlobalApp.getRestService().nonAssocAsset(preferences.getStringOrNa("accountID"), new Callback<PhnonAssocAsset>() {
            @Override
            public void success(PhnonAssocAsset s, Response response) {
                if (s.getCode() == 1001) {
                    List<PdUnAsscAsset> assets = s.getData();
                    // The picker opens only after a successful fetch, and each tap fetches the
                    // list afresh.
                    showAssetPicker(assets);
                } else {
                    AppUtils.showCustomMessage(activity, s.getMessage());
                }
                // Dismissed after either branch, so the loader is gone whether a picker or a
                // message follows.
                progressLoader.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                progressLoader.dismiss();
                AppUtils.showCustomMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void fetchDrivers() {
        progressLoader.show();
        GlobalApp.getRestService().nonAssocDriver(preferences.getStringOrNa("accountID"), new Callback<PhNonAssociateDriver>() {
            @Override
            public void success(PhNonAssociateDriver s, Response response) {
                if (s.getCode() == 1001) {
                    List<PdNonAssociateDriver> drivers = s.getData();
                    showDriverPicker(drivers);
                } else {
                    AppUtils.showCustomMessage(activity, s.getMessage());
                }
                progressLoader.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                progressLoader.dismiss();
                AppUtils.showCustomMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.associatedriver);
        // Views must be bound before the title and labels below are set, or those fields would
        // still be null.
        ButterKnife.bind(this);
        activity = this;
        preferences = new PrefsManager(this);
        // Created after activity is assigned, since the helper is built from that reference.
        progressLoader = new ProgressDialogHelper(activity);
        // All four labels come from localized strings rather than from the layout text.
        Ttitle.setText(AppUtils.getLocalizedString("ASSOCIATE_DRIVER"));
        txtAssociateDriver.setText(AppUtils.getLocalizedString("SELECT_DRIVER"));
        txtAssociateAsset.setText(AppUtils.getLocalizedString("TXT_SELECT_ASSET"));
        txtADDAssociate.setText(AppUtils.getLocalizedString("TXT_ADD"));
    }

}
