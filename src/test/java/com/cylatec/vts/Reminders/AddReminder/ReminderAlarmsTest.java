/*
 * Seeds a reminder due tomorrow at 09:15 by posting a form straight to the server. It checks that
 * opening the reminders screen and running the sync service lists the reminder and arms an
 * RTC_WAKEUP alarm for that time, and that firing the alarm starts the detail screen. It also
 * checks that the add screen refuses a reminder without a category. Alarms are matched by the
 * REMID extra saved in their PendingIntent, using the reminder id looked up by title in the
 * server's list.
 */
package com.cylatec.vts.Reminders.AddReminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.AlarmManager;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import com.cylatec.vts.Reminders.ViewReminders.ViewRemindersActivity;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/** Reminders kept on the server come down to the phone, arm alarms and alert the user when due. */
public class ReminderAlarmsTest extends BackendTestBase {

  /**
   * The expected trigger time, set before each test; the alarm's triggerAtTime must equal it to
   * the millisecond.
   */
  private Calendar due;

  @Before
  public void aReminderForTomorrowIsOnTheServer() throws Exception {
    logIn();
    // Tomorrow at 09:15:00.000 local time, with seconds and milliseconds zeroed so the value
    // matches the 09:15:00 that the form sends.
    due = Calendar.getInstance();
    due.add(Calendar.DAY_OF_MONTH, 1);
    due.set(Calendar.HOUR_OF_DAY, 9);
    due.set(Calendar.MINUTE, 15);
    due.set(Calendar.SECOND, 0);
    due.set(Calendar.MILLISECOND, 0);
    // The date comes from the same calendar as yyyy-mm-dd with zero padding, so day 3 of a month
    // is written as 03.
    addOnServer("reminder_title=Renew insurance&reminder_cat=2&repeat_type=ONETIME&reminder_time=09:15:00&userID=11"
        + "&reminder_date=" + String.format("%1$tY-%1$tm-%1$td", due));
  }

  /** Another phone of the account added the reminder (the stand-in's own endpoint, as AddRemindersActivity calls it). */
  private static void addOnServer(String form) throws Exception {
    // Posts directly over HTTP to the host the tests use, without going through any screen.
    HttpURLConnection c = (HttpURLConnection) new URL("http://" + server.getHostName()
        + "/API/xssecure_xts/reminder/addReminder").openConnection();
    c.setDoOutput(true);
    try (OutputStream o = c.getOutputStream()) {
      // Only spaces are encoded, each to a plus sign, because the title holds spaces and the other
      // values contain no characters that need encoding.
      o.write(form.replace(" ", URLEncoder.encode(" ", "UTF-8")).getBytes(StandardCharsets.UTF_8));
    }
    // A non-200 answer fails the setup before the test runs; the input stream is then closed to
    // end the exchange.
    assertEquals(200, c.getResponseCode());
    c.getInputStream().close();
  }

  /**
   * If several reminders share the title, the reduce keeps the last one; get throws if none
   * matches.
   */
  private static String idOf(String title) {
    return server.items("reminders").stream().filter(r -> r.get("reminder").getAsString().equals(title))
        .reduce((a, b) -> b).get().get("reminderId").getAsString();
  }

  /**
   * Scans all scheduled alarms and returns the first whose saved intent carries a REMID equal to
   * the id, or null if none does.
   */
  private static ShadowAlarmManager.ScheduledAlarm alarmFor(String reminderId) {
    ShadowAlarmManager alarms = Shadows.shadowOf(context().getSystemService(AlarmManager.class));
    for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
      if (reminderId.equals(Shadows.shadowOf(a.operation).getSavedIntent().getStringExtra("REMID"))) return a;
    }
    return null;
  }

  @Test
  public void openingRemindersSyncsThemArmsTheirAlarmsAndListsThem() {
    ViewRemindersActivity screen = Robolectric.buildActivity(ViewRemindersActivity.class).setup().get();
    // The service the screen starts is run here, so that it syncs the reminders into the list.
    runStartedService(ServiceViewReminders.class);
    RecyclerView rows = screen.findViewById(R.id.rvreminders);
    waitFor(() -> rows.getAdapter() != null);

    // The list must hold every reminder on the server, not just the seeded one.
    assertEquals(server.items("reminders").size(), rows.getAdapter().getItemCount());
    layOut(rows);
    boolean listed = false;
    for (int i = 0; i < rows.getChildCount(); i++) {
      listed |= text(rows.getChildAt(i), R.id.remdesc).equals("Renew insurance");
    }
    assertEquals(true, listed);

    ShadowAlarmManager.ScheduledAlarm alarm = alarmFor(idOf("Renew insurance"));
    assertNotNull(alarm);
    assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
    // The alarm must trigger at exactly the seeded date and time.
    assertEquals(due.getTimeInMillis(), alarm.triggerAtTime);
    assertEquals(AlarmBroadcastReceiver.class.getName(),
        Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
  }

  @Test
  public void aFiredAlarmOpensTheReminderFullScreen() throws Exception {
    Robolectric.buildActivity(ViewRemindersActivity.class).setup();
    runStartedService(ServiceViewReminders.class);
    waitFor(() -> alarmFor(idOf("Renew insurance")) != null);
    // The activity start recorded earlier is consumed, so the next one read is the one the alarm
    // causes.
    nextStarted();

    alarmFor(idOf("Renew insurance")).operation.send(); // AlarmManager fires it at the due time
    // The broadcast is delivered through the main looper, which is idled here so the receiver
    // runs.
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    Intent shown = nextStarted();
    assertEquals(ReminderDetails.class.getName(), shown.getComponent().getClassName());

    ReminderDetails details = Robolectric.buildActivity(ReminderDetails.class, shown).setup().get();
    assertEquals("Renew insurance", text(details.getWindow().getDecorView(), R.id.remdesc));
    // The seeded category 2 is shown as Insurance.
    assertEquals("Insurance", text(details.getWindow().getDecorView(), R.id.remtitle));
  }

  @Test
  public void aReminderWithoutCategoryIsRefusedBeforeAnythingIsSent() {
    // The last addReminder form before the click is remembered; assertSame on that same object
    // shows that no new form was recorded.
    Map<String, String> before = server.lastForm("/reminder/addReminder");
    AddRemindersActivity screen = Robolectric.buildActivity(AddRemindersActivity.class).setup().get();
    click(screen.findViewById(R.id.addreminder));

    // Clicking add with no category picked only shows this toast.
    assertEquals("Select Category", ShadowToast.getTextOfLatestToast());
    assertSame(before, server.lastForm("/reminder/addReminder"));
  }
}
