/*
 * Holds one trip entry: start and end times, distance, timediff, activity, position, and account
 * and asset names, each read by Gson as a string.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripReportResponse {

    @Expose
    @SerializedName("long")
    private String _long;
    @Expose
    @SerializedName("distance")
    private String distance;
    @Expose
    @SerializedName("timediff")
    private String timediff;
    /**
     * The activity text is stored as sent; no set of allowed values is checked here.
     */
    @Expose
    @SerializedName("activity")
    private String activity;
    /**
     * Read from the short key lat, unlike the Latitude keys of the playback and stoppage entries,
     * so this class does not pick up positions sent under those keys.
     */
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("startTime")
    private String startTime;
    @Expose
    @SerializedName("endTime")
    private String endTime;
    @Expose
    @SerializedName("accountName")
    private String accountName;
    @Expose
    @SerializedName("assetName")
    private String assetName;

    public String getAccountName() {
        return accountName;
    }

    public String getActivity() {
        return activity;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getDistance() {
        return distance;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLat() {
        return lat;
    }

    public String getLong() {
        return _long;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTimediff() {
        return timediff;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLong(String _long) {
        this._long = _long;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimediff(String timediff) {
        this.timediff = timediff;
    }
}
