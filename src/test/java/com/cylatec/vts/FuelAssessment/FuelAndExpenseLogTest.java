/*
 * Exercises the fuel and expense tabs of AssessmentActivity. Each test opens a tab, starts its add
 * form from the tab's button and fills the form through the helpers. It then checks the fields the
 * test server recorded and, after a pause and resume, the reloaded list. The @Before hook logs in
 * and runs VehicleUpdateService once, waiting until AssetCache holds vehicles so the vehicle
 * search has rows. pickVehicle drives SearchVehicleActivity and relays its result by hand, while
 * pickInDialog and pickDateTime tap rows and buttons of the dialog on screen.
 */
package com.cylatec.vts.FuelAssessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.db.AssetCache;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import fragments.HomeVehicle.VehicleUpdateService;
import fragments.SearchVehicle.SearchVehicleActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The fuel and expense log: adding a refill and an expense from their tabs of AssessmentActivity. */
public class FuelAndExpenseLogTest extends BackendTestBase {

  @Before
  public void loggedInWithVehicles() {
    logIn();
    // startCommand(0, 1) runs the service's command once with no flags and start id 1.
    Robolectric.buildService(VehicleUpdateService.class).create().startCommand(0, 1);
    // The wait covers the fetch that fills AssetCache, and without it the vehicle picker could be
    // empty.
    waitFor(() -> AssetCache.getInstance(context()).getAssetCount() > 0);
  }

  private static <F extends Fragment> F page(ActivityController<AssessmentActivity> screen, Class<F> type) {
    // The tab's fragment may attach after setup(), so the manager is polled until one of the
    // requested type is present, and the first match is then cast and returned.
    waitFor(() -> screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
    return type.cast(screen.get().getSupportFragmentManager().getFragments().stream()
        .filter(type::isInstance).findFirst().get());
  }

  /** Picks the first vehicle on SearchVehicleActivity, started by the form, and hands it back; returns its name. */
  private static String pickVehicle(Activity form, int row) {
    click(form.findViewById(row));
    Intent search = nextStarted();
    assertEquals(SearchVehicleActivity.class.getName(), search.getComponent().getClassName());
    SearchVehicleActivity picker = Robolectric.buildActivity(SearchVehicleActivity.class, search).setup().get();
    RecyclerView list = picker.findViewById(R.id.recycleView);
    // The list is laid out so that it has child views, because getChildAt(0) would give null
    // before that.
    layOut(list);
    // The name is read before the tap so the caller can look for it in the reloaded list.
    String name = text(list.getChildAt(0), R.id.txtVehicleName);
    click(list.getChildAt(0));
    // Tapping a row must finish the picker with its result set.
    assertTrue(picker.isFinishing());
    // Robolectric does not pass results between separately built activities, so the picker's code
    // and intent are relayed to the form as the answer to the search request.
    Shadows.shadowOf(form).receiveResult(search, Shadows.shadowOf(picker).getResultCode(),
        Shadows.shadowOf(picker).getResultIntent());
    return name;
  }

  /** Taps a row of the list dialog on screen. */
  private static void pickInDialog(int row) {
    // Waits for the dialog and then for the wanted row, because rows can fill in after the dialog
    // shows.
    waitFor(() -> shownDialog() != null);
    RecyclerView rows = shownDialog().findViewById(R.id.groups_rv);
    waitFor(() -> rows.getChildCount() > row);
    tapRow(rows, row);
    // Idling the main looper lets anything the tap posted run before the next step reads the form.
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  private static void pickDateTime(Activity form, int row) {
    click(form.findViewById(row));
    ((android.widget.DatePicker) shownDialog().findViewById(R.id.datePicker)).updateDate(2025, 2, 5);
    click(shownDialog().findViewById(R.id.selectDate));
  }

  private static void type(Activity a, int id, String s) {
    ((TextView) a.findViewById(id)).setText(s);
  }

  /**
   * Collects one text view from each laid-out child, so only rows that fit the layout are
   * included.
   */
  private static List<String> shown(RecyclerView list, int id) {
    layOut(list);
    List<String> out = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) out.add(text(list.getChildAt(i), id));
    return out;
  }

  @Test
  public void aRefillAddedFromTheFuelTabReachesTheServerAndShowsInTheList() {
    ActivityController<AssessmentActivity> screen = Robolectric.buildActivity(AssessmentActivity.class).setup();
    FuelFragment fuel = page(screen, FuelFragment.class);
    // Any dialog the tab shows while loading must close before the add button is tapped.
    waitFor(() -> shownDialog() == null);
    click(fuel.getView().findViewById(R.id.fabSort));
    Intent open = nextStarted();
    assertEquals(AddfuelActivity.class.getName(), open.getComponent().getClassName());

    AddfuelActivity form = Robolectric.buildActivity(AddfuelActivity.class, open).setup().get();
    String vehicle = pickVehicle(form, R.id.rl2);
    pickDateTime(form, R.id.rl3);
    type(form, R.id.etlitre, "10");
    type(form, R.id.etprice, "95.5");
    // Tapping the heading computes litres times price: 10 × 95.5 = 955.0, shown as a double with
    // its trailing ".0".
    click(form.findViewById(R.id.headingAmount));
    assertEquals("955.0", text(form.getWindow().getDecorView(), R.id.valueAmount));
    click(form.findViewById(R.id.rl5));
    // Row 0 of the payment dialog is Cash.
    pickInDialog(0); // Cash
    type(form, R.id.etComment, "Full tank");
    type(form, R.id.etreceiptnumber, "R-77");
    type(form, R.id.etManualMeterReadin, "12345");
    click(form.findViewById(R.id.tvsubmit));
    waitFor(form::isFinishing);

    Map<String, String> sent = server.lastForm("/globalData/setFuel");
    // "7" is the accountID expected for the logged-in account.
    assertEquals("7", sent.get("accountID"));
    assertEquals("10", sent.get("FuelLtr"));
    assertEquals("955.0", sent.get("TotalAmount"));
    assertEquals("Cash", sent.get("paymentMode"));
    // An empty fuelID marks a new refill, unlike the update later in this test, which sends the
    // stored id.
    assertEquals("", sent.get("fuelID"));

    // Pausing and resuming brings the test back to the tab, which reloads its refills.
    screen.pause().resume(); // back on the tab, which loads again
    RecyclerView list = fuel.getView().findViewById(R.id.fuelrv);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    assertTrue(shown(list, R.id.vehicleNumber).contains(vehicle));
    // The receipt number locates the new row among the laid-out children.
    int row = shown(list, R.id.recpNo).indexOf("R-77");
    assertTrue(text(list.getChildAt(row), R.id.date).startsWith("05 Mar 2025")); // the refill date, not the day it was added

    // its edit icon opens the form again with the stored refill, which saves as an update of it
    click(list.getChildAt(row).findViewById(R.id.imgEdit));
    AddfuelActivity update = Robolectric.buildActivity(AddfuelActivity.class, nextStarted()).setup().get();
    View root = update.getWindow().getDecorView();
    // The stored values fill in after setup, so the test waits until the receipt number appears.
    waitFor(() -> text(root, R.id.etreceiptnumber).equals("R-77"));
    assertEquals("10", text(root, R.id.etlitre));
    assertEquals(vehicle, text(root, R.id.valueasset));
    assertEquals("Cash", text(root, R.id.valuepayment));
    assertEquals("12345", text(root, R.id.etManualMeterReadin));
    type(update, R.id.etlitre, "12");
    // The amount is recomputed for the new litres: 12 × 95.5 = 1146.0, which the approved amount
    // typed below matches.
    click(update.findViewById(R.id.headingAmount));
    click(update.findViewById(R.id.rl10));
    // Row 0 of the approval dialog is Approved.
    pickInDialog(0); // Approved
    type(update, R.id.etApprovedamount, "1146");
    click(update.findViewById(R.id.tvsubmit));
    waitFor(update::isFinishing);
    sent = server.lastForm("/globalData/setFuel");
    // fuelID now carries the stored refill's id, so the same setFuel path records an update.
    assertEquals(server.items("fuel").get(0).get("id").getAsString(), sent.get("fuelID"));
    assertEquals("12", sent.get("FuelLtr"));
    // The comment is not retyped on the update form, so it must have come from the stored refill.
    assertEquals("Full tank", sent.get("Comment"));
    assertTrue(sent.get("refillDateTime").startsWith("2025-03-05"));
  }

  @Test
  public void anExpenseAddedFromTheExpenseTabReachesTheServerAndShowsInTheList() {
    ActivityController<AssessmentActivity> screen = Robolectric.buildActivity(AssessmentActivity.class).setup();
    ExpenseFragment expenses = page(screen, ExpenseFragment.class);
    waitFor(() -> shownDialog() == null);
    click(expenses.getView().findViewById(R.id.fabAddExpense));
    Intent open = nextStarted();
    assertEquals(AddExpenseActivity.class.getName(), open.getComponent().getClassName());

    AddExpenseActivity form = Robolectric.buildActivity(AddExpenseActivity.class, open).setup().get();
    pickVehicle(form, R.id.rl2);
    // The option is picked first because it loads the expense types, and the wait for its dialog
    // to close keeps the next tap from reaching it.
    click(form.findViewById(R.id.rl9));
    pickInDialog(1); // distanceOriented
    waitFor(() -> shownDialog() == null); // the expense types have loaded
    click(form.findViewById(R.id.rl10));
    // Row 1 of the type list is Service.
    pickInDialog(1); // Service
    assertEquals("Service", text(form.getWindow().getDecorView(), R.id.valueexpensetype));
    pickDateTime(form, R.id.rl3);
    click(form.findViewById(R.id.rl5));
    // Row 1 of the payment dialog is Credit.
    pickInDialog(1); // Credit
    type(form, R.id.etprice, "40");
    type(form, R.id.etcomment, "Mall parking");
    type(form, R.id.etreceiptnum, "P-12");
    type(form, R.id.etDistance, "8");
    click(form.findViewById(R.id.tvsubmit));
    waitFor(form::isFinishing);

    Map<String, String> sent = server.lastForm("/globalData/setExpense");
    assertEquals("distanceOriented", sent.get("option"));
    // Service is sent as expencetype "3", and the typed distance goes under the field named after
    // the chosen option.
    assertEquals("3", sent.get("expencetype"));
    assertEquals("Credit", sent.get("paymentMode"));
    assertEquals("8", sent.get("distanceOriented"));

    // Returning to the tab reloads the expenses.
    screen.pause().resume();
    RecyclerView list = expenses.getView().findViewById(R.id.expanserv);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    assertTrue(shown(list, R.id.valuecomment).contains("Mall parking"));
    assertTrue(shown(list, R.id.valueexpense).contains("Service"));
  }

  @Test
  public void aRefillWithoutLitresIsRefusedWithTheFormsOwnMessage() {
    // Kept so that assertSame can show by identity that no new setFuel request was recorded.
    Map<String, String> before = server.lastForm("/globalData/setFuel");
    AddfuelActivity form = Robolectric.buildActivity(AddfuelActivity.class).setup().get();
    pickVehicle(form, R.id.rl2);
    pickDateTime(form, R.id.rl3);
    // The vehicle and date are set but the litres are left empty, so the form's own check must
    // refuse the submit.
    click(form.findViewById(R.id.tvsubmit));

    assertEquals("Select litre", ShadowToast.getTextOfLatestToast());
    assertSame(before, server.lastForm("/globalData/setFuel"));
  }
}
