/*
 * Checks the e-lock unlock screen: opened with a device ID, it sends an UNLOCK command and shows
 * that it was sent, then after a delay asks for the lock status and shows the unlocked state and
 * count. The delay is passed by advancing the main looper's clock, not by waiting in real time.
 */
package com.cylatec.vts.XSSecureReports.elocksettings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Unlocking a vehicle's e-lock, as the live tracking screen's unlock dialog starts it. */
public class ELockTest extends BackendTestBase {

  @Test
  public void unlockSendsTheCommandThenPollsTheLockOpen() {
    logIn();
    // The screen gets the device ID as a plain string extra, not as an AssetInfo.
    Intent open = new Intent(context(), ELockActivity.class).putExtra("data", "5001");
    ELockActivity screen = Robolectric.buildActivity(ELockActivity.class, open).setup().get();
    View root = screen.getWindow().getDecorView();
    waitFor(() -> text(root, R.id.txtUnlocking).equals("Command sent successfully"));
    // Both fields are read from the same latest imobalizer request.
    assertEquals("UNLOCK", server.lastForm("/assets/imobalizer").get("action"));
    assertEquals("NK_Lock", server.lastForm("/assets/imobalizer").get("imobalizerType"));
    assertEquals(View.VISIBLE, root.findViewById(R.id.lastRl).getVisibility());

    // idleFor moves the paused main looper's clock forward 10 seconds and runs what was posted for
    // that span; without it the delayed check would not run in the test.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the first status check
    waitFor(() -> text(root, R.id.txtCheckUnlocking).equals("Unlocked successfully"));
    // The status request carries the same "5001" the intent passed in, here under assetID.
    assertEquals("5001", server.lastForm("/assets/getLockStatus").get("assetID"));
    assertEquals("Total Unlock Number 4", text(root, R.id.txtLockCount));
    assertEquals(View.VISIBLE, root.findViewById(R.id.lockFinalStatusImage).getVisibility());
  }
}
