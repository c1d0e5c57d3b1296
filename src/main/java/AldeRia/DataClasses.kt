/*
 * Provides a reverse-geocoding helper for map coordinates and two word lists used by voice
 * commands. `LatLng.address` looks up an address on a background coroutine and hands a short place
 * name and a full address to a callback on the main thread. `commands` pairs spoken keywords with
 * the activity class to open and an example phrase. `estimateCommands` lists the phrases for time
 * estimates. Both properties build a new list on every read, so callers never share or change a
 * stored instance.
 */
package AldeRia

import android.content.Context
import android.location.Geocoder
import com.cylatec.vts.FuelReportActivity
import com.cylatec.vts.MainActivity
import com.cylatec.vts.XSSecureReports.AcReports.AcReportActivity
import com.cylatec.vts.XSSecureReports.DailyReports.DailyReportsActivity
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.MonthlyReportActivity
import com.cylatec.vts.XSSecureReports.DistanceReports.DistanceReportsActivity
import com.cylatec.vts.XSSecureReports.IdletimeReport.IdletimeActivity
import com.cylatec.vts.XSSecureReports.Ignition.IgnitionActivity
import com.cylatec.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity
import com.cylatec.vts.XSSecureReports.MilageReports.MileageReportActivity
import com.cylatec.vts.XSSecureReports.OverSpeedReport.OverSpeedReportActivity
import com.cylatec.vts.XSSecureReports.RoutePlayback.RoutePlaybackActivity
import com.cylatec.vts.XSSecureReports.SpeedAnalysis.SpeedReportActivity
import com.cylatec.vts.XSSecureReports.StoppageReport.StoppageReportActivity
import com.cylatec.vts.XSSecureReports.SummaryReports.SummaryReportActivity
import com.cylatec.vts.XSSecureReports.TripReports.TripReportActivity
import com.cylatec.vts.XSSecureReports.checkinout.CheckInOutActivity
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale

/**
 * Reverse-geocodes this coordinate and always calls `func` exactly once, with the place first and
 * the full address second. When the lookup throws `IOException` or finds nothing, both arguments
 * keep the "Address not available" text.
 */
fun LatLng.address(context: Context, func: (String, String) -> Unit) {
    // Runs on `Dispatchers.Default` because `Geocoder.getFromLocation` is a blocking call and must
    // stay off the main thread.
    CoroutineScope(Dispatchers.Default).launch {
        var fullAdress = "Address not available"
        var place = "Address not available"
        val geocoder = Geocoder(context, Locale.getDefault())
        // An `IOException`, such as a missing network or geocoder service, turns into null here.
        // The null result then leads to the fallback text instead of a crash.
        var addresses = try {
            geocoder.getFromLocation(
                latitude,
                longitude,
                // Get just a single address.
                1
            )
        } catch (e: IOException) {
            null
        }
        // Switches to the main thread so that `func` can update views directly.
        withContext(Dispatchers.Main) {
            if (addresses != null && addresses.size > 0) {
                // The full address is the first address line plus the locality when present, joined by a comma.
                fullAdress = "${addresses[0].getAddressLine(0)}" + (addresses[0].locality?.let { ", $it" } ?: "")
                // The place prefers the locality and falls back to the full address. For example,
                // line "12 Main St" with locality "Springfield" gives place "Springfield" and full
                // address "12 Main St, Springfield". With no locality, both are "12 Main St".
                place = addresses[0].locality ?: fullAdress
            }
            func(place, fullAdress)
        }
    }
}

/**
 * Each entry holds a keyword list, the activity class to launch, and an example phrase. Some
 * entries also carry a fourth tag: "ADDRESS", "DASHBOARD" or "FINISH". Several entries point at
 * the same activity, such as `VehicleLiveTrackingActivity`, `TripReportActivity` or
 * `MainActivity`. The code that uses these entries therefore tells them apart by their keywords or
 * tag, not by the class.
 */
val commands: List<VoiceCommandModel>
    get() {
        var comd = arrayListOf<VoiceCommandModel>()
        comd.add(VoiceCommandModel(listOf("where", "location", "address"), VehicleLiveTrackingActivity::class.java, "where is 1234", "ADDRESS"))
        comd.add(VoiceCommandModel(listOf("estimate time"), VehicleLiveTrackingActivity::class.java, "duration of 'city' from 'vehicle number'"))
        comd.add(VoiceCommandModel(listOf("dashboard,home"), MainActivity::class.java, "dashboard", "DASHBOARD"))
        comd.add(VoiceCommandModel(listOf("live tracking", "tracking", "live"), VehicleLiveTrackingActivity::class.java, "tracking of 'vehicle number'"))
        comd.add(VoiceCommandModel(listOf("trip report"), TripReportActivity::class.java, "'reports' of 'vehicle number' on 'week days'/today/yesterday"))
        comd.add(VoiceCommandModel(listOf("trip report"), TripReportActivity::class.java, "trip report of 'vehicle number'"))
        comd.add(VoiceCommandModel(listOf("distance report"), DistanceReportsActivity::class.java, "distance report of 'vehicle number'"))
        comd.add(VoiceCommandModel(listOf("route playback", "play back", "history"), RoutePlaybackActivity::class.java, "route playback of 'vehicle number'"))
        comd.add(VoiceCommandModel(listOf("daily report"), DailyReportsActivity::class.java, "daily report of 'vehicle number'"))
        comd.add(VoiceCommandModel(listOf("stoppage report"), StoppageReportActivity::class.java, "stoppage report of 'vehicle number'"))
        comd.add(VoiceCommandModel(listOf("speed report"), SpeedReportActivity::class.java, "speed report of 'vehicle number'"))
        comd.add(VoiceCommandModel(listOf("ignition report"), IgnitionActivity::class.java, "ignition report of 'vehicle number'"))
        comd.add(VoiceCommandModel(listOf("mileage report"), MileageReportActivity::class.java, "mileage report of 'vehicle number'"))
        comd.add(VoiceCommandModel(listOf("ac report"), AcReportActivity::class.java, "ac report of 'vehicle number'"))
        comd.add(VoiceCommandModel(listOf("fuel report"), FuelReportActivity::class.java, "fuel report of 'vehicle number'"))
        comd.add(VoiceCommandModel(listOf("summary report"), SummaryReportActivity::class.java, "summary report of 'vehicle number'"))
        comd.add(VoiceCommandModel(listOf("over speed report"), OverSpeedReportActivity::class.java, "over speed report of 'vehicle number'"))
        comd.add(VoiceCommandModel(listOf("area fans report"), CheckInOutActivity::class.java, "area fence report of 'vehicle number'"))
        comd.add(VoiceCommandModel(listOf("idle time report"), IdletimeActivity::class.java, "idle time report of 'vehicle number'"))
        comd.add(VoiceCommandModel(listOf("monthly report"), MonthlyReportActivity::class.java, "monthly report of 'vehicle number'"))
        comd.add(VoiceCommandModel(listOf("exit,finish,goodbye"), MainActivity::class.java, "exit", "FINISH"))
        return comd
    }

/**
 * Lists the phrases that ask for a time or duration estimate. "estimate time" is also a keyword of
 * the estimate entry in `commands`.
 */
val estimateCommands: List<String>
    get() {
        var comd = arrayListOf<String>()
        comd.add("duration")
        comd.add("time")
        comd.add("estimate duration")
        comd.add("estimate time")
        comd.add("estimated time")
        return comd
    }
