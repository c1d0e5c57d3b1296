/*
 * Robolectric tests run against a test backend, each starting logged in with an empty notification
 * database. A push is handed to the messaging service and the job it starts is run by hand. The
 * test then waits until the database holds the three notifications the backend returns. The inbox
 * is opened from the home screen's drawer, and its list, total, no-message text and image tap are
 * checked.
 */
package app.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.common.PrefsManager;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.MyFirebaseMessagingService;
import com.cylatec.vts.NotificationService.NotificationJobService;
import com.cylatec.vts.R;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import java.time.Duration;
import notification.AppDatabase;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A push makes the app fetch the notifications into its database; the inbox lists them. */
public class InboxTest extends BackendTestBase {

  @Before
  public void loggedInWithAnEmptyInbox() {
    // Marks the user as logged in and stores the credentials and ids the app reads when it calls
    // the backend; the email in the notification request is this UserID.
    PrefsManager prefs = PrefsManager.getInstance(context());
    prefs.putBooleanFlag("IsLoggedIn", true);
    prefs.storeString("UserID", "demo");
    prefs.storeString("Password", "demo123");
    prefs.storeString("xssecure_userid", "11");
    prefs.storeString("accountID", "7");
    // Emptying the database lets the no-message test see zero rows and lets the push test wait for
    // exactly three.
    AppDatabase.getInstance(context()).clearAll();
  }

  /** Firebase hands the service a message; the job it starts runs as the system would run it. */
  private static void receivePush() {
    RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("title", "Overspeed").build();
    // onMessageReceived only starts the job service; Robolectric records that start without
    // running it, so the test finds the intent and runs the job itself.
    Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
    Intent job = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals(NotificationJobService.class.getName(), job.getComponent().getClassName());
    Robolectric.buildService(NotificationJobService.class, job).create().startCommand(0, 1);
    // The fetch finishes later, so the test polls until the three rows the backend sends are
    // stored.
    waitFor(() -> AppDatabase.getInstance(context()).getAllMessages().size() == 3);
  }

  /** The play-services AAR's manifest adds this meta-data when the APK's manifests are merged; each row's MapView checks it. */
  private static void playServicesVersionAsTheMergedManifestHasIt() {
    // Puts the play services version meta-data, which the map views in the rows look up, into the
    // app's package info.
    android.content.pm.ApplicationInfo app = Shadows.shadowOf(context().getPackageManager())
        .getInternalMutablePackageInfo(context().getPackageName()).applicationInfo;
    // metaData is null when the manifest declares none, so a bundle is made before the value is
    // put in.
    if (app.metaData == null) app.metaData = new android.os.Bundle();
    app.metaData.putInt("com.google.android.gms.version",
        com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
  }

  /** The inbox, as the drawer of the home screen opens it. */
  private static View openInbox() {
    playServicesVersionAsTheMergedManifestHasIt();
    // setup runs the activity through create, start and resume, so the drawer and its menu exist
    // before the inbox item is chosen.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((NavigationView) main.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_inbox, 0);
    // The drawer closes before the fragment is swapped in, so the main looper is advanced 300 ms
    // first.
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    // The test then polls until the container holds the inbox fragment, and returns that
    // fragment's view.
    waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.containerView) instanceof InboxFragment);
    return main.getSupportFragmentManager().findFragmentById(R.id.containerView).getView();
  }

  @Test
  public void anInboxWithNothingStoredShowsItsNoMessageText() {
    View inbox = openInbox();
    // With no stored rows, the no-message layout is shown.
    assertEquals(View.VISIBLE, inbox.findViewById(R.id.lay_nomessage).getVisibility());
  }

  @Test
  public void aPushFetchesTheNotificationsTellsTheScreensAndTheInboxFromTheDrawerListsThem() {
    receivePush();
    // The request to the notification endpoint carries the logged-in UserID as its email field,
    // and an alertmessage broadcast follows for open screens.
    assertEquals("demo", server.lastForm("/Notification/getClientNotificationMsg").get("email"));
    waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
        .anyMatch(i -> "alertmessage".equals(i.getAction())));
    View inbox = openInbox();
    RecyclerView list = inbox.findViewById(R.id.recycle_inbox);
    // Three stored notifications give three list rows and a total ending in (3), and the
    // no-message layout is gone.
    assertEquals(3, list.getAdapter().getItemCount());
    assertTrue(text(inbox, R.id.txt_totalmessages).endsWith("(3)"));
    assertEquals(View.GONE, inbox.findViewById(R.id.lay_nomessage).getVisibility());
    // layOut gives the list a size so that it binds rows; without it, getChildAt would return
    // null.
    layOut(list);
    View first = list.getChildAt(0);
    assertEquals("Demo Fleet", text(first, R.id.inbox_sendertype));
    assertEquals("Overspeed", text(first, R.id.title));
    assertEquals("DL02 CD 5678 crossed 60 km/h", text(first, R.id.inbox_textmsg));
    // the image of the subscription notice opens full size
    click(list.getChildAt(2).findViewById(R.id.inboxImage));
    // Tapping row 2's image starts the full-size screen with the image path in the imurl extra.
    Intent full = started(com.cylatec.vts.FullFeedActivity.class);
    assertEquals("images/notice3.png", full.getStringExtra("imurl"));
  }
}
