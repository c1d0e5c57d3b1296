package app.asset;

import fragments.HomeVehicle.Database.VehicleTable;

/**
 * One cached asset, as the asset screens and AssetDaoImpl name it. It is a row of VehicleTable, so
 * the columns and their meanings are the ones declared there.
 */
public class AssetInfo extends VehicleTable {

    /** "1" while the asset is picked in a list (area fences); not a column. */
    public String selectedState;
}
