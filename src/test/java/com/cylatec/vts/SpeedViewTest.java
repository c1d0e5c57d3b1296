/*
 * Opens the speed screen for vehicle 102 with the bundle the reports screen passes on. It checks
 * that the screen shows the vehicle's live speed and battery from the server's vehicle data. It
 * checks that switching the immobilizer off posts the OFF relay form and texts the relay command
 * to the vehicle's SIM number. It also checks that a pending please-wait dialog closes when its
 * answer arrives after the user has left. The second test delays the server by holding the lock on
 * its data store while the screen starts.
 */
package com.cylatec.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSmsManager;

/** The speed gauge of one vehicle, opened from the reports screen, with its immobilizer switch. */
public class SpeedViewTest extends BackendTestBase {

  @Test
  public void theGaugeShowsTheLiveSpeedAndTheSwitchTextsTheRelayCommand() {
    logIn();
    // Expected values are read from the server's record for vehicle 102, so the test follows the
    // seeded data.
    JsonObject truck = server.items("vehicles").stream()
        .filter(v -> v.get("assetID").getAsString().equals("102")).findFirst().get();
    Bundle picked = new Bundle(); // as ReportsActivity.openSpeedView hands on the chosen vehicle
    picked.putString("assetid", "102");
    picked.putString("assname", truck.get("assetName").getAsString());
    picked.putString("acRelay", "1");
    picked.putString("relay", "1");
    picked.putString("devid", truck.get("deviceID").getAsString());
    SpeedViewActivity screen = Robolectric.buildActivity(SpeedViewActivity.class,
        new Intent(context(), SpeedViewActivity.class).putExtra("data", picked)).setup().get();
    View root = screen.getWindow().getDecorView();

    // The speed is parsed and printed again as a double, so a stored 45 is expected on screen as
    // 45.0.
    String speed = String.valueOf(Double.parseDouble(truck.get("speed").getAsString()));
    waitFor(() -> speed.equals(text(root, R.id.tv1)));
    // The battery level is shown with a space and a percent sign, so 80 becomes 80 %.
    assertEquals(truck.get("batteryLevel").getAsString() + " %", text(root, R.id.assetBattery));
    assertEquals("102", server.lastForm("/track/liveStatus").get("assetID"));

    click(root.findViewById(R.id.lay_assetmobilizer));
    click(shownDialog().findViewById(R.id.txt_switchoff));
    ShadowSmsManager sms = Shadows.shadowOf(SmsManager.getDefault());
    // The SMS is awaited before any form is read.
    waitFor(() -> sms.getLastSentTextMessageParams() != null);

    assertEquals("OFF", server.lastForm("/assets/imobalizer").get("action"));
    assertEquals("RELAY", server.lastForm("/assets/imobalizer").get("imobalizerType"));
    assertEquals(truck.get("simPhoneNumber").getAsString(), sms.getLastSentTextMessageParams().getDestinationAddress());
    // Switching off sends the relay value 0.
    assertEquals("RELAY,0#", sms.getLastSentTextMessageParams().getText());
  }

  /** The speed screen of vehicle 102 as ReportsActivity.openSpeedView opens it, not yet created. */
  private static ActivityController<SpeedViewActivity> speedScreen() {
    // Only the id and the two relay flags are set, with no name or device id, since the test using
    // it checks only the speed and the dialog.
    Bundle picked = new Bundle();
    picked.putString("assetid", "102");
    picked.putString("acRelay", "1");
    picked.putString("relay", "1");
    return Robolectric.buildActivity(SpeedViewActivity.class, new Intent(context(), SpeedViewActivity.class).putExtra("data", picked));
  }

  @Test
  public void leavingBeforeTheFirstAnswerStillClosesThePleaseWait() throws Exception {
    logIn();
    String speed = String.valueOf(Double.parseDouble(server.items("vehicles").stream()
        .filter(v -> v.get("assetID").getAsString().equals("102")).findFirst().get().get("speed").getAsString()));
    // Reflection reaches the server's private store field so that its object can be used as a
    // lock.
    java.lang.reflect.Field store = server.getClass().getDeclaredField("store");
    store.setAccessible(true);
    ActivityController<SpeedViewActivity> screen = speedScreen();
    synchronized (store.get(server)) { // the stand-in answers nothing while its data is held: a slow network
      screen.setup();
      waitFor(() -> shownDialog() != null); // the first poll's "Please wait"
      screen.pause().stop(); // the user leaves before any answer
    }
    // The dialog taken here is the please-wait from the first poll.
    Dialog wait = shownDialog();
    View root = screen.get().getWindow().getDecorView();
    waitFor(() -> speed.equals(text(root, R.id.tv1))); // the answer arrives after all

    assertFalse("the please-wait still shows", wait.isShowing());
  }
}
