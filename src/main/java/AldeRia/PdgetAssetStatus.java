/*
 * Gson-bound set of nine asset counts, delivered inside PhgetAssetStatus.data. Every field is a
 * primitive int, so a key missing from the JSON leaves its count at 0 rather than null, and a
 * caller cannot tell a missing count from a real zero. Nothing here links the counts: totalAssets
 * is stored as received and is not computed from the others.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdgetAssetStatus {

    @SerializedName("acAssets")
    @Expose
    private int acAssets;
    @SerializedName("movingAssets")
    @Expose
    private int movingAssets;
    @SerializedName("notWorkingAssets")
    @Expose
    private int notWorkingAssets;
    @SerializedName("overSpeedAssets")
    @Expose
    private int overSpeedAssets;
    @SerializedName("parkAssets")
    @Expose
    private int parkAssets;
    /**
     * The annotation binds the key spelled "stopedAssets", and the getter and setter share that
     * spelling. Changing the annotation changes which JSON key fills this count.
     */
    @SerializedName("stopedAssets")
    @Expose
    private int stopedAssets;
    /**
     * Defaults to 0 when the key is absent, so an integer ratio such as movingAssets / totalAssets
     * would throw ArithmeticException unless the caller checks first.
     */
    @SerializedName("totalAssets")
    @Expose
    private int totalAssets;
    @SerializedName("unPluggedPowerAssets")
    @Expose
    private int unPluggedPowerAssets;
    @SerializedName("workingAssets")
    @Expose
    private int workingAssets;

    public int getAcAssets() {
        return acAssets;
    }

    public int getMovingAssets() {
        return movingAssets;
    }

    public int getNotWorkingAssets() {
        return notWorkingAssets;
    }

    public int getOverSpeedAssets() {
        return overSpeedAssets;
    }

    public int getParkAssets() {
        return parkAssets;
    }

    public int getStopedAssets() {
        return stopedAssets;
    }

    public int getTotalAssets() {
        return totalAssets;
    }

    public int getUnPluggedPowerAssets() {
        return unPluggedPowerAssets;
    }

    public int getWorkingAssets() {
        return workingAssets;
    }

    public void setAcAssets(int acAssets) {
        this.acAssets = acAssets;
    }

    public void setMovingAssets(int movingAssets) {
        this.movingAssets = movingAssets;
    }

    public void setNotWorkingAssets(int notWorkingAssets) {
        this.notWorkingAssets = notWorkingAssets;
    }

    public void setOverSpeedAssets(int overSpeedAssets) {
        this.overSpeedAssets = overSpeedAssets;
    }

    public void setParkAssets(int parkAssets) {
        this.parkAssets = parkAssets;
    }

    public void setStopedAssets(int stopedAssets) {
        this.stopedAssets = stopedAssets;
    }

    public void setTotalAssets(int totalAssets) {
        this.totalAssets = totalAssets;
    }

    public void setUnPluggedPowerAssets(int unPluggedPowerAssets) {
        this.unPluggedPowerAssets = unPluggedPowerAssets;
    }

    public void setWorkingAssets(int workingAssets) {
        this.workingAssets = workingAssets;
    }
}
