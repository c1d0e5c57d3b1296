package com.cylatec.vts.jobPlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.EditText;
import androidx.viewpager.widget.ViewPager;
import app.common.PrefsManager;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** A worker cancels the running job from its card, giving a reason. */
@Config(instrumentedPackages = "com.google.android.gms.location", shadows = JobCancelByWorkerTest.PlayLocation.class)
public class JobCancelByWorkerTest extends BackendTestBase {

  /** Play services' fused location as on a device whose last fix is Connaught Place (no Play services here). */
  @Implements(LocationServices.class)
  public static class PlayLocation {
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(android.app.Activity activity) {
      return client();
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
      return client();
    }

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

  private static void post(String path, String form) throws Exception {
    HttpURLConnection c = (HttpURLConnection) new URL("http://" + server.getHostName() + "/API/xssecure_xts" + path).openConnection();
    c.setDoOutput(true);
    c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
    assertEquals(200, c.getResponseCode());
  }

  @Test
  public void aWorkerCancelsTheRunningJobWithAReason() throws Exception {
    logIn();
    // a job created, assigned to worker 41 and started, as the admin's and the worker's screens send it
    post("/jobPlan/createJob", "accountID=7&createdBy=11&customerID=31&jobDate=2024-06-01&priority=0&address=Karol+Bagh"
        + "&sLatitude=28.6519&sLongitude=77.1909&jobText=Replace+wiper");
    String jobId = server.items("jobs").stream().filter(j -> j.get("jobDetails").getAsString().equals("Replace wiper"))
        .findFirst().get().get("jobID").getAsString();
    post("/jobPlan/assignJob", "employeeID=41&jobID=" + jobId + "&estimatedTimeMin=30&adminID=11&feedback=&jobTime=10:00+am+2024-6-1");
    post("/jobPlan/startAssignJob", "employeeID=41&jobID=" + jobId + "&startLat=28.6315&startLong=77.2167&empFeedback=Going&distance=2500");
    new PrefsManager(context()).putBooleanFlag("isrun", true);

    JobListActivity tabs = Robolectric.buildActivity(JobListActivity.class).setup().visible().get();
    waitFor(() -> tabs.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof JobRuningFragment && f.getView() != null));
    JobRuningFragment running = (JobRuningFragment) tabs.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof JobRuningFragment).findFirst().get();
    ViewPager pager = tabs.findViewById(R.id.viewpager_myjobs);
    assertEquals(0, pager.getCurrentItem());
    running.onMapReady(readyMap());
    View card = running.getView();
    waitFor(() -> text(card, R.id.txtDescRun).equals("Replace wiper"));

    click(card.findViewById(R.id.layCancel));
    ((EditText) shownDialog().findViewById(R.id.edtComntStart)).setText("Customer not at site");
    click(shownDialog().findViewById(R.id.cancelJob));
    JsonObject assignment = server.items("assignments").stream().filter(a -> a.get("jobID").getAsString().equals(jobId)).findFirst().get();
    waitFor(() -> "CANCEL".equals(assignment.get("status").getAsString()));
    Map<String, String> sent = server.lastForm("/jobPlan/cancelAssignJobByEmp");
    assertEquals("Customer not at site", sent.get("cancelReason"));
    assertEquals(assignment.get("assignmentID").getAsString(), sent.get("assignmentID"));
    assertEquals("41", sent.get("cancelBy"));
    waitFor(() -> pager.getCurrentItem() == 2); // off the running tab
    assertFalse(new PrefsManager(context()).getFlag("isrun"));
  }
}
