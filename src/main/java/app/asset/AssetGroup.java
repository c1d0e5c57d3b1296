package app.asset;

import fragments.HomeVehicle.Database.GroupTable;

/**
 * One asset group, as the asset screens and AssetDaoImpl name it. It is a row of GroupTable, so
 * the columns are the ones declared there.
 */
public class AssetGroup extends GroupTable {
}
