/*
 * Tests the menu actions of VehicleLiveTrackingActivity against the test server; every test except
 * the empty city search opens the screen by tapping the first home list row. Street view is
 * checked by drag and drop onto the map. For that, the map's projection is redirected through a
 * reflective proxy, and the panorama's delegate records the position it is given. The trip test
 * chains the trip dialog, the city search screen and its result back into the live screen before
 * checking the checkout request. Other tests cover an empty city search, the immobilizer, and the
 * nearest-asset search sent before the first live reply.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.R;
import com.cylatec.vts.XSSecureReports.LiveTracking.Streetview.StreetviewActivity;
import com.cylatec.vts.XSSecureReports.LiveTracking.Trip.SearchCityCallbackActivity;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.DragEventBuilder;

/** The live tracking screen's menu: street view, the trip destination city search, the immobilizer. */
public class LiveTrackingMenuTest extends BackendTestBase {

  /** The live screen of the first vehicle on the home list, opened by a tap as a user opens it, with its map ready. */
  private VehicleLiveTrackingActivity openLiveBeforeItsReply(GoogleMap map) {
    // homeWithVehicles() yields the home screen with its vehicle list loaded.
    MainActivity home = homeWithVehicles();
    RecyclerView list = home.findViewById(R.id.recycleView);
    layOut(list);
    // Clears earlier starts so that the lookup below finds the live screen the tap started.
    Shadows.shadowOf(home.getApplication()).clearNextStartedActivities();
    list.getChildAt(0).performClick();
    VehicleLiveTrackingActivity live =
        Robolectric.buildActivity(VehicleLiveTrackingActivity.class, started(VehicleLiveTrackingActivity.class)).setup().get();
    // Play services never delivers a map in these tests, so the test hands it over itself.
    live.onMapReady(map);
    return live;
  }

  /** As openLiveBeforeItsReply, once the live status has answered. */
  private VehicleLiveTrackingActivity openLive(GoogleMap map) {
    VehicleLiveTrackingActivity live = openLiveBeforeItsReply(map);
    // The status line contains " from " only once the live reply has filled it in.
    waitFor(() -> text(live.getWindow().getDecorView(), R.id.unreachable).contains(" from ")); // the vehicle shows
    return live;
  }

  private static JsonObject vehicle(String deviceID) {
    // Finds the server record whose deviceID matches; get() throws if there is none.
    return server.items("vehicles").stream().filter(v -> v.get("deviceID").getAsString().equals(deviceID)).findFirst().get();
  }

  @Test
  public void droppingTheStreetViewIconOnTheVehicleOpensThePanoramaThere() throws Exception {
    // An array so the projection lambda sees the value assigned after the screen opens; until then
    // the lambda answers null.
    LatLng[] under = new LatLng[1]; // what stands under the drop point: the vehicle, once it is known
    // Every screen point projects to whatever under[0] holds at that moment.
    GoogleMap map = projecting(readyMap(), p -> under[0]);
    VehicleLiveTrackingActivity live = openLive(map);
    // The live status request's assetID holds a deviceID, which is why vehicle() matches on
    // deviceID.
    JsonObject car = vehicle(server.lastForm("/track/liveStatus").get("assetID"));
    under[0] = new LatLng(car.get("latitude").getAsDouble(), car.get("longitude").getAsDouble());

    // Layout gives the views their bounds, so the touch and drag events reach them.
    layOut(live.getWindow().getDecorView());
    View icon = live.findViewById(R.id.imgstreetview);
    long t = android.os.SystemClock.uptimeMillis();
    // A press at (5,5), inside the icon, as a finger would begin the drag.
    icon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
    View mapArea = live.findViewById(R.id.rldropview); // the system's drag events: start, then the drop
    // The icon as local state identifies which view is being dragged.
    mapArea.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setLocalState(icon).build());
    // The drop point (300,400) is arbitrary, since the projection ignores it and returns the
    // vehicle's position.
    mapArea.dispatchDragEvent(DragEventBuilder.newBuilder()
        .setAction(DragEvent.ACTION_DROP).setX(300).setY(400).setLocalState(icon).build());
    Intent street = started(StreetviewActivity.class);
    // The extras must match the projected position to within 1e-9 degrees.
    assertEquals(under[0].latitude, street.getDoubleExtra("slat", 0), 1e-9);
    assertEquals(under[0].longitude, street.getDoubleExtra("slng", 0), 1e-9);

    StreetviewActivity screen = Robolectric.buildActivity(StreetviewActivity.class, street).setup().get();
    assertEquals(car.get("assetName").getAsString(), text(screen.getWindow().getDecorView(), R.id.Ttitle));
    // Play services hands the fragment its panorama; the screen points it at the dropped position
    LatLng[] shown = new LatLng[1];
    // The delegate proxy records the LatLng passed to setPosition and returns null for every call.
    StreetViewPanorama panorama = new StreetViewPanorama((IStreetViewPanoramaDelegate) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {IStreetViewPanoramaDelegate.class}, (p, m, args) -> {
          if (m.getName().equals("setPosition")) shown[0] = (LatLng) args[0];
          return null;
        }));
    // Hands the panorama to the first callback the fragment holds, as Play services would once it
    // is ready.
    pendingPanoramaCallbacks((SupportStreetViewPanoramaFragment) screen.getSupportFragmentManager()
        .findFragmentById(R.id.streetviewpanorama)).get(0).onStreetViewPanoramaReady(panorama);
    // LatLng compares by value, so this checks the exact coordinates.
    assertEquals(under[0], shown[0]);
  }

  @Test
  public void theTripDestinationIsSearchedOnTheServerAndStartsTheTripTowardsIt() {
    VehicleLiveTrackingActivity live = openLive(readyMap());
    // Waits for the running-trip check to be answered before opening the start-trip dialog.
    waitFor(() -> server.lastForm("/TripSummery/getRunningTrip") != null);
    click(live.findViewById(R.id.morStartTrip));
    // The dialog's root view, reached through the name field, so its other fields can be found.
    View trip = shownDialog().findViewById(R.id.tripEnterName).getRootView();
    ((EditText) trip.findViewById(R.id.tripEnterName)).setText("Business Trip");
    click(trip.findViewById(R.id.layoutDestination));
    Intent search = started(SearchCityCallbackActivity.class);

    SearchCityCallbackActivity cities = Robolectric.buildActivity(SearchCityCallbackActivity.class, search).setup().get();
    ((EditText) cities.findViewById(R.id.searchInput)).setText("Noi");
    RecyclerView found = cities.findViewById(R.id.cityList);
    // Exactly one city matches "Noi".
    waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
    assertEquals("Noi", server.lastForm("/GlobalData/getStateCities").get("search"));
    layOut(found);
    tapRow(found, 0);
    // Runs the posted work so the screen sets its result before it is read.
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(cities).getResultCode());
    Intent picked = Shadows.shadowOf(cities).getResultIntent();
    assertEquals("Noida", picked.getStringExtra("DESTINATION"));

    // Returns the picked city to the live screen, with the search intent as the request.
    Shadows.shadowOf(live).receiveResult(search, Activity.RESULT_OK, picked);
    // The dialog reopens with the typed name kept and the city filled in.
    View reopened = shownDialog().findViewById(R.id.tripEnterName).getRootView();
    assertEquals("Business Trip", text(reopened, R.id.tripEnterName));
    assertEquals("Noida", text(reopened, R.id.tvDestName));
    // The trip address is filled in asynchronously, so the start button is tapped only after it
    // appears.
    waitFor(() -> !text(reopened, R.id.tripAddress).isEmpty());
    click(reopened.findViewById(R.id.tripStart));
    waitFor(() -> server.lastForm("/TripSummery/checkOut") != null);
    // The checkout sends the picked city's id and uses the typed trip name as place.
    assertEquals("2", server.lastForm("/TripSummery/checkOut").get("destinationCityID"));
    assertEquals("Business Trip", server.lastForm("/TripSummery/checkOut").get("place"));
  }

  @Test
  public void aCitySearchThatFindsNothingShowsTheServersMessage() {
    // Logs in only; the search screen is opened directly, without the live screen.
    logIn();
    SearchCityCallbackActivity cities = Robolectric.buildActivity(SearchCityCallbackActivity.class,
        new Intent(context(), SearchCityCallbackActivity.class)).setup().get();
    ((EditText) cities.findViewById(R.id.searchInput)).setText("Xyz");
    View root = cities.getWindow().getDecorView();
    // The empty text becoming visible marks the server's empty answer.
    waitFor(() -> root.findViewById(R.id.emptyText).getVisibility() == View.VISIBLE);
    assertEquals("No city found", text(root, R.id.emptyText));
    // The list is hidden while the message shows.
    assertEquals(View.GONE, root.findViewById(R.id.cityList).getVisibility());
  }

  @Test
  public void theImmobilizerButtonSendsTheRelayCommandAndShowsTheServersAnswer() {
    VehicleLiveTrackingActivity live = openLive(readyMap());
    View button = live.findViewById(R.id.fabImmobilizer);
    // The button is shown for this vehicle, so it can be tapped.
    assertEquals(View.VISIBLE, button.getVisibility());
    click(button);
    click(shownDialog().findViewById(R.id.txt_switchoff));
    waitFor(() -> server.lastForm("/assets/imobalizer") != null);
    // The command targets the same asset the live screen asked about.
    assertEquals(server.lastForm("/track/liveStatus").get("assetID"), server.lastForm("/assets/imobalizer").get("assetID"));
    assertEquals("OFF", server.lastForm("/assets/imobalizer").get("action"));
    assertEquals("RELAY", server.lastForm("/assets/imobalizer").get("imobalizerType"));
    View root = live.findViewById(R.id.layroot);
    // The snackbar is attached inside layroot, so its text is looked up there once it exists.
    waitFor(() -> root.findViewById(com.google.android.material.R.id.snackbar_text) != null);
    assertEquals("Command sent", text(root, com.google.android.material.R.id.snackbar_text));
  }

  @Test
  public void myAssetsTappedBeforeTheFirstLiveReplySearchesAroundTheVehiclesLastPosition() {
    // Does not wait for the live reply, so only the vehicle's last known position is available.
    VehicleLiveTrackingActivity live = openLiveBeforeItsReply(readyMap());
    click(live.findViewById(R.id.nrMyAssets)); // before the live status has answered
    waitFor(() -> server.lastForm("/assets/getNearestAsset") != null);
    java.util.Map<String, String> sent = server.lastForm("/assets/getNearestAsset");
    JsonObject car = vehicle(sent.get("assetID"));
    // The search is centred on the vehicle's stored position, to within 1e-9 degrees.
    assertEquals(car.get("latitude").getAsDouble(), Double.parseDouble(sent.get("assetLatitude")), 1e-9);
    assertEquals(car.get("longitude").getAsDouble(), Double.parseDouble(sent.get("assetLongitude")), 1e-9);
  }

  /** The map, with its projection answering this position for a screen point (the maps renderer's work). */
  private static GoogleMap projecting(GoogleMap map, java.util.function.Function<android.graphics.Point, LatLng> at) throws Exception {
    // Reads GoogleMap's private delegate field so that calls can be forwarded to the real map.
    Field f = GoogleMap.class.getDeclaredField("zza");
    f.setAccessible(true);
    IGoogleMapDelegate inner = (IGoogleMapDelegate) f.get(map);
    // fromScreenLocation unwraps the screen Point and answers via the given function.
    // toScreenLocation answers the origin, and every other call returns null.
    IProjectionDelegate projection = (IProjectionDelegate) Proxy.newProxyInstance(IProjectionDelegate.class.getClassLoader(),
        new Class<?>[] {IProjectionDelegate.class}, (p, m, args) -> {
          if (m.getName().equals("fromScreenLocation")) return at.apply(ObjectWrapper.unwrap((ObjectWrapper<?>) args[0]));
          if (m.getName().equals("toScreenLocation")) return ObjectWrapper.wrap(new android.graphics.Point());
          return null;
        });
    // getProjection returns the proxy above; every other call is forwarded to the real delegate by
    // reflection. equals and hashCode are answered by the proxy's identity, since forwarding them
    // would compare against the inner delegate instead.
    return new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(),
        new Class<?>[] {IGoogleMapDelegate.class}, (p, m, args) -> m.getName().equals("getProjection") ? projection
            : m.getName().equals("equals") ? p == args[0] : m.getName().equals("hashCode") ? System.identityHashCode(p)
            : m.invoke(inner, args)));
  }

  /** The callbacks the fragment keeps until Play services hands it its panorama. */
  @SuppressWarnings("unchecked")
  private static List<OnStreetViewPanoramaReadyCallback> pendingPanoramaCallbacks(SupportStreetViewPanoramaFragment fragment)
      throws Exception {
    // Reaches the fragment's helper, then its list of callbacks waiting for a panorama. The list
    // itself is returned, so callbacks added later would appear in it.
    Field helper = SupportStreetViewPanoramaFragment.class.getDeclaredField("zza");
    helper.setAccessible(true);
    Object h = helper.get(fragment);
    Field pending = h.getClass().getDeclaredField("zzd");
    pending.setAccessible(true);
    return (List<OnStreetViewPanoramaReadyCallback>) pending.get(h);
  }
}
