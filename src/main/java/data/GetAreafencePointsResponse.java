package data;

import java.util.List;

import com.cylatec.vts.XSSecureReports.LiveTracking.Areafence.AreafencePoint;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Vertices of one area fence, in drawing order, with the assets it applies to.
 */
public class GetAreafencePointsResponse {

    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("points")
    @Expose
    private List<AreafencePoint> points = null;
    @SerializedName("assets")
    @Expose
    private List<AreafenceAsset> assets = null;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<AreafencePoint> getPoints() {
        return points;
    }

    public List<AreafenceAsset> getAssets() {
        return assets;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPoints(List<AreafencePoint> points) {
        this.points = points;
    }

    public void setAssets(List<AreafenceAsset> assets) {
        this.assets = assets;
    }
}
