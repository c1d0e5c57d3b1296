/*
 * Runs the job plan screens against the server the test base provides: an admin assigns a job,
 * sees it on the map and cancels it; a worker starts, comments on and finishes an upcoming job; a
 * job's document list takes a signature; empty feedback is refused; and a running job is cancelled
 * or finished from the running tab. Jobs and assignments are set up by posting forms straight to
 * the server with post, and outcomes are read back from its stored items and the last form a path
 * received. The device's position comes from the PlayLocation shadow, and the @Before step loads
 * the server's language texts into preferences before any screen opens.
 */
package com.cylatec.vts.jobPlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import app.common.PrefsManager;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import com.cylatec.vts.SignatureActivity;
import com.cylatec.vts.jobPlan.Assignjob.AdminJobListActivity;
import com.cylatec.vts.jobPlan.Assignjob.AssignJobActivity;
import com.cylatec.vts.jobPlan.Assignjob.AssignJobDetailActivity;
import com.cylatec.vts.jobPlan.Assignjob.AssignTODetailActvity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Assigning a job, a worker's running/upcoming/completed jobs and a job's documents, against the stand-in. */
@Config(instrumentedPackages = "com.google.android.gms.location", shadows = JobAssignmentAndWorkTest.PlayLocation.class)
public class JobAssignmentAndWorkTest extends BackendTestBase {

  /** Play services' fused location as on a device whose last fix is Connaught Place (no Play services here). */
  @Implements(LocationServices.class)
  public static class PlayLocation {
    /**
     * Both overloads, for an Activity and for a Context, return a client from client(), so every
     * caller sees the same fixed position.
     */
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
      return client();
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
      return client();
    }

    /**
     * The proxy answers getLastLocation with a completed task holding the fix at 28.6315, 77.2167,
     * any other method returning Task with a completed null task, and everything else with null.
     */
    private static FusedLocationProviderClient client() {
      Location here = new Location("fused");
      here.setLatitude(28.6315);
      here.setLongitude(77.2167);
      return (FusedLocationProviderClient) java.lang.reflect.Proxy.newProxyInstance(
          FusedLocationProviderClient.class.getClassLoader(), new Class<?>[] {FusedLocationProviderClient.class},
          (p, m, args) -> m.getName().equals("getLastLocation") ? Tasks.forResult(here)
              : m.getReturnType() == Task.class ? Tasks.forResult(null) : null);
    }
  }

  @Before
  public void loggedInWithTheLanguageLoaded() throws Exception {
    logIn();
    // what HostNameSettingActivity stores from the language the server offers
    PrefsManager prefs = new PrefsManager(context());
    // The request posts an empty form; each item of the reply's data array is stored with
    // contentCode as the key and langContentText as the value.
    for (com.google.gson.JsonElement text : com.google.gson.JsonParser.parseString(post("/globalData/getLanguage", ""))
        .getAsJsonObject().getAsJsonArray("data")) {
      prefs.storeString(text.getAsJsonObject().get("contentCode").getAsString(),
          text.getAsJsonObject().get("langContentText").getAsString());
    }
  }

  /** Creates a job on the stand-in as CreateJob_Activity does; returns its id. */
  private static String createJob(String text) throws Exception {
    // Posts a create form with a fixed account, creator, customer, address and start point at
    // 28.6519, 77.1909; only the job text is URL-encoded, since it is the only part with spaces.
    post("/jobPlan/createJob", "accountID=7&createdBy=11&customerID=31&jobDate=2024-06-01&priority=0&address=Karol+Bagh"
        + "&sLatitude=28.6519&sLongitude=77.1909&jobText=" + URLEncoder.encode(text, "UTF-8"));
    // The job is found again by its text, so titles must differ between jobs: a duplicate returns
    // the first match and a missing one makes get() throw.
    return server.items("jobs").stream().filter(j -> j.get("jobDetails").getAsString().equals(text))
        .findFirst().get().get("jobID").getAsString();
  }

  private static String post(String path, String form) throws Exception {
    // Posts to the server's host under the /API/xssecure_xts prefix; setDoOutput turns the request
    // into a POST, and writing the body before getResponseCode sends it.
    HttpURLConnection c = (HttpURLConnection) new URL("http://" + server.getHostName() + "/API/xssecure_xts" + path).openConnection();
    c.setDoOutput(true);
    c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
    // Any status other than 200 fails the test here, before the body is read.
    assertEquals(200, c.getResponseCode());
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }

  /**
   * Returns the first assignment stored for the job; get() throws when none exists.
   */
  private static JsonObject assignmentOf(String jobId) {
    return server.items("assignments").stream().filter(a -> a.get("jobID").getAsString().equals(jobId)).findFirst().get();
  }

  /** Lays the list out and returns its row that shows the text under the id. */
  private static View row(RecyclerView list, int id, String shown) {
    // Only children the layout produced are searched, so the row must be on screen after layOut;
    // otherwise an AssertionError names the text.
    layOut(list);
    for (int i = 0; i < list.getChildCount(); i++) {
      if (text(list.getChildAt(i), id).equals(shown)) return list.getChildAt(i);
    }
    throw new AssertionError("no row " + shown);
  }

  /** Waits for the list dialog the click opens, then picks the row whose text is given. */
  private static void pick(View opener, int listId, String rowText) {
    // Remembering the latest dialog lets the wait tell the newly opened dialog from one already
    // shown.
    Dialog before = ShadowDialog.getLatestDialog();
    click(opener);
    waitFor(() -> shownDialog() != null && shownDialog() != before);
    ListView rows = shownDialog().findViewById(listId);
    for (int i = 0; i < rows.getAdapter().getCount(); i++) {
      // getView builds each row afresh from the adapter, so rows off screen are searched too;
      // FIND_VIEWS_WITH_TEXT matches contained text case-insensitively, so a row merely containing
      // rowText also counts.
      View r = rows.getAdapter().getView(i, null, rows);
      java.util.ArrayList<View> found = new java.util.ArrayList<>();
      r.findViewsWithText(found, rowText, View.FIND_VIEWS_WITH_TEXT);
      if (!found.isEmpty()) {
        // The position is passed as both position and id; idling then runs what the selection
        // posts before the caller goes on.
        rows.performItemClick(r, i, i);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return;
      }
    }
    throw new AssertionError("no row " + rowText);
  }

  @Test
  public void anAdminAssignsAJobSeesTheAssignmentOnTheMapAndCancelsIt() throws Exception {
    String jobId = createJob("Fit new battery");
    AdminJobListActivity jobs = Robolectric.buildActivity(AdminJobListActivity.class).setup().get();
    RecyclerView jobRows = jobs.findViewById(R.id.recycle_viewJobList);
    waitFor(() -> jobRows.getAdapter() != null && jobRows.getAdapter().getItemCount() > 0);
    click(row(jobRows, R.id.jobTittle, "Fit new battery").findViewById(R.id.cardInfo));
    Intent open = nextStarted();
    assertEquals(AssignTODetailActvity.class.getName(), open.getComponent().getClassName());

    ActivityController<AssignTODetailActvity> detailCtl = Robolectric.buildActivity(AssignTODetailActvity.class, open).setup();
    AssignTODetailActvity detail = detailCtl.get();
    assertEquals("Fit new battery", text(detail.findViewById(android.R.id.content), R.id.jobTittle));
    click(detail.findViewById(R.id.btn_add_AssignjobList));
    Intent assignOpen = nextStarted();
    assertEquals(AssignJobActivity.class.getName(), assignOpen.getComponent().getClassName());

    AssignJobActivity assign = Robolectric.buildActivity(AssignJobActivity.class, assignOpen).setup().get();
    // The category is picked first, then the entry from the second list dialog.
    pick(assign.findViewById(R.id.category_asignJob), R.id.listviewcategoryy, "Customer");
    pick(assign.findViewById(R.id.eployeeType_asignJob), R.id.listviewcityy, "Gupta Stores");
    ((EditText) assign.findViewById(R.id.addDscrptn_asignJob)).setText("Bring the receipt");
    click(assign.findViewById(R.id.btnAddAssignJob));
    waitFor(assign::isFinishing);
    Map<String, String> sent = server.lastForm("/jobPlan/assignJob");
    assertEquals(jobId, sent.get("jobID"));
    // The test enters neither employee nor time; these asserts pin what the screen sends for the
    // picked entry.
    assertEquals("32", sent.get("employeeID"));
    assertEquals("30", sent.get("estimatedTimeMin"));
    assertEquals("Bring the receipt", sent.get("feedback"));

    detailCtl.pause().resume(); // back on the job, which fetches its assignments again
    RecyclerView assignments = detail.findViewById(R.id.recycle_viewAssignJobList);
    // The list is visible with an adapter only once the reload has answered.
    waitFor(() -> assignments.getVisibility() == View.VISIBLE && assignments.getAdapter() != null);
    View assignment = row(assignments, R.id.jobTittle, "Fit new battery");
    // A new assignment shows status NEW before anyone acts on it.
    assertEquals("NEW", text(assignment, R.id.txtStatus));
    click(assignment.findViewById(R.id.infoCard));
    Intent mapOpen = nextStarted();
    assertEquals(AssignJobDetailActivity.class.getName(), mapOpen.getComponent().getClassName());

    AssignJobDetailActivity onMap = Robolectric.buildActivity(AssignJobDetailActivity.class, mapOpen).setup().get();
    // The map is handed in by hand; the wait then holds until the assignment's details are drawn.
    onMap.onMapReady(readyMap());
    waitFor(() -> text(onMap.findViewById(android.R.id.content), R.id.txtNameRun).equals("Sharma Traders"));
    assertEquals("Karol Bagh", text(onMap.findViewById(android.R.id.content), R.id.textAddressRun));
    // The cancel dialog's comment is sent as cancelReason and checked in the stored assignment.
    click(onMap.findViewById(R.id.btnCancel));
    ((EditText) shownDialog().findViewById(R.id.edtComntStart)).setText("Client closed today");
    click(shownDialog().findViewById(R.id.cancelJob));
    waitFor(onMap::isFinishing);
    assertEquals("CANCEL", assignmentOf(jobId).get("status").getAsString());
    assertEquals("Client closed today", assignmentOf(jobId).get("cancelReason").getAsString());
  }

  @Test
  public void aWorkerStartsAnUpcomingJobFinishesItAndSeesItCompleted() throws Exception {
    String jobId = createJob("Deliver spare tyre");
    // Assigns the job straight to employee 41 with a 45-minute estimate, so the worker's screens
    // find it without the admin flow.
    post("/jobPlan/assignJob", "employeeID=41&jobID=" + jobId + "&estimatedTimeMin=45&adminID=11&feedback=Call+first&jobTime=10:00+am+2024-6-1");
    new PrefsManager(context()).storeString("phoneN_um", server.account().get("mobile").getAsString()); // worker 41's number, as the login stores it
    // isrun is set false here, unlike startedJob, which sets it true.
    new PrefsManager(context()).putBooleanFlag("isrun", false);
    // visible() attaches the window so the tabs and pager lay out; the wait covers the time until
    // all three tabs exist.
    ActivityController<JobListActivity> tabsCtl = Robolectric.buildActivity(JobListActivity.class).setup().visible();
    JobListActivity tabs = tabsCtl.get();
    com.google.android.material.tabs.TabLayout tabLayout = tabs.findViewById(R.id.tabs_myjobs);
    waitFor(() -> tabLayout.getTabCount() == 3);
    assertEquals("Upcoming", tabLayout.getTabAt(0).getText().toString());
    // The running fragment gets its map before the job starts, so it can show the job once it
    // runs.
    JobRuningFragment running = fragment(tabs, JobRuningFragment.class);
    running.onMapReady(readyMap());
    JobUpcmngFragmnt upcoming = fragment(tabs, JobUpcmngFragmnt.class);
    RecyclerView upcomingRows = upcoming.getView().findViewById(R.id.rcyclJobRuning);
    waitFor(() -> upcomingRows.getAdapter() != null && upcomingRows.getAdapter().getItemCount() > 0);
    View job = row(upcomingRows, R.id.jobTittle, "Deliver spare tyre");
    // tapRow takes the row's index among laid-out children, hence indexOfChild on the row found by
    // title.
    tapRow(upcomingRows, upcomingRows.indexOfChild(job));
    waitFor(() -> shownDialog() != null);
    ((EditText) shownDialog().findViewById(R.id.edtComntStart)).setText("On my way");
    click(shownDialog().findViewById(R.id.startJob));
    waitFor(() -> "PROCESSING".equals(assignmentOf(jobId).get("status").getAsString()));
    // startLat equals the PlayLocation latitude, so the start used the device's last fix.
    assertEquals("28.6315", server.lastForm("/jobPlan/startAssignJob").get("startLat"));

    View card = running.getView();
    waitFor(() -> text(card, R.id.txtDescRun).equals("Deliver spare tyre"));
    // The ticket text wraps the job ID as "(JOB-id)".
    assertEquals("(JOB-" + jobId + ")", text(card, R.id.txtTcktRun));
    assertEquals("3.387 km", text(card, R.id.txtDistRun));

    // The comment panel opens a dialog; fabPlus shows the entry field, and addFEd sends it, stored
    // as feedbackEmp.
    click(card.findViewById(R.id.layComnt));
    click(shownDialog().findViewById(R.id.fabPlus));
    ((EditText) shownDialog().findViewById(R.id.edtFeedback)).setText("Gate was locked");
    click(shownDialog().findViewById(R.id.addFEd));
    waitFor(() -> "Gate was locked".equals(assignmentOf(jobId).get("feedbackEmp").getAsString()));

    // Finishing uses the same edtComntStart field and startJob button ids as starting.
    click(card.findViewById(R.id.layFinish));
    ((EditText) shownDialog().findViewById(R.id.edtComntStart)).setText("Delivered");
    click(shownDialog().findViewById(R.id.startJob));
    waitFor(() -> "COMPLETED".equals(assignmentOf(jobId).get("status").getAsString()));

    // The completed fragment's list shares the rcyclJobRuning id with the upcoming one, so it is
    // looked up through its own fragment view.
    JobCmpleteFragmnt completed = fragment(tabs, JobCmpleteFragmnt.class);
    RecyclerView doneRows = completed.getView().findViewById(R.id.rcyclJobRuning);
    // The list must be visible, not only filled, before its rows are searched.
    waitFor(() -> doneRows.getAdapter() != null && doneRows.getAdapter().getItemCount() > 0
        && doneRows.getVisibility() == View.VISIBLE);
    View done = row(doneRows, R.id.jobTittle, "Deliver spare tyre");
    assertEquals("COMPLETED", text(done, R.id.txtStatus));
    tapRow(doneRows, doneRows.indexOfChild(done));
    Intent descOpen = nextStarted();
    assertEquals(JobDescActivity.class.getName(), descOpen.getComponent().getClassName());

    JobDescActivity desc = Robolectric.buildActivity(JobDescActivity.class, descOpen).setup().get();
    desc.onMapReady(readyMap());
    View descRoot = desc.findViewById(android.R.id.content);
    waitFor(() -> text(descRoot, R.id.txtDescRun).equals("Deliver spare tyre"));
    // txtTimeTYpe reads Finish for this completed job.
    assertEquals("Finish", text(descRoot, R.id.txtTimeTYpe));
    assertEquals("3.387 km", text(descRoot, R.id.txtDistRun));
  }

  @Test
  public void aJobsDocumentListTakesASignatureAndShowsIt() throws Exception {
    String jobId = createJob("Collect signed invoice");
    post("/jobPlan/assignJob", "employeeID=41&jobID=" + jobId + "&estimatedTimeMin=20&adminID=11&feedback=&jobTime=11:00+am+2024-6-1");
    String assignmentId = assignmentOf(jobId).get("assignmentID").getAsString();
    // The assignment ID goes under "assgn" and the use under "use"; the "NEW" passed here comes
    // back as useFor in the document-list request.
    Intent open = new Intent(context(), DocListClass.class).putExtra("assgn", assignmentId).putExtra("use", "NEW");
    ActivityController<DocListClass> docsCtl = Robolectric.buildActivity(DocListClass.class, open).setup();
    DocListClass docs = docsCtl.get();
    // The count before the upload is compared with the count after the reload.
    int before = shownDocuments(docs);
    assertEquals(assignmentId, server.lastForm("/jobPlan/getUploadDocument").get("assignmentID"));
    click(docs.findViewById(R.id.btnUpload));
    waitFor(() -> shownDialog() != null);
    assertEquals("NEW", server.lastForm("/globalData/getDocumentLists").get("useFor"));
    RecyclerView types = shownDialog().findViewById(R.id.rcyclJobRuning);
    // More than two type rows must be laid out before index 1 is tapped.
    waitFor(() -> types.getChildCount() > 2);
    tapRow(types, 1); // Signature
    Intent signOpen = nextStarted();
    assertEquals(SignatureActivity.class.getName(), signOpen.getComponent().getClassName());
    assertEquals(assignmentId, signOpen.getStringExtra("assgn"));

    // visible() gives the pad a real size; touches before that would land on a zero-width view.
    SignatureActivity sign = Robolectric.buildActivity(SignatureActivity.class, signOpen).setup().visible().get();
    View pad = sign.findViewById(R.id.mySignPad);
    waitFor(() -> pad.getWidth() > 0);
    long t = android.os.SystemClock.uptimeMillis();
    // A down at (10,10) and an up at (90,50) 40 ms later make one stroke, so the pad is not empty
    // when saved.
    pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
    pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, 90, 50, 0));
    click(sign.findViewById(R.id.saveSign));
    click(((androidx.appcompat.app.AlertDialog) shownDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    waitFor(sign::isFinishing);
    Map<String, String> sent = server.lastForm("/jobPlan/uploadDocument");
    assertEquals(assignmentId, sent.get("assignmentID"));
    // The signature goes up as document type 2; the document field is checked only by its
    // "sign_avatar.jpg (" prefix.
    assertEquals("2", sent.get("docID"));
    assertTrue(sent.get("document"), sent.get("document").startsWith("sign_avatar.jpg ("));

    RecyclerView rows = docs.findViewById(R.id.recycleDooc);
    // The old adapter is kept so the wait can tell the reload's new adapter from it.
    RecyclerView.Adapter<?> shown = rows.getAdapter();
    docsCtl.pause().resume(); // back on the list, which fetches again and shows the answer in a new adapter
    waitFor(() -> rows.getAdapter() != shown);
    assertEquals(before + 1, shownDocuments(docs));
  }

  @Test
  public void emptyFeedbackOnAnAssignmentShowsTheScreensOwnMessage() throws Exception {
    String jobId = createJob("Check the meter");
    post("/jobPlan/assignJob", "employeeID=41&jobID=" + jobId + "&estimatedTimeMin=20&adminID=11&feedback=&jobTime=11:00+am+2024-6-1");
    // The last feedback form before the taps, possibly null; it is compared by reference at the
    // end.
    Map<String, String> before = server.lastForm("/jobPlan/setAdminFeedbackOnAssignJob");
    // the assignment row hands the detail screen the assignment as the list call returned it
    Intent open = new Intent(context(), AssignJobDetailActivity.class)
        .putExtra("pojo", new com.google.gson.Gson().fromJson(assignmentOf(jobId), AldeRia.PojoAssignJob.PdviewassignJobList.class));
    // The screen is opened without a map: onMapReady is never called in this test.
    AssignJobDetailActivity onMap = Robolectric.buildActivity(AssignJobDetailActivity.class, open).setup().get();
    click(onMap.findViewById(R.id.layComnt));
    click(shownDialog().findViewById(R.id.fabPlus));
    // addFEd is pressed with the feedback field left empty.
    click(shownDialog().findViewById(R.id.addFEd));

    assertEquals("Fill comment", ShadowToast.getTextOfLatestToast());
    // The dialog stays open after the refusal.
    assertNotNull(shownDialog());
    // Reference equality with the form captured before means no new setAdminFeedbackOnAssignJob
    // request was recorded.
    assertTrue(before == server.lastForm("/jobPlan/setAdminFeedbackOnAssignJob"));
  }

  /** Waits for the document list to load (it then hides either the list or the no-data text); the rows shown. */
  private static int shownDocuments(Activity docs) {
    // Loading is done once either view is gone; the count is the adapter's size when the list is
    // visible and 0 when the no-data text shows instead.
    View none = docs.findViewById(R.id.noData);
    RecyclerView rows = docs.findViewById(R.id.recycleDooc);
    waitFor(() -> none.getVisibility() == View.GONE || rows.getVisibility() == View.GONE);
    return rows.getVisibility() == View.VISIBLE ? rows.getAdapter().getItemCount() : 0;
  }

  private static <F extends Fragment> F fragment(JobListActivity tabs, Class<F> type) {
    // Waits for a fragment of that type whose view exists, then returns the first of that type.
    waitFor(() -> tabs.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
    return type.cast(tabs.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
  }

  /** A job assigned to worker 41 and started, as the admin's and the worker's screens send it; its id. */
  private static String startedJob(String title) throws Exception {
    // Creates, assigns with a 30-minute estimate and starts the job by posts, the start at the
    // PlayLocation position with distance 2500, then sets isrun true.
    String jobId = createJob(title);
    post("/jobPlan/assignJob", "employeeID=41&jobID=" + jobId + "&estimatedTimeMin=30&adminID=11&feedback=&jobTime=10:00+am+2024-6-1");
    post("/jobPlan/startAssignJob", "employeeID=41&jobID=" + jobId + "&startLat=28.6315&startLong=77.2167&empFeedback=Going&distance=2500");
    new PrefsManager(context()).storeString("phoneN_um", server.account().get("mobile").getAsString()); // worker 41's number, as the login stores it
    new PrefsManager(context()).putBooleanFlag("isrun", true);
    return jobId;
  }

  /** The running tab's card, once it shows the job with this title. */
  private static View runningCard(JobListActivity tabs, String title) {
    // Gives the running fragment its map, then waits until the card shows this job's description.
    JobRuningFragment running = fragment(tabs, JobRuningFragment.class);
    running.onMapReady(readyMap());
    View card = running.getView();
    waitFor(() -> text(card, R.id.txtDescRun).equals(title));
    return card;
  }

  @Test
  public void aWorkerCancelsTheRunningJobWithAReason() throws Exception {
    String jobId = startedJob("Replace wiper");
    JobListActivity tabs = Robolectric.buildActivity(JobListActivity.class).setup().visible().get();
    View card = runningCard(tabs, "Replace wiper");
    ViewPager pager = tabs.findViewById(R.id.viewpager_myjobs);
    // The pager starts on item 0 and after the cancel is expected on item 2.
    assertEquals(0, pager.getCurrentItem());

    // The reason typed here is sent in cancelAssignJobByEmp together with the assignment ID and
    // cancelBy 41.
    click(card.findViewById(R.id.layCancel));
    ((EditText) shownDialog().findViewById(R.id.edtComntStart)).setText("Customer not at site");
    click(shownDialog().findViewById(R.id.cancelJob));
    JsonObject assignment = assignmentOf(jobId);
    waitFor(() -> "CANCEL".equals(assignment.get("status").getAsString()));
    Map<String, String> sent = server.lastForm("/jobPlan/cancelAssignJobByEmp");
    assertEquals("Customer not at site", sent.get("cancelReason"));
    assertEquals(assignment.get("assignmentID").getAsString(), sent.get("assignmentID"));
    assertEquals("41", sent.get("cancelBy"));
    waitFor(() -> pager.getCurrentItem() == 2); // off the running tab
    // After the cancel the isrun flag is false again.
    assertFalse(new PrefsManager(context()).getFlag("isrun"));
  }

  @Test
  public void aWorkerFinishesTheRunningJobAndTheRunningTabShowsNoJob() throws Exception {
    String jobId = startedJob("Swap brake pads");
    assignmentOf(jobId).addProperty("startLat", "28.6129"); // started at India Gate, finished where the device is
    View card = runningCard(Robolectric.buildActivity(JobListActivity.class).setup().visible().get(), "Swap brake pads");

    click(card.findViewById(R.id.layFinish));
    ((EditText) shownDialog().findViewById(R.id.edtComntStart)).setText("Done");
    click(shownDialog().findViewById(R.id.startJob));
    waitFor(() -> "COMPLETED".equals(assignmentOf(jobId).get("status").getAsString()));
    // compLat equals the PlayLocation latitude, so the finish used the device's last fix.
    assertEquals("28.6315", server.lastForm("/jobPlan/finishAssignJob").get("compLat"));
    // the reload finds no running job (FAIL "No jobs"), so the running tab shows none
    waitFor(() -> card.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
    // With no running job, the card's job layout is gone while noData shows.
    assertEquals(View.GONE, card.findViewById(R.id.jobrun).getVisibility());
  }
}
