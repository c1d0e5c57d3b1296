/*
 * Walks one tracker order on the orders screen through its renew button to the payment intent, and
 * through its manage button to its asset list. It then switches to the offered-services tab and
 * opens that order's vouchers. Each step clicks a row's button, reads the started intent, builds
 * that activity and checks the form the server last received. The helpers wait for a list's first
 * row, find a tab's list by fragment type, and drain the main looper.
 */
package com.cylatec.vts.MyAccountPack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.MyAccountPack.ManageOrder.MyUnitActivity;
import com.cylatec.vts.MyAccountPack.MyPackage.GetPackageActivity;
import com.cylatec.vts.R;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The orders screen: its tracker orders (renew, assets) and offered services (units and vouchers). */
public class OrdersTest extends BackendTestBase {

  @Before
  public void loggedIn() {
    logIn();
  }

  /**
   * Waits until the adapter has rows, then lays the list out, since a RecyclerView has no child
   * views before layout; returns the first row.
   */
  private static View firstRow(RecyclerView list) {
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    layOut(list);
    return list.getChildAt(0);
  }

  @Test
  public void anOrderIsRenewedItsAssetsAndItsVouchersShow() {
    Activity orders = Robolectric.buildActivity(OfferSerivcesActivity.class).setup().get();
    ViewPager pager = orders.findViewById(R.id.viewpager);
    RecyclerView trackers = tab(orders, GpsServicesFragment.class);
    View order = firstRow(trackers);

    // Renew must carry isRenew true; the default of false makes a missing extra fail the
    // assertion.
    click(order.findViewById(R.id.renew));
    Intent renew = started(GetPackageActivity.class);
    assertTrue(renew.getBooleanExtra("isRenew", false));
    Activity packages = Robolectric.buildActivity(GetPackageActivity.class, renew).setup().get();
    RecyclerView list = packages.findViewById(R.id.recycleView);
    firstRow(list);
    // On the renew path, tapping a package starts payment directly, without the units dialog that
    // a new order shows.
    tapRow(list, 0);
    Intent pay = started(WebBill.class);
    assertEquals("1", server.lastForm("/Order/RenewOrder").get("orderID"));
    // The renewed order's id, 1, must appear in the payment URL.
    assertTrue(pay.getStringExtra("url").contains("/pages/payment?order=1"));

    click(order.findViewById(R.id.manage));
    Intent assets = started(MyAssetActivity.class);
    Activity mine = Robolectric.buildActivity(MyAssetActivity.class, assets).setup().get();
    RecyclerView orderAssets = mine.findViewById(R.id.recycleView);
    firstRow(orderAssets);
    assertEquals("1", server.lastForm("/order/getOrderAssets").get("orderID"));
    assertEquals(4, orderAssets.getAdapter().getItemCount()); // the order's four vehicles

    // Moving the pager to the second tab and then draining the looper lets its fragment attach
    // before tab looks it up.
    pager.setCurrentItem(1);
    shadowIdle();
    RecyclerView offered = tab(orders, OfferServicesFragment.class);
    click(firstRow(offered).findViewById(R.id.manage));
    Intent units = started(MyUnitActivity.class);
    Activity unit = Robolectric.buildActivity(MyUnitActivity.class, units).setup().get();
    firstRow(unit.findViewById(R.id.recycleView));
    assertEquals("2", server.lastForm("/OfferedServices/getVouchers").get("orderID")); // the offered order, not the tracker one
  }

  /**
   * Matches fragments with isInstance, so subclasses count too; the AssertionError names the type
   * of the missing tab.
   */
  private static RecyclerView tab(Activity host, Class<?> type) {
    for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return f.getView().findViewById(R.id.recycleView);
    }
    throw new AssertionError("no tab " + type.getSimpleName());
  }

  private static void shadowIdle() {
    // Runs the tasks queued on the main looper that are due now, without moving its clock forward.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
  }
}
