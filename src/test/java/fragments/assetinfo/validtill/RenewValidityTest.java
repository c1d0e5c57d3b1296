/*
 * Renews an expired vehicle through the "my assets" screens and the payment web page. The test
 * finds the row marked expired, follows the intents through asset selection and packages to the
 * order, and checks the placed order and payment URL. After returning from the web page, it checks
 * that the transaction query uses the new order's key. An unpaid answer must neither start another
 * screen nor finish the packages screen.
 */
package fragments.assetinfo.validtill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.MyAccountPack.WebBill;
import com.cylatec.vts.R;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Renewing an expired vehicle from "my assets": pick a package, pay on the web page; an unpaid payment renews nothing. */
public class RenewValidityTest extends BackendTestBase {

  @Before
  public void loggedIn() {
    logIn();
  }

  @Test
  public void anExpiredVehicleGoesToPaymentAndAnUnpaidOrderIsNotTakenAsPaid() {
    AllAssetsActivity mine = Robolectric.buildActivity(AllAssetsActivity.class).setup().get();
    RecyclerView assets = mine.findViewById(R.id.recyclerView);
    // Waits until every seeded vehicle is listed, so the expired one is among the rows.
    waitFor(() -> assets.getAdapter().getItemCount() == server.items("vehicles").size());
    layOut(assets);
    View expired = null;
    // Keeps the last attached row whose expired badge is visible. The seed has a single expired
    // vehicle.
    for (int i = 0; i < assets.getChildCount(); i++) {
      if (assets.getChildAt(i).findViewById(R.id.tvExpired).getVisibility() == View.VISIBLE) expired = assets.getChildAt(i);
    }
    String name = text(expired, R.id.tvName);
    click(expired.findViewById(R.id.layoutItem));
    Intent open = nextStarted();
    assertEquals(SelectAssetsActivity.class.getName(), open.getComponent().getClassName());

    SelectAssetsActivity select = Robolectric.buildActivity(SelectAssetsActivity.class, open).setup().get();
    assertEquals(name, text(select.getWindow().getDecorView(), R.id.txtAssetName));
    // The selection screen must request assets with the "EXPIRED" subscription type. The test
    // polls because the request is asynchronous.
    waitFor(() -> server.lastForm("/asset/getAssets") != null && server.lastForm("/asset/getAssets").get("subscriptionType").equals("EXPIRED"));
    click(select.findViewById(R.id.txtSelectPackage));
    Intent toPackages = nextStarted();
    assertEquals(PackagesActivity.class.getName(), toPackages.getComponent().getClassName());
    // The asset ids travel to the packages screen in the "data" bundle, and they must reappear in
    // the order.
    String assetId = toPackages.getBundleExtra("data").getString("assetIDs");

    ActivityController<PackagesActivity> packages = Robolectric.buildActivity(PackagesActivity.class, toPackages).setup();
    RecyclerView list = packages.get().findViewById(R.id.recyclerView);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    layOut(list);
    tapRow(list, 0);
    click(packages.get().findViewById(R.id.payButton));
    // A one-element array lets the lambda keep the intent it polled, because a lambda cannot
    // assign a local variable.
    Intent[] next = new Intent[1];
    waitFor(() -> (next[0] = nextStarted()) != null);
    Intent pay = next[0];
    assertEquals(WebBill.class.getName(), pay.getComponent().getClassName());
    Map<String, String> order = server.lastForm("/order/placeOrder");
    // Row 0 is package "1".
    assertEquals("1", order.get("packageID"));
    assertEquals(assetId, order.get("assetIDs"));
    assertTrue(pay.getStringExtra("url").contains("/pages/payment"));
    Robolectric.buildActivity(WebBill.class, pay).setup().get().findViewById(R.id.back).performClick();

    // back from the payment page: the app checks the transaction, which the payment service reports unpaid
    packages.pause().resume();
    // Resuming after the web page makes the screen query the transaction status.
    waitFor(() -> server.lastForm("/order/checkTransactionStatus") != null);
    // Waits 1.5 s of real time so the unpaid answer can arrive and be handled before the checks
    // below.
    long answered = System.currentTimeMillis() + 1500;
    waitFor(() -> System.currentTimeMillis() > answered); // the answer (unpaid) comes back and is handled
    List<JsonObject> orders = server.items("orders");
    // The transaction number is "TXN" followed by the orderID of the newest order on the server.
    assertEquals("TXN" + orders.get(orders.size() - 1).get("orderID").getAsString(), // the new order's key
        server.lastForm("/order/checkTransactionStatus").get("transactionNumber"));
    // An unpaid order opens nothing and leaves the packages screen open.
    assertNull(nextStarted()); // no way home as if paid
    assertFalse(packages.get().isFinishing());
  }
}
