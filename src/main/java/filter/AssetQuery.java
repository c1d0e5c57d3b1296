package filter;

import app.asset.AssetGroup;

import java.io.Serializable;

/**
 * The vehicle-list filter edited in FilterDashboardActivity and applied by VehicleListFragment. A
 * status field holds its status name while that status is wanted and null otherwise. It travels
 * between the two screens as the "data" extra, so it stays Serializable.
 */
public class AssetQuery implements Serializable {

    public String movingState;
    public String parkedState;
    public String towState;
    public String idleState;
    public boolean unreachable;

    public boolean overSpeedEnabled;
    public int overSpeedValue;
    public boolean distanceEnabled;
    public int distanceValue;

    /**
     * Row of the selected group in the group list, 100 when none is selected.
     */
    public int groupIndex;
    public AssetGroup selectedGroup;
}
