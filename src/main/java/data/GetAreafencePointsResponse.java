/*
 * Extends the save answer, so one reply carries statusCode and message along with the fence's
 * points and assets lists.
 */
package data;

import java.util.List;

import com.cylatec.vts.XSSecureReports.LiveTracking.Areafence.AreafencePoint;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Vertices of one area fence, in drawing order, with the assets it applies to.
 */
public class GetAreafencePointsResponse extends SetAreafenceResponse {

    /**
     * Stays null when the reply has no "points" key, so a caller must check for null before it
     * iterates or draws.
     */
    @SerializedName("points")
    @Expose
    private List<AreafencePoint> points = null;
    @SerializedName("assets")
    @Expose
    private List<AreafenceAsset> assets = null;

    public List<AreafencePoint> getPoints() {
        return points;
    }

    public List<AreafenceAsset> getAssets() {
        return assets;
    }

    public void setPoints(List<AreafencePoint> points) {
        this.points = points;
    }

    public void setAssets(List<AreafenceAsset> assets) {
        this.assets = assets;
    }
}
