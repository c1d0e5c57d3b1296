/*
 * Tests the route plan screens. Each test logs in and lays out CreatedRouteActivity's list, and
 * the class installs RoutePlaybackTest's StreetGeocoder shadow. Covered: assigning a listed route
 * to a vehicle through pickers and a faked search result, showing a route's waypoints and saving
 * them, drawing a road between pins and measuring both legs, drawing a long route in groups
 * without gaps, and creating a new route from two pins. Map state is read from the base class's
 * mapLines, mapMarkers, mapListeners and mapCamera after readyMap is handed to the activity.
 */
package fragments.route_association;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import androidx.recyclerview.widget.RecyclerView;
import app.asset.AssetInfo;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import com.cylatec.vts.XSSecureReports.RoutePlayback.RoutePlaybackTest;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import fragments.SearchVehicle.SearchVehicleActivity;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The account's route plans: assigning one to a vehicle, and showing and saving a route's waypoints. */
@Config(shadows = RoutePlaybackTest.StreetGeocoder.class)
public class RoutePlansTest extends BackendTestBase {

  /**
   * Set again before each test by openTheRouteList.
   */
  private CreatedRouteActivity routes;
  private RecyclerView rows;

  /**
   * The fixed 1080x3000 layout attaches the route rows, so that getChildAt works in each test.
   */
  @Before
  public void openTheRouteList() {
    logIn();
    routes = Robolectric.buildActivity(CreatedRouteActivity.class).setup().get();
    rows = routes.findViewById(R.id.recycleView);
    waitFor(() -> rows.getAdapter() != null);
    rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
    rows.layout(0, 0, 1080, 3000);
  }

  /** Opens a date or time field's picker, sets it and confirms. */
  private static void pick(View field, Calendar when, boolean date) {
    // Both pickers confirm through selectDate. Minutes are forced to 0, so the times sent end in
    // ":00:00".
    click(field);
    if (date) {
      ((DatePicker) shownDialog().findViewById(R.id.datePicker)).updateDate(
          when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
    } else {
      TimePicker time = shownDialog().findViewById(R.id.timePickerID);
      time.setHour(when.get(Calendar.HOUR_OF_DAY));
      time.setMinute(0);
    }
    click(shownDialog().findViewById(R.id.selectDate));
  }

  /**
   * Reads the text in the shown dialog's standard message view.
   */
  private static String dialogMessage() {
    return ((android.widget.TextView) shownDialog().findViewById(android.R.id.message)).getText().toString();
  }

  @Test
  public void aListedRouteIsAssignedToAVehicleForADateAndTimeWindow() {
    // Row 0 is the seeded route, route id "1".
    View row = rows.getChildAt(0);
    assertEquals("Depot to Noida", text(row, R.id.txtRouteName));
    assertEquals("Depot, Connaught Place", text(row, R.id.txtSourceAddress));
    click(row.findViewById(R.id.assign));
    assertEquals(View.VISIBLE, routes.findViewById(R.id.cardAssign).getVisibility());

    click(routes.findViewById(R.id.txtSelectAsset));
    Intent search = nextStarted();
    assertEquals(SearchVehicleActivity.class.getName(), search.getComponent().getClassName());
    // Builds vehicle 1 of the seed as an AssetInfo and hands it back as the search result, so its
    // assetID "102" is assigned.
    AssetInfo van = new Gson().fromJson(server.items("vehicles").get(1), AssetInfo.class);
    Shadows.shadowOf(routes).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("data", van));
    assertEquals("DL02 CD 5678", text(routes.getWindow().getDecorView(), R.id.txtSelectAsset));

    // The window starts tomorrow at 08:00 and ends six days later at 18:00.
    Calendar from = Calendar.getInstance();
    from.add(Calendar.DAY_OF_MONTH, 1);
    from.set(Calendar.HOUR_OF_DAY, 8);
    Calendar to = (Calendar) from.clone();
    to.add(Calendar.DAY_OF_MONTH, 6);
    to.set(Calendar.HOUR_OF_DAY, 18);
    pick(routes.findViewById(R.id.txtSelectFrom), from, true);
    pick(routes.findViewById(R.id.txtSelectTo), to, true);
    pick(routes.findViewById(R.id.txtSelectFromTime), from, false);
    pick(routes.findViewById(R.id.txtSelectToTime), to, false);
    click(routes.findViewById(R.id.txtApplyAssign));
    // The assignment card hides once the server has answered.
    waitFor(() -> routes.findViewById(R.id.cardAssign).getVisibility() == View.GONE);

    Map<String, String> sent = server.lastForm("/RoutePlan/associateRouteAsset");
    assertEquals("1", sent.get("routeID"));
    assertEquals("102", sent.get("assetID"));
    assertEquals(String.format("%tF", from), sent.get("startDate"));
    assertEquals(String.format("%tF", to), sent.get("endDate"));
    assertEquals("08:00:00", sent.get("startTime"));
    assertEquals("18:00:00", sent.get("endTime"));
    // "0" means the assignment does not override another.
    assertEquals("0", sent.get("isOverride"));
    assertEquals("Route assigned", dialogMessage());
    assertTrue(server.items("routeAssignments").stream().anyMatch(a -> a.get("assetID").getAsString().equals("102")));
  }

  @Test
  public void aShownRouteListsItsWaypointsAndSavesThem() {
    click(rows.getChildAt(0).findViewById(R.id.showroute));
    Intent open = nextStarted();
    assertEquals(ShowRouteActivity.class.getName(), open.getComponent().getClassName());

    ShowRouteActivity show = Robolectric.buildActivity(ShowRouteActivity.class, open).setup().get();
    View root = show.getWindow().getDecorView();
    assertEquals("Depot to Noida", text(root, R.id.routename));
    // Hands the activity the prepared map, which starts loading and drawing the route.
    show.onMapReady(readyMap());
    RecyclerView waypoints = show.findViewById(R.id.recycleView);
    waitFor(() -> waypoints.getAdapter() != null);
    assertEquals(1, waypoints.getAdapter().getItemCount()); // Mayur Vihar, between the two ends
    layOut(waypoints);
    // The waypoint's address is filled in later through the geocoder, so the test waits for it.
    waitFor(() -> text(waypoints.getChildAt(0), R.id.tvWayPointAddress).equals("Ring Road New Delhi"));

    click(show.findViewById(R.id.btnupdateroute));
    waitFor(() -> shownDialog() != null && "Route updated".equals(dialogMessage()));
    assertEquals(1, waypoints.getAdapter().getItemCount()); // the ends went into the payload only
    String sent = server.lastForm("/RoutePlan/updateRoute").get("listwaypoints");
    // The payload starts with the source, with its address twice and then its latitude and
    // longitude. The stored route then has three waypoints: source, Mayur Vihar and destination.
    // Index 1 is Mayur Vihar at 28.5700.
    assertTrue(sent, sent.startsWith("([[Depot Connaught Place,Depot Connaught Place,28.6139,77.2090,"));
    JsonObject route = server.items("routes").get(0);
    assertEquals(3, route.getAsJsonArray("waypoints").size());
    assertEquals("28.5700", route.getAsJsonArray("waypoints").get(1).getAsJsonObject().get("latitude").getAsString());
  }

  @Test
  public void aShownRouteKeepsItsEndPinsUnderItsRoad() {
    click(rows.getChildAt(0).findViewById(R.id.showroute));
    ShowRouteActivity show = Robolectric.buildActivity(ShowRouteActivity.class, nextStarted()).setup().get();
    show.onMapReady(readyMap());
    waitFor(() -> !mapLines.isEmpty()); // the road from the Directions answer
    // it runs on past Mayur Vihar to the destination, and its length is both legs'
    List<LatLng> lastLeg = mapLines.get(mapLines.size() - 1).getPoints();
    // The last point of the last line drawn is the destination at 28.5355, 77.391.
    assertEquals(28.5355, lastLeg.get(lastLeg.size() - 1).latitude, 1e-5);
    assertEquals(77.391, lastLeg.get(lastLeg.size() - 1).longitude, 1e-5);
    assertEquals("19.811", text(show.getWindow().getDecorView(), R.id.distancetravelled)); // 11.886 + 7.925 km

    // the route's own source and destination pins are still on the map
    assertTrue(mapMarkers.stream().anyMatch(m -> m.getPosition().equals(new LatLng(28.6139, 77.209))
        && "Depot, Connaught Place".equals(m.getTitle())));
    assertTrue(mapMarkers.stream().anyMatch(m -> m.getPosition().equals(new LatLng(28.5355, 77.391))
        && "Sector 18, Noida".equals(m.getTitle())));
  }

  @Test
  public void aLongRouteIsDrawnWithoutGapsAndMeasuredWhole() {
    // Takes the destination off, appends seven stops and puts the destination back at the end:
    // source, Mayur Vihar, seven stops and destination make ten points.
    JsonArray stops = server.items("routes").get(0).getAsJsonArray("waypoints");
    JsonElement end = stops.remove(stops.size() - 1);
    for (int i = 1; i <= 7; i++) { // seven stops more from Mayur Vihar towards Sector 18: ten points, drawn in two groups
      JsonObject stop = new JsonObject();
      // Stop i lies at 28.57 - 0.004i, 77.32 + 0.008i. For example, stop 1 is at 28.5660, 77.3280.
      // Locale.ROOT keeps a dot as the decimal separator.
      stop.addProperty("latitude", String.format(Locale.ROOT, "%.4f", 28.57 - 0.004 * i));
      stop.addProperty("longitude", String.format(Locale.ROOT, "%.4f", 77.32 + 0.008 * i));
      stop.addProperty("source", "Stop " + i);
      stop.addProperty("isDisplayed", "1");
      stops.add(stop);
    }
    stops.add(end);
    click(rows.getChildAt(0).findViewById(R.id.showroute));
    ShowRouteActivity show = Robolectric.buildActivity(ShowRouteActivity.class, nextStarted()).setup().get();
    show.onMapReady(readyMap());
    // 11.886 km to Mayur Vihar, 0.899 km to each next stop and 1.634 km on to Sector 18, the
    // 0.899 between the two groups included
    waitFor(() -> "19.813".equals(text(show.getWindow().getDecorView(), R.id.distancetravelled)));
  }

  @Test
  public void aRouteDrawnBetweenTwoPinsShowsItsRoadAndIsSavedWithItsDistance() throws Exception {
    // The add button starts a new ShowRouteActivity with no route, for drawing one.
    click(routes.findViewById(R.id.fabAddRoute));
    ShowRouteActivity create = Robolectric.buildActivity(ShowRouteActivity.class, started(ShowRouteActivity.class)).setup().get();
    create.onMapReady(readyMap());
    // Takes the listener the activity registered under this type and fires it directly. Each
    // firing drops a pin at the current mapCamera.
    zzp cameraIdle = (zzp) mapListeners.get(zzp.class);
    cameraIdle.zzb(); // the source pin over Connaught Place
    click(create.findViewById(R.id.lldest));
    // Moving mapCamera before the second firing puts the destination pin over Sector 18.
    mapCamera = new LatLng(28.5355, 77.391);
    cameraIdle.zzb(); // the destination pin over Sector 18, Noida

    // the road from the stand-in's Directions answer, and its length from the two pins
    waitFor(() -> !mapLines.isEmpty());
    List<LatLng> road = mapLines.get(mapLines.size() - 1).getPoints();
    assertEquals(28.6139, road.get(0).latitude, 1e-5);
    assertEquals(77.391, road.get(road.size() - 1).longitude, 1e-5);
    // The new route measures 19.795 km.
    assertEquals("19.795", text(create.getWindow().getDecorView(), R.id.newdistance));

    click(create.findViewById(R.id.newtvcreate));
    ((android.widget.EditText) shownDialog().findViewById(R.id.ename)).setText("Office to Noida");
    click(shownDialog().findViewById(R.id.create));
    started(ShowRouteActivity.class);
    assertEquals("19.795", server.lastForm("/RoutePlan/createNewRoute").get("distance"));

    CreatedRouteActivity list = Robolectric.buildActivity(CreatedRouteActivity.class).setup().get();
    RecyclerView listed = list.findViewById(R.id.recycleView);
    // The list now has the seeded route plus the new one, which is the second row.
    waitFor(() -> listed.getAdapter() != null && listed.getAdapter().getItemCount() == 2);
    layOut(listed);
    assertEquals("Office to Noida", text(listed.getChildAt(1), R.id.txtRouteName));
    String distance = text(listed.getChildAt(1), R.id.txtRouteDistance);
    // The list shows the distance rounded to one decimal, 19.795 giving 19.8.
    assertTrue(distance, distance.contains(" 19.8 ")); // the label and unit come from the language data
  }
}
