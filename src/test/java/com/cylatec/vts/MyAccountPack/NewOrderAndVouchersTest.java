/*
 * Drives the orders screen and the unit screen through Robolectric, checking both what the screens
 * show and which forms reach the server. Each test starts logged in, builds an activity, waits for
 * its list to fill, then clicks views. Each started intent is then used to build the next
 * activity, so every step depends on the intent the previous click recorded. The private helpers
 * find the tracker tab's list through the fragment manager and find the first EditText under a
 * dialog's view tree.
 */
package com.cylatec.vts.MyAccountPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.common.PrefsManager;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.MyAccountPack.ManageOrder.MyUnitActivity;
import com.cylatec.vts.MyAccountPack.MyPackage.GetPackageActivity;
import com.cylatec.vts.R;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** A new order from the orders screen's add button up to its payment page, and an order's vouchers created and reset. */
public class NewOrderAndVouchersTest extends BackendTestBase {

  /**
   * Runs before each test, so every screen below opens with the session that the base class's
   * logIn sets up.
   */
  @Before
  public void loggedIn() {
    logIn();
  }

  @Test
  public void aNewOrderOpensItsPaymentAndShowsInItsTab() {
    ActivityController<OfferSerivcesActivity> screen = Robolectric.buildActivity(OfferSerivcesActivity.class).setup();
    RecyclerView trackers = trackerTab(screen.get());
    // The tracker list starts with exactly one order, and the count of 2 awaited after the
    // purchase is measured against it.
    waitFor(() -> trackers.getAdapter() != null && trackers.getAdapter().getItemCount() == 1);

    // the screen's own add button (each tab's page holds a hidden one under the same id)
    ViewGroup root = (ViewGroup) ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0);
    // The last child of the activity's root layout is taken as the add button, because a lookup by
    // id could return a hidden copy from a tab page first.
    click(root.getChildAt(root.getChildCount() - 1));
    // A new order must carry isRenew false; the default of true makes a missing extra fail the
    // assertion.
    Intent add = started(GetPackageActivity.class);
    assertFalse(add.getBooleanExtra("isRenew", true));
    Activity packages = Robolectric.buildActivity(GetPackageActivity.class, add).setup().get();
    RecyclerView list = packages.findViewById(R.id.recycleView);
    waitFor(() -> list.getAdapter() != null);
    assertEquals(2, list.getAdapter().getItemCount()); // the tracker packages only
    // A RecyclerView has no child views until it is laid out, so the rows cannot be tapped before
    // this.
    layOut(list);
    tapRow(list, 0);
    // Tapping a package opens a dialog asking for the number of units; its only field is found by
    // walking the dialog's view tree with editIn.
    waitFor(() -> shownDialog() != null);
    AlertDialog units = (AlertDialog) shownDialog();
    editIn(units.getWindow().getDecorView()).setText("2");
    click(units.getButton(DialogInterface.BUTTON_POSITIVE));

    // Confirming 2 units posts the order form with packageID 1 and assetLimit 2 and starts the
    // payment page.
    Intent pay = started(WebBill.class);
    Map<String, String> form = server.lastForm("/order/placeOrder");
    assertEquals("1", form.get("packageID"));
    assertEquals("2", form.get("assetLimit"));
    Activity bill = Robolectric.buildActivity(WebBill.class, pay).setup().get();
    // The URL the payment WebView loaded is kept until the new order's id can be read from the
    // server's orders.
    String url = Shadows.shadowOf((android.webkit.WebView) bill.findViewById(R.id.ad_myWeb)).getLastLoadedUrl();

    // back on the orders screen (payment left pending), the tracker tab lists the new order
    screen.pause().resume();
    // The tracker count rising from 1 to 2 after the pause and resume is what shows that the
    // pending order reached its tab.
    waitFor(() -> trackers.getAdapter() != null && trackers.getAdapter().getItemCount() == 2);
    // The order just placed is taken as the last entry of the server's orders list.
    com.google.gson.JsonObject placed = server.items("orders").get(server.items("orders").size() - 1);
    assertEquals("1", placed.get("pkgID").getAsString());
    assertEquals("TRACKER", placed.get("packageType").getAsString());
    assertEquals("http://" + server.getHostName() + "/pages/payment?order=" + placed.get("orderID").getAsString(), url);
  }

  @Test
  public void aVoucherIsCreatedAndReset() {
    // The stored length of 10 matches the ten-digit mobile numbers typed into the voucher dialog
    // below.
    new PrefsManager(context()).storeString("numbrlength", "10"); // the country picked at start-up
    Intent manage = new Intent(context(), MyUnitActivity.class).putExtra("orderID", "2"); // as the offered tab's manage does
    Activity unit = Robolectric.buildActivity(MyUnitActivity.class, manage).setup().get();
    RecyclerView list = unit.findViewById(R.id.recycleView);
    // Order 2 starts with one voucher, so the count of 2 awaited below marks the created one.
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

    click(unit.findViewById(R.id.addVoucherCard));
    fillVoucherDialog("9123456780", "Ravi Kumar");
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    assertEquals("2", server.lastForm("/OfferedServices/createVouchers").get("orderID"));
    layOut(list);
    // The new voucher is the second row, and its text2 must end with the mobile number entered.
    assertTrue(text(list.getChildAt(1), R.id.text2).endsWith("9123456780"));

    // Selecting that row before tapping the settings card decides which voucher gets reset.
    tapRow(list, 1);
    click(unit.findViewById(R.id.unitSeeting));
    fillVoucherDialog("9000000001", "Ravi K");
    // The reset form can be read at once because the dialog helper returns only after the server's
    // answer dialog shows.
    assertEquals("9000000001", server.lastForm("/OfferedServices/resetVoucherCode").get("mobileNumber"));
    // Layout is redone on every poll because rows only exist once laid out, and the adapter may
    // change between polls.
    waitFor(() -> {
      layOut(list);
      return list.getChildCount() == 2 && text(list.getChildAt(1), R.id.text2).endsWith("9000000001");
    });
  }

  /** Types into the voucher dialog (mobile, name) and taps its OK. */
  private static void fillVoucherDialog(String mobile, String name) {
    waitFor(() -> shownDialog() != null);
    // The dialog is held so that the wait below can tell the answer dialog apart from this one.
    Dialog d = shownDialog();
    ((EditText) d.findViewById(R.id.dialog_editText)).setText(mobile);
    ((EditText) d.findViewById(R.id.dialog_nameText)).setText(name);
    click(d.findViewById(R.id.positive));
    waitFor(() -> shownDialog() instanceof AlertDialog && shownDialog() != d); // the server's answer
  }

  /**
   * Depth-first search that returns the first EditText in child order, or null when the tree has
   * none; a leaf of any other type returns null at once.
   */
  private static EditText editIn(View v) {
    if (v instanceof EditText) return (EditText) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        EditText e = editIn(((ViewGroup) v).getChildAt(i));
        if (e != null) return e;
      }
    }
    return null;
  }

  /**
   * Matches the tracker fragment by type among the activity's fragments, which needs the host to
   * be a FragmentActivity with the fragment's view created; the AssertionError names a missing tab
   * instead of failing later on a null.
   */
  private static RecyclerView trackerTab(Activity host) {
    for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().getFragments()) {
      if (f instanceof GpsServicesFragment) return f.getView().findViewById(R.id.recycleView);
    }
    throw new AssertionError("no tracker tab");
  }
}
