/*
 * Exercises area fences against the test server. DeviceGeocoder shadows the platform geocoder so
 * that every reverse lookup returns one fixed address. The first test goes from the fence list to
 * the vehicle search and feeds the picked vehicle back as the result. It then taps three corners
 * in AreafencePolyline, names and saves the fence, and checks the request, the stored fence and
 * the reloaded list. The second test saves a second fence straight through the REST service. It
 * then deletes one row and taps the other row's status before the reload lands, checking that the
 * status dialog offers the toggle.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking.Areafence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.asset.AssetInfo;
import app.db.AssetCache;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import data.SetAreafenceResponse;
import fragments.HomeVehicle.VehicleUpdateService;
import fragments.SearchVehicle.SearchVehicleActivity;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Adding an area fence: pick a vehicle, tap the corners on the map, name it, and see it listed. */
@Config(shadows = AreafenceTest.DeviceGeocoder.class)
public class AreafenceTest extends BackendTestBase {

  /** The phone's geocoder, which names the place a point is in. */
  @Implements(Geocoder.class)
  public static class DeviceGeocoder {
    /**
     * Ignores the coordinates and max: any point gets the same single address. The editor shows
     * this as "Sector 18, Noida".
     */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int max) {
      Address a = new Address(Locale.getDefault());
      a.setAddressLine(0, "Sector 18");
      a.setLocality("Noida");
      return Collections.singletonList(a);
    }
  }

  @Test
  public void aPolygonTappedOnTheMapIsSavedForThePickedVehicleAndListed() throws Exception {
    logIn();
    Robolectric.buildService(VehicleUpdateService.class).create().startCommand(0, 1); // the home screen's vehicle cache
    // Waits for every server vehicle to be cached, not just the first, so vehicle 101 is surely
    // present.
    waitFor(() -> AssetCache.getInstance(context()).getActiveAssets().size() == server.items("vehicles").size());
    // get() throws if vehicle 101 is not active, which fails the test early.
    AssetInfo van = AssetCache.getInstance(context()).getActiveAssets().stream()
        .filter(a -> a.assetID.equals("101")).findFirst().get();

    ActivityController<ViewAreafences> list = Robolectric.buildActivity(ViewAreafences.class).setup();
    click(list.get().findViewById(R.id.btnAddAreafence));
    Intent search = nextStarted();
    assertEquals(SearchVehicleActivity.class.getName(), search.getComponent().getClassName());
    // Delivers the van as the search screen's result, in the "data" extra the list screen reads.
    Shadows.shadowOf(list.get()).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("data", van));
    Intent draw = nextStarted();
    assertEquals(AreafencePolyline.class.getName(), draw.getComponent().getClassName());

    AreafencePolyline editor = Robolectric.buildActivity(AreafencePolyline.class, draw).setup().get();
    // The map must be handed over by hand before any tap can land.
    editor.onMapReady(readyMap());
    tapMap(new LatLng(28.570, 77.320));
    click(shownDialog().findViewById(R.id.addwaypoint)); // the first point is confirmed
    // Two more taps, making three corners in all; the stored fence is checked for exactly three
    // points.
    tapMap(new LatLng(28.570, 77.330));
    tapMap(new LatLng(28.580, 77.325));
    // The address comes from DeviceGeocoder's fixed answer.
    waitFor(() -> text(editor.getWindow().getDecorView(), R.id.tvAddress).equals("Sector 18, Noida"));
    click(editor.findViewById(R.id.tvSave));
    ((EditText) shownDialog().findViewById(R.id.etAreafencename)).setText("Market yard");
    click(shownDialog().findViewById(R.id.save));
    // The editor finishing is the sign that the save reply arrived.
    waitFor(editor::isFinishing);

    Map<String, String> sent = server.lastForm("/geoFence/setAreaFence");
    assertEquals("101", sent.get("assetIDs"));
    assertEquals("Sector 18, Noida", sent.get("address"));
    // get() throws if no stored fence has the typed name.
    JsonObject saved = server.items("areafences").stream()
        .filter(a -> a.get("routeName").getAsString().equals("Market yard")).findFirst().get();
    assertEquals(3, saved.getAsJsonArray("points").size());

    list.pause().resume(); // back on the list, which loads again
    RecyclerView rows = list.get().findViewById(R.id.areafencerv);
    // Waits until the adapter holds as many rows as the server has fences, so the new fence is
    // included.
    waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == server.items("areafences").size());
    // Layout is needed because getChildAt only returns rows that have been laid out.
    layOut(rows);
    boolean shown = false;
    // Scans only the visible children, so the new fence must land on screen.
    for (int i = 0; i < rows.getChildCount(); i++) {
      shown |= text(rows.getChildAt(i), R.id.areafencename).equals("Market yard");
    }
    assertTrue(shown);
  }

  @Test
  public void tappingAFencesStatusRightAfterDeletingAnotherOffersTheToggleNotDelete() throws Exception {
    logIn();
    // a second fence beside the seed's, saved as AreafencePolyline saves it
    boolean[] saved = new boolean[1];
    // The flag is an array so the callback can set it from inside the anonymous class. The points
    // go as a JSON array of [lat,lng] pairs, three corners in all.
    GlobalApp.getRestService().setAreafence("Market yard", "CLIENT", server.account().get("accountID").getAsString(),
        "Sector 18, Noida", "[[28.570,77.320],[28.570,77.330],[28.580,77.325]]", "", "101", new Callback<SetAreafenceResponse>() {
          @Override public void success(SetAreafenceResponse r, Response response) {
            saved[0] = true;
          }

          @Override public void failure(RetrofitError error) {
            // Rethrows instead of setting the flag, so a failed save never lets the wait below
            // pass.
            throw error;
          }
        });
    waitFor(() -> saved[0]);

    ViewAreafences screen = Robolectric.buildActivity(ViewAreafences.class).setup().get();
    RecyclerView rows = screen.findViewById(R.id.areafencerv);
    // Two rows: the existing fence and the one just saved.
    waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
    layOut(rows);
    click(rows.getChildAt(0).findViewById(R.id.deleteAreafence));
    Dialog confirm = shownDialog();
    click(confirm.findViewById(R.id.btn)); // DELETE
    // the delete's answer is handled on its own: the list it reloads has not come back, both rows still show
    ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
    // Steps the main looper one task at a time instead of idling it, and stops as soon as the
    // dialog closes. This way the reloaded list's reply is not yet applied. The sleep gives the
    // background answer time to arrive.
    while (confirm.isShowing()) {
      Thread.sleep(10);
      main.runOneTask();
    }
    // The second row is still the other fence, because the list has not reloaded yet.
    click(rows.getChildAt(1).findViewById(R.id.layStatus));
    Dialog status = shownDialog();
    // The status dialog's button reads INACTIVE: it offers to switch the fence off, not to delete
    // it.
    assertEquals("INACTIVE", text(status.getWindow().getDecorView(), R.id.btn));
    click(status.findViewById(R.id.btn));
    waitFor(() -> !status.isShowing());

    assertEquals("INACTIVE", server.lastForm("/geoFence/changeStatus").get("status"));
    // Exactly one fence is marked DELETED, so the status tap did not delete a second one.
    assertEquals(1, server.items("areafences").stream().filter(f -> f.get("status").getAsString().equals("DELETED")).count());
  }
}
