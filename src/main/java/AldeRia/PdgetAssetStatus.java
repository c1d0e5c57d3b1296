package AldeRia;

import z9.a_2;
import z9.c_2;

/**
 * Asset counts by state. All of them are primitive ints, so an unset count reads as 0 rather than
 * null, and a real 0 cannot be told apart from a missing one. Nothing here checks that the
 * per-state counts are non-negative or that they add up to totalAssets.
 */
public class PdgetAssetStatus {

    @c_2("acAssets")
    @a_2
    private int acAssets;
    @c_2("movingAssets")
    @a_2
    private int movingAssets;
    @c_2("notWorkingAssets")
    @a_2
    private int notWorkingAssets;
    @c_2("overSpeedAssets")
    @a_2
    private int overSpeedAssets;
    @c_2("parkAssets")
    @a_2
    private int parkAssets;
    @c_2("stopedAssets")
    @a_2
    private int stopedAssets;
    @c_2("totalAssets")
    @a_2
    private int totalAssets;
    @c_2("unPluggedPowerAssets")
    @a_2
    private int unPluggedPowerAssets;
    @c_2("workingAssets")
    @a_2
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
