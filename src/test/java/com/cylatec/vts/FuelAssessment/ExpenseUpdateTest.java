package com.cylatec.vts.FuelAssessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.db.AssetCache;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import fragments.HomeVehicle.VehicleUpdateService;
import fragments.SearchVehicle.SearchVehicleActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import app.response.BaseResponse;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** An expense reopened from the expense list's edit icon shows what is stored and saves its update. */
public class ExpenseUpdateTest extends BackendTestBase {

  /** Taps a row of the list dialog the form opens from this view. */
  private static void pickInDialog(Activity form, int opener, int row) {
    click(form.findViewById(opener));
    RecyclerView rows = shownDialog().findViewById(R.id.groups_rv);
    waitFor(() -> rows.getChildCount() > row);
    tapRow(rows, row);
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  private static RecyclerView expenseList(ActivityController<AssessmentActivity> screen) {
    waitFor(() -> screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(ExpenseFragment.class::isInstance));
    Fragment page = screen.get().getSupportFragmentManager().getFragments().stream()
        .filter(ExpenseFragment.class::isInstance).findFirst().get();
    RecyclerView list = page.getView().findViewById(R.id.expanserv);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    layOut(list);
    return list;
  }

  // the expense list's tab and the expense booked on it, as openForUpdate() leaves them
  private ActivityController<AssessmentActivity> screen;
  private String id;

  /** Books an expense on the first vehicle and opens it from the list's edit icon; the form shows its values. */
  private AddExpenseActivity openForUpdate() {
    logIn();
    Robolectric.buildService(VehicleUpdateService.class).create().startCommand(0, 1);
    waitFor(() -> AssetCache.getInstance(context()).getAssetCount() > 0);
    // an expense on the first vehicle, booked as the form books it
    boolean[] booked = new boolean[1];
    GlobalApp.getRestService().addExpense("101", server.account().get("accountID").getAsString(), "2024-05-10 09:30:00", "distanceOriented", "0", "12", "150", "T-5",
        "Highway toll", "1", "Cash", new Callback<BaseResponse>() {
          @Override public void success(BaseResponse r, Response response) {
            booked[0] = true;
          }

          @Override public void failure(RetrofitError error) {
            throw error;
          }
        });
    waitFor(() -> booked[0]);
    id = server.items("expenses").get(0).get("id").getAsString();
    screen = Robolectric.buildActivity(AssessmentActivity.class).setup();
    RecyclerView list = expenseList(screen);
    assertEquals("Highway toll", text(list.getChildAt(0), R.id.valuecomment));
    click(list.getChildAt(0).findViewById(R.id.imgEditExpense));
    Intent open = nextStarted();
    assertEquals(AddExpenseActivity.class.getName(), open.getComponent().getClassName());

    AddExpenseActivity form = Robolectric.buildActivity(AddExpenseActivity.class, open).setup().get();
    View root = form.getWindow().getDecorView();
    waitFor(() -> text(root, R.id.etreceiptnum).equals("T-5"));
    assertEquals("DL01 AB 1234", text(root, R.id.valueasset));
    assertEquals("150", text(root, R.id.etprice));
    assertEquals("Highway toll", text(root, R.id.etcomment));
    return form;
  }

  /** Picks distanceOriented, Service, today, Cash and Approved on the form. */
  private static void pickOptionTypeDatePaymentAndApproval(AddExpenseActivity form) {
    pickInDialog(form, R.id.rl9, 1); // distanceOriented
    waitFor(() -> shownDialog() == null); // the expense types have loaded
    pickInDialog(form, R.id.rl10, 1); // Service
    click(form.findViewById(R.id.rl3));
    click(shownDialog().findViewById(R.id.selectDate));
    pickInDialog(form, R.id.rl5, 0); // Cash
    pickInDialog(form, R.id.rlApprovedStatus, 0); // Approved
  }

  @Test
  public void anExpenseReopenedFromTheListShowsItsValuesAndSavesTheUpdate() {
    AddExpenseActivity form = openForUpdate();

    // the vehicle, option, type, date and payment are picked again; the price changes; the expense is approved
    click(form.findViewById(R.id.rl2));
    SearchVehicleActivity picker = Robolectric.buildActivity(SearchVehicleActivity.class, nextStarted()).setup().get();
    RecyclerView vehicles = picker.findViewById(R.id.recycleView);
    layOut(vehicles);
    click(vehicles.getChildAt(0));
    Shadows.shadowOf(form).receiveResult(Shadows.shadowOf(form).getNextStartedActivityForResult().intent,
        Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
    pickOptionTypeDatePaymentAndApproval(form);
    ((TextView) form.findViewById(R.id.etprice)).setText("160");
    ((TextView) form.findViewById(R.id.etDistance)).setText("12");
    ((TextView) form.findViewById(R.id.etApprovedamount)).setText("160");
    click(form.findViewById(R.id.tvsubmit));
    waitFor(form::isFinishing);

    Map<String, String> sent = server.lastForm("/globalData/updateExpense");
    assertEquals(id, sent.get("id"));
    assertEquals("101", sent.get("deviceID"));
    assertEquals("160", sent.get("price"));
    assertEquals("3", sent.get("expencetype"));
    assertEquals("1", sent.get("approvedStatus"));

    screen.pause().resume(); // back on the tab, which loads again
    RecyclerView reloaded = expenseList(screen);
    waitFor(() -> {
      layOut(reloaded);
      return text(reloaded.getChildAt(0), R.id.valueprice).equals("160");
    });
    View row = reloaded.getChildAt(0);
    assertEquals("Service", text(row, R.id.valueexpense));
    assertEquals("160", text(row, R.id.valueapprovedamount));
    assertEquals(View.VISIBLE, row.findViewById(R.id.imgApprovedExpense).getVisibility());
  }

  @Test
  public void anExpenseReopenedFromTheListSavesWithoutPickingTheVehicleAgain() {
    AddExpenseActivity form = openForUpdate();
    // the vehicle shown is kept; the rest is picked
    pickOptionTypeDatePaymentAndApproval(form);
    ((TextView) form.findViewById(R.id.etDistance)).setText("12");
    ((TextView) form.findViewById(R.id.etApprovedamount)).setText("150");
    click(form.findViewById(R.id.tvsubmit));
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("Expense updated", ShadowToast.getTextOfLatestToast()); // not "Select valid asset"
    assertTrue(form.isFinishing());

    Map<String, String> sent = server.lastForm("/globalData/updateExpense");
    assertEquals(id, sent.get("id"));
    assertEquals("101", sent.get("deviceID"));
    assertEquals("150", sent.get("price"));
  }
}
