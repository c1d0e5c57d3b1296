/*
 * Lets the user choose one package for a group of assets and pay for it. onCreate reads the asset
 * count and asset IDs from the "data" bundle, sets up the list and toolbar, and calls
 * loadPackages, whose response fills pkgList and a fresh PackagesAdapter. Tapping a row makes it
 * the only selected package and prices it as count times rate. The pay button then calls
 * placeOrder, which stores the returned order key and opens the payment page in WebBill. When the
 * activity resumes with an order key set, checkTransactionStatus asks for the payment result and,
 * on success, clears the asset cache and returns to MainActivity.
 */
package fragments.assetinfo.validtill;

import MYView.TView;

import AldeRia.DPackage;
import AldeRia.HPackage;
import AldeRia.HSetOrder;
import AldeRia.HTransactionStatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PackagesAdapter;
import app.common.DateUtils;
import app.common.ErrorMessages;
import app.db.AssetCache;
import com.cylatec.vts.BaseActivity;
import styles.ViewIds;
import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.MyAccountPack.WebBill;
import com.cylatec.vts.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public final class PackagesActivity extends BaseActivity {
    private PackagesAdapter adapter;
    public ArrayList<DPackage> pkgList;
    /**
     * Maps a view id to the view found for it, so each id is looked up in the layout only once;
     * see findCachedView.
     */
    public Map<Integer, View> viewCache;
    private String count = "";
    private String assetIds = "";
    /**
     * Empty until a row is tapped; the pay button uses the empty value to mean no package has been
     * chosen yet.
     */
    private String selectedPackageId = "";
    /**
     * Empty until an order has been placed; onResume uses the empty value to skip the payment
     * status check.
     */
    private String orderKey = "";

    public PackagesActivity() {
        this.viewCache = new LinkedHashMap<>();
    }

    public final ArrayList<DPackage> getPackageList() {
        return this.pkgList;
    }

    public final void setPackageList(ArrayList<DPackage> list) {
        this.pkgList = list;
    }

    public final void setOrderKey(String key) {
        this.orderKey = key;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_packages);
        final PackagesActivity ac = this;
        // The list must exist before loadPackages and the row click listener use it, because both
        // work on this same instance.
        this.setPackageList(new ArrayList<>());
        String countExtra = null;
        Bundle bundle = this.getIntent().getBundleExtra("data");
        if (bundle != null) {
            countExtra = bundle.getString("count");
        }

        this.count = countExtra;
        this.assetIds = bundle.getString("assetIDs");
        LinearLayoutManager llm = new LinearLayoutManager(this);
        ((RecyclerView) this.findCachedView(ViewIds.recyclerView)).setLayoutManager(llm);
        ((TView) this.findCachedView(ViewIds.toolbarTitle)).setText(AppUtils.getLocalizedString("TXT_SELECT_PACKAGE"));
        ((TextView) this.findCachedView(ViewIds.payButton)).setText(AppUtils.getLocalizedString("PAY"));
        // A count of exactly "1" gets the singular label; every other value gets the plural one.
        if (this.count.equals("1")) {
            TView countView = (TView) this.findCachedView(ViewIds.toolbarSubtitle);
            countView.setText(this.count + ' ' + AppUtils.getLocalizedString("ASSET"));
        } else {
            TView countView = (TView) this.findCachedView(ViewIds.toolbarSubtitle);
            countView.setText(this.count + ' ' + AppUtils.getLocalizedString("TXT_ASSETS"));
        }

        ((TView) this.findCachedView(ViewIds.toolbarSubtitle)).setVisibility(View.VISIBLE);
        ((AppCompatImageView) this.findCachedView(ViewIds.toolbarBack)).setOnClickListener(it -> ac.finish());
        ((TView) this.findCachedView(ViewIds.closeButton)).setOnClickListener(it -> ac.finish());
        ((TView) this.findCachedView(ViewIds.retryButton)).setOnClickListener(it -> ac.loadPackages());
        // Runs after the retry button is wired, so a failed first load can be repeated from the
        // message card.
        this.loadPackages();
        ((RecyclerView) this.findCachedView(ViewIds.recyclerView)).addOnItemTouchListener(new RecyclerItemClickListener(this.activity, (view, position) -> {
            // Only the tapped package stays selected
            for (DPackage pkg : ac.getPackageList()) {
                pkg.isSelected = false;
            }

            // Clearing every flag first keeps at most one package marked, and the adapter redraws
            // the whole list to show the change.
            ac.getPackageList().get(position).isSelected = true;
            RecyclerView.Adapter listAdapter = ac.adapter;
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }

            ac.selectedPackageId = ac.getPackageList().get(position).packageID;
            // count and rate are both parsed from strings. For example, count "2" and rate "1500"
            // give 3000, which the format shows as "3,000", so the button reads "(2 x 1500) = "
            // followed by the localized PAY text and "₹3,000 ".
            int totalAmt = Integer.parseInt(ac.count) * Integer.parseInt(ac.getPackageList().get(position).rate);
            String finalStr = (new DecimalFormat("##,##,##0")).format((long) totalAmt);
            ((TextView) ac.findCachedView(ViewIds.payButton)).setText("(" + ac.count + " x " + ac.getPackageList().get(position).rate + ") = " + AppUtils.getLocalizedString("PAY") + " ₹" + finalStr + " ");
        }));
        ((TextView) this.findCachedView(ViewIds.payButton)).setOnClickListener(it -> {
            // An order is placed only after a package has been tapped; otherwise the user is asked
            // to select one.
            if (!ac.selectedPackageId.equals("")) {
                ac.placeOrder();
            } else {
                ac.snack(String.valueOf(AppUtils.getLocalizedString("TXT_SELECT_PACKAGE")));
            }
        });
    }

    private final void loadPackages() {
        ((CardView) this.findCachedView(ViewIds.messageCard)).setVisibility(View.GONE);
        ((ProgressBar) this.findCachedView(ViewIds.progressBar)).setVisibility(View.VISIBLE);
        // A result code of 1001 counts as success; any other code shows the server message in the
        // message card instead of the list.
        GlobalApp.getRestService().getPackages(key[0], key[1], session.getStringOrNa("PARENT_ID"), "TRACKER", "ADD", new Callback<HPackage>() {
            @Override
            public void success(HPackage alderia, Response response) {
                ((ProgressBar) PackagesActivity.this.findCachedView(ViewIds.progressBar)).setVisibility(View.GONE);
                if (alderia.code == 1001) {
                    ((CardView) PackagesActivity.this.findCachedView(ViewIds.messageCard)).setVisibility(View.GONE);
                    // The list is cleared and refilled in place rather than replaced, because the
                    // row click listener reads positions from this same list; a new adapter is
                    // then built on it for each load.
                    PackagesActivity.this.getPackageList().clear();
                    PackagesActivity.this.getPackageList().addAll(alderia.data);
                    PackagesActivity.this.adapter = new PackagesAdapter(PackagesActivity.this.getPackageList());
                    ((RecyclerView) PackagesActivity.this.findCachedView(ViewIds.recyclerView)).setAdapter(PackagesActivity.this.adapter);
                } else {
                    PackagesActivity.this.showMessage(alderia.message);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                ((ProgressBar) PackagesActivity.this.findCachedView(ViewIds.progressBar)).setVisibility(View.GONE);
                // Any failed request, whatever its cause, shows the no-internet message, and the
                // retry button in that card calls loadPackages again.
                PackagesActivity.this.showMessage(ErrorMessages.KEY_NOINERNET);
            }
        });
    }

    private final void placeOrder() {
        this.showP();
        String currentDateTime = DateUtils.getCurrentDateTime();
        // Sends the chosen package, the asset count, the asset IDs and the current date and time;
        // the progress shown by showP is hidden in both callbacks.
        GlobalApp.getRestServiceSecondary().placeOrderWithAssets(this.selectedPackageId, key[0], "0", currentDateTime, this.count, this.assetIds, new Callback<HSetOrder>() {
            @Override
            public void success(HSetOrder order, Response response) {
                PackagesActivity.this.hideP();
                if (order != null) {
                    if (order.getCode() == 1001) {
                        // Storing the key before starting WebBill lets onResume check this order's
                        // payment status when the user comes back from the payment page.
                        PackagesActivity.this.setOrderKey(order.getData().getKey());
                        Intent intent = new Intent(PackagesActivity.this.activity, WebBill.class);
                        intent.putExtra("url", order.getData().getPaymentURL());
                        intent.putExtra("title", AppUtils.getLocalizedString("TXT_ORDER_PAYMENT"));
                        PackagesActivity.this.startActivity(intent);
                    } else {
                        PackagesActivity.this.snack(order.getMessage());
                    }
                } else {
                    // A null response body is reported with the same connection error text as a
                    // failed request.
                    PackagesActivity.this.snack(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                }

            }

            @Override
            public void failure(RetrofitError error) {
                PackagesActivity.this.hideP();
                PackagesActivity.this.snack(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private final void showMessage(String msg) {
        ((CardView) this.findCachedView(ViewIds.messageCard)).setVisibility(View.VISIBLE);
        ((TView) this.findCachedView(ViewIds.messageText)).setText(msg);
    }

    private final void checkTransactionStatus() {
        this.showP();
        GlobalApp.getRestServiceSecondary().getTransactionStatus(this.orderKey, new Callback<HTransactionStatus>() {
            @Override
            public void success(HTransactionStatus aldeRia, Response response) {
                PackagesActivity.this.hideP();
                // The asset cache is cleared and MainActivity opened only when the code is 1001
                // and the status is "SUCCESS"; any other result leaves the user on this screen
                // with no message.
                if (aldeRia != null && aldeRia.getCode() == 1001 && aldeRia.getData().getTransactionStatus().equals("SUCCESS")) {
                    AssetCache.getInstance(PackagesActivity.this.activity).clearAll();
                    AppUtils.navigateTo(PackagesActivity.this.activity, MainActivity.class, true);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                PackagesActivity.this.hideP();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the payment page with an order placed
        if (!this.orderKey.equals("")) {
            // orderKey stays set after the check, so each later resume asks for the status of the
            // same order again.
            this.checkTransactionStatus();
        }

    }

    /**
     * The first call for an id searches the layout and stores the view it finds; later calls
     * return the stored view. An id with no view returns null and is not stored, so it is searched
     * for again next time.
     */
    public View findCachedView(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            View found = this.findViewById(id);
            if (found == null) {
                return null;
            }

            view = found;
            this.viewCache.put(id, found);
        }

        return view;
    }
}
