/*
 * Plays back a day's route end to end. The chooser, opened with routePlayback true, leads to
 * RoutePlaybackActivity. There the stops are turned into a route, which CreateRouteActivity names
 * and saves to the test server. StreetGeocoder replaces the device geocoder for the whole class,
 * so the source and destination addresses resolve to one fixed street.
 */
package com.cylatec.vts.XSSecureReports.RoutePlayback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import app.asset.AssetInfo;
import app.common.PrefsManager;
import com.cylatec.vts.ApServices.DownloadLanguageService;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import com.cylatec.vts.XSSecureReports.ReportsActivity;
import com.cylatec.vts.XSSecureReports.RoutePlayback.CreateRouteWork.CreateRouteActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import fragments.route_association.CreatedRouteActivity;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Playing back a day's route from the live-tracking playback button, and saving it as a named route. */
@Config(shadows = RoutePlaybackTest.StreetGeocoder.class)
public class RoutePlaybackTest extends BackendTestBase {

  /** A device geocoder that knows a street for every place (Robolectric's knows none). */
  @Implements(Geocoder.class)
  public static class StreetGeocoder {
    /**
     * Returns one Address for any coordinates, echoing them back and ignoring maxResults. The
     * saved sourceAddress joins its address line and locality as Ring Road New Delhi, and the
     * waypoint string also carries the country.
     */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
      Address a = new Address(Locale.ENGLISH);
      a.setAddressLine(0, "Ring Road");
      a.setLocality("New Delhi");
      a.setCountryName("India");
      a.setLatitude(latitude);
      a.setLongitude(longitude);
      return Collections.singletonList(a);
    }
  }

  @Test
  public void aPlayedBackDayWithItsStopsIsSavedAsANamedRoute() {
    logIn();
    new PrefsManager(context()).putString("LANG_ID", "1");
    Robolectric.buildService(DownloadLanguageService.class).create().startCommand(0, 1);
    // Polls until the playback page's pref no longer reads as "NA", that is, until the language
    // download has stored it.
    waitFor(() -> !PrefsManager.getInstance(context()).getStringOrNa("PAGE_TRACKINGROUTEPLAYBACK").equals("NA"));

    // as VehicleLiveTrackingActivity.openReports(true) starts the report chooser
    Bundle b = new Bundle();
    b.putSerializable("data", new Gson().fromJson(server.items("vehicles").get(0), AssetInfo.class));
    // true makes the chooser show the date-time card and start playback on apply, as asserted
    // below.
    b.putBoolean("routePlayback", true);
    ReportsActivity reports = Robolectric.buildActivity(ReportsActivity.class,
        new Intent(context(), ReportsActivity.class).putExtra("data", b)).setup().get();
    assertEquals(View.VISIBLE, reports.findViewById(R.id.cardDateTimeSelection).getVisibility());
    Calendar yesterday = Calendar.getInstance();
    yesterday.add(Calendar.DAY_OF_MONTH, -1);
    ((DatePicker) reports.findViewById(R.id.datePicker)).updateDate(
        yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
    // Only the to-time is set, to 23:00; the start is left as the screen sets it.
    click(reports.findViewById(R.id.selectToTime));
    ((TimePicker) shownDialog().findViewById(R.id.timePickerID)).setHour(23);
    ((TimePicker) shownDialog().findViewById(R.id.timePickerID)).setMinute(0);
    click(((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    click(reports.findViewById(R.id.actionApplyDate));
    Intent open = nextStarted();
    assertEquals(RoutePlaybackActivity.class.getName(), open.getComponent().getClassName());

    RoutePlaybackActivity playback = Robolectric.buildActivity(RoutePlaybackActivity.class, open).setup().get();
    playback.onMapReady(readyMap());
    TextView travelled = playback.findViewById(R.id.txtDistanceValue);
    // Polls until the distance text is filled before reading the playback request off the server.
    waitFor(() -> travelled.getText().length() > 0);
    assertEquals("101", server.lastForm("/track/playbackRoute").get("assetID"));
    String day = yesterday.get(Calendar.YEAR) + "-" + (yesterday.get(Calendar.MONTH) + 1) + "-" + yesterday.get(Calendar.DAY_OF_MONTH);
    assertEquals(day + " 23:00:00", server.lastForm("/track/playbackRoute").get("edateTime"));

    ((CompoundButton) playback.findViewById(R.id.chkStoppage)).setChecked(true);
    click(playback.findViewById(R.id.btnCreateRoute));
    Intent create = nextStarted();
    assertEquals(CreateRouteActivity.class.getName(), create.getComponent().getClassName());
    ArrayList<LatLng> points = create.getParcelableArrayListExtra("ROUTE");
    // the start, the eight stops of the seed day up to 23:00 (the last stands on to 23:00), the end
    assertEquals(10, points.size());
    assertEquals(new LatLng(28.6139, 77.209), points.get(0));

    CreateRouteActivity form = Robolectric.buildActivity(CreateRouteActivity.class, create).setup().get();
    View root = form.getWindow().getDecorView();
    assertEquals("DL01 AB 1234", text(root, R.id.tvAssetName));
    waitFor(() -> text(root, R.id.txtSource).length() > 0 && text(root, R.id.txtDestination).length() > 0);
    ((TextView) form.findViewById(R.id.etRouteName)).setText("Yesterday's run");
    click(form.findViewById(R.id.btnCreateRoute));
    // The form finishes after the save, and the test takes that as the signal to look at the
    // server's routes.
    waitFor(form::isFinishing);

    assertEquals(CreatedRouteActivity.class.getName(), nextStarted().getComponent().getClassName());
    JsonObject saved = server.items("routes").stream()
        .filter(r -> r.get("routeName").getAsString().equals("Yesterday's run")).findFirst().get();
    assertEquals("28.6139", saved.get("sLatitude").getAsString());
    assertEquals("Ring Road New Delhi", saved.get("sourceAddress").getAsString());
    // The saved distance must equal the DISTANCE extra that playback handed to the form.
    assertEquals(create.getStringExtra("DISTANCE"), saved.get("distance").getAsString());
    assertEquals(10, saved.getAsJsonArray("waypoints").size());
    // The waypoint list begins with the start: the country, the joined street and locality, then
    // latitude and longitude.
    assertTrue(server.lastForm("/RoutePlan/updateRoute").get("listwaypoints").startsWith("([[India,Ring Road New Delhi,28.6139,77.209,"));
  }
}
