/*
 * Drives the coupon flow end to end under Robolectric. It opens the coupon list with a vehicle
 * bundled in the intent, starts the create screen from the list's button, steps through phone
 * number, start and end, and checks the form the server received. It then reloads the list, opens
 * a row's edit screen, sets a new end, swaps the vehicle through a replayed search result, and
 * checks the stored coupon. No screen here launches another: the started intents are captured with
 * nextStarted and built by hand, and results are fed back with receiveResult.
 */
package com.cylatec.vts.XSSecureReports.TrackCoupon;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;
import androidx.recyclerview.widget.RecyclerView;
import app.asset.AssetInfo;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import fragments.SearchVehicle.SearchVehicleActivity;
import com.google.gson.JsonObject;
import java.util.Calendar;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Sharing a vehicle's live location by coupon: the list, the three-step create, and the edit. */
public class CouponShareTest extends BackendTestBase {

  /**
   * Builds a bare AssetInfo with only the three identifiers set; the test uses 101/5001 for the
   * coupon and 102/5002 as the replacement picked in the edit screen.
   */
  private static AssetInfo vehicle(String assetID, String deviceID, String name) {
    AssetInfo v = new AssetInfo();
    v.assetID = assetID;
    v.deviceID = deviceID;
    v.assetName = name;
    return v;
  }

  @Test
  public void aCouponMadeInThreeStepsIsListedAndItsEndAndVehicleChanged() {
    logIn();
    // The vehicle travels as a Bundle nested under the intent extra "data", and the AssetInfo sits
    // inside that Bundle under "data" again, so both keys must match what the list screen reads.
    Bundle shared = new Bundle(); // as the live tracking screen's share button hands on its vehicle
    shared.putSerializable("data", vehicle("101", "5001", "DL01 AB 1234"));
    ActivityController<TrackCouponActivity> list = Robolectric.buildActivity(TrackCouponActivity.class,
        new Intent(context(), TrackCouponActivity.class).putExtra("data", shared)).setup();
    // The hidden progress card marks the first list load as done; waiting for it keeps the button
    // click after that load.
    waitFor(() -> list.get().findViewById(R.id.cardProgressBar).getVisibility() == View.GONE);
    click(list.get().findViewById(R.id.fabCreateCoupon));
    // nextStarted hands back the intent the list asked to start; the create screen is then built
    // from it by hand rather than launched.
    Intent create = nextStarted();
    assertEquals(CreateCouponActivity.class.getName(), create.getComponent().getClassName());

    CreateCouponActivity form = Robolectric.buildActivity(CreateCouponActivity.class, create).setup().get();
    ((EditText) form.findViewById(R.id.edtPhoneNumber)).setText("9876543210");
    click(form.findViewById(R.id.next));
    // Tomorrow keeps the 10:00 start after the current time whenever the test runs; adding to
    // DAY_OF_MONTH rolls the month and year over as needed.
    Calendar day = Calendar.getInstance();
    day.add(Calendar.DAY_OF_MONTH, 1);
    // The expected text shifts the 0-based Calendar month by one and uses no zero padding, so
    // month index 2 and day 5 give "-3-5"; the form asserts below depend on exactly this layout.
    String date = day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH);
    ((DatePicker) form.findViewById(R.id.datePickerstart)).updateDate(
        day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    TimePicker time = form.findViewById(R.id.timePickerstart);
    time.setHour(10);
    time.setMinute(0);
    click(form.findViewById(R.id.next)); // start chosen; the picker moves on an hour for the end
    // The third press accepts the end picker as the previous step left it, which is why the sent
    // end is 11:00 although the test never sets it.
    click(form.findViewById(R.id.next));
    // Confirms the summary dialog; the form finishing afterwards is the sign that the create
    // request was answered.
    click(((androidx.appcompat.app.AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    waitFor(form::isFinishing);

    // lastForm returns the fields of the latest request to that path, so these asserts check what
    // the create screen posted, not what the server stored.
    Map<String, String> sent = server.lastForm("/coupon/createCoupon");
    assertEquals("5001", sent.get("deviceID"));
    assertEquals("101", sent.get("assetID"));
    assertEquals("9876543210", sent.get("mobileNumber"));
    assertEquals(date + " 10:00:00", sent.get("startdatetime"));
    assertEquals(date + " 11:00:00", sent.get("enddatetime"));

    list.pause().resume(); // back on the list, which loads again
    RecyclerView rows = list.get().findViewById(R.id.recycleView);
    waitFor(() -> rows.getAdapter() != null);
    layOut(rows);
    View row = null;
    // Only laid-out children are scanned; if several rows show the number the last one wins, and
    // if none does, row stays null and the click fails.
    for (int i = 0; i < rows.getChildCount(); i++) {
      if (text(rows.getChildAt(i), R.id.cpPhoneNumber).equals("9876543210")) row = rows.getChildAt(i);
    }
    click(row);
    click(((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_NEGATIVE)); // EDIT
    Intent edit = nextStarted();
    assertEquals(EditCouponActivity.class.getName(), edit.getComponent().getClassName());

    EditCouponActivity editor = Robolectric.buildActivity(EditCouponActivity.class, edit).setup().get();
    // Only the end is edited: its date is set to the start's day and its time to 18:30.
    DatePicker endDay = editor.findViewById(R.id.datePicker);
    endDay.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    ((TimePicker) editor.findViewById(R.id.timePicker)).setHour(18);
    ((TimePicker) editor.findViewById(R.id.timePicker)).setMinute(30);
    click(editor.findViewById(R.id.buttonSave)); // no vehicle chosen yet
    // Saving before a vehicle is chosen must stop with this toast instead of sending.
    assertEquals("Please select a Vehicle Number", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    click(editor.findViewById(R.id.textViewNewVehicleNumber));
    Intent search = nextStarted();
    assertEquals(SearchVehicleActivity.class.getName(), search.getComponent().getClassName());
    // Replays the result the search screen would return, carrying vehicle 102 under "data",
    // without running that screen.
    Shadows.shadowOf(editor).receiveResult(search, Activity.RESULT_OK,
        new Intent().putExtra("data", vehicle("102", "5002", "DL02 CD 5678")));
    click(editor.findViewById(R.id.buttonSave));
    waitFor(editor::isFinishing);

    // The coupon is found through the ID the update request carried and checked in the server's
    // stored items: the phone is kept, validtill is the new end and assetID is the new vehicle.
    String couponID = server.lastForm("/coupon/updateCouponDetail").get("couponID");
    JsonObject coupon = server.items("coupons").stream()
        .filter(c -> c.get("couponID").getAsString().equals(couponID)).findFirst().get();
    assertEquals("9876543210", coupon.get("mobilenumber").getAsString());
    assertEquals(date + " 18:30:00", coupon.get("validtill").getAsString());
    assertEquals("102", coupon.get("assetID").getAsString());
  }
}
