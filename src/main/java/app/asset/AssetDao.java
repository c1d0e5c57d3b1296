/*
 * Declares the SQL that Room runs against three cached tables: groups, vehicles and logged voice
 * commands. Reads return whole rows, counts or a single column. Writes insert rows, clear a table,
 * or update vehicle columns matched by deviceID or assetID. A single-row query returns null when
 * no row matches.
 */
package app.asset;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Room DAO for the group, vehicle and voice command tables behind AssetCache. AssetDaoImpl is its
 * implementation. Every query runs synchronously, so callers choose the thread.
 */
@Dao
public interface AssetDao {

    @Query("Select * from  GroupTable")
    List<AssetGroup> getAllGroups();

    @Query("SELECT COUNT(*) from GroupTable")
    int getGroupCount();

    /**
     * A result of 0 means the group is not cached.
     */
    @Query("SELECT COUNT(*) from GroupTable  Where assetGroupID = :assetGroupId")
    int getGroupCountByAssetGroupId(String assetGroupId);

    /**
     * Group names are not made unique here; if several rows match, one of them is returned.
     */
    @Query("Select * from  GroupTable Where groupname = :groupName")
    AssetGroup getGroupByName(String groupName);

    @Insert
    void insertGroups(AssetGroup... list);

    @Query("DELETE FROM GroupTable")
    void deleteAllGroups();

    @Query("SELECT COUNT(*) from VehicleTable")
    int getVehicleCount();

    @Query("SELECT COUNT(*) from VehicleTable  Where assetID = :assetId")
    int getVehicleCountByAssetId(String assetId);

    @Query("Select * from  VehicleTable WHERE assetID = :assetId")
    AssetInfo getVehicleByAssetId(String assetId);

    @Query("Select * from  VehicleTable Where groupId  = :groupId")
    List<AssetInfo> getVehiclesByGroupId(String groupId);

    @Query("Select * from  VehicleTable ORDER BY priority ASC")
    List<AssetInfo> getVehiclesByPriority();

    @Query("Select * from  VehicleTable ORDER BY userCount desc")
    List<AssetInfo> getVehiclesByUserCount();

    /**
     * Vehicles whose currentStatus is any of the four values, or whose deviceStatus is status,
     * with at least the given speed and distanceTravelled.
     */
    @Query("Select * from  VehicleTable WHERE (currentStatus = :currentStatus OR currentStatus = :currentStatus_2 OR currentStatus = :currentStatus_3 OR currentStatus = :currentStatus_4 OR deviceStatus = :status ) AND (speed  >= :speed ) AND (distanceTravelled >= :km) ")
    List<AssetInfo> getFilteredVehicles(String currentStatus, String currentStatus_2, String currentStatus_3, String currentStatus_4, int speed, int km, String status);

    /**
     * The same filter within one group. The speed bound is the seventh argument and the distance
     * bound the sixth.
     */
    @Query("Select * from  VehicleTable WHERE groupId = :groupId AND (currentStatus = :currentStatus OR currentStatus = :currentStatus_2 OR currentStatus = :currentStatus_3 OR currentStatus = :currentStatus_4 OR deviceStatus = :deviceStatus) AND (speed  >= :speed)  AND (distanceTravelled >= :distance)")
    List<AssetInfo> getVehiclesByGroupAndFilter(String groupId, String currentStatus, String currentStatus_2, String currentStatus_3, String currentStatus_4, int distance, int speed, String deviceStatus);

    /**
     * The same ABORT behaviour applies here; deleteAllVehicles clears the table before a full
     * reload.
     */
    @Insert
    void insertVehicles(AssetInfo... employees);

    @Query("DELETE FROM VehicleTable")
    void deleteAllVehicles();

    /**
     * Writes one status snapshot to every row with this deviceID. Room binds the values by name,
     * so callers must follow the parameter order (ign, ac, bl, hed), not the SET order. The int
     * named userCount fills distanceTravelled.
     */
    @Query("UPDATE VehicleTable SET deviceTime = :dt , speed = :speed, latitude = :latitude, longitude = :longitude, mileAge = :mile , power = :power , deviceStatus = :deviceStatus , ignition = :ign , batteryLevel = :bl, heading = :hed, ac = :ac, currentStatus = :currentStatus, currentStatusTime = :currentTime,  rawInputs = :rawInput,  distanceTravelled = :userCount  WHERE deviceID = :deviceId")
    void updateVehicleStatus(String deviceId, String dt, String speed, String latitude, String longitude, String mile, String power, String deviceStatus,
                             String ign, String ac, String bl, String hed, String currentStatus, String currentTime, String rawInput, int userCount);

    /**
     * A lighter update that changes only the nine columns listed, leaving the status, ignition,
     * power and ac columns untouched; deviceid comes ninth, and userCount again fills
     * distanceTravelled.
     */
    @Query("UPDATE VehicleTable SET deviceTime = :dt , speed = :speed, latitude = :latitude, longitude = :longitude, batteryLevel = :bl, heading = :hed, mileAge = :mile, currentStatusTime = :currentTime, distanceTravelled = :userCount WHERE deviceID = :deviceid")
    void updateVehicleLocation(String dt, String speed, String latitude, String longitude, String mile, String bl, String hed, String currentTime,
                               String deviceid, int userCount);

    @Query("UPDATE VehicleTable SET assetIcon = :assetIcon  WHERE assetID = :assetId")
    void updateAssetIcon(String assetId, String assetIcon);

    @Query("UPDATE VehicleTable SET priority = :priority  WHERE assetID = :assetId")
    void updatePriority(String assetId, String priority);

    /**
     * Reads the userCount column, which getVehiclesByUserCount sorts on, not the distanceTravelled
     * value that the two update methods fill.
     */
    @Query("SELECT userCount FROM VehicleTable WHERE assetID =:assetId")
    int getUserCount(String assetId);

    @Query("UPDATE VehicleTable SET userCount = :userCount  WHERE assetID = :assetId")
    void updateUserCount(int userCount, String assetId);

    @Query("SELECT MAX(userCount) FROM VehicleTable")
    int getMaxUserCount();

    /**
     * Reads every logged voice command; with no ORDER BY, the rows come back in no guaranteed
     * order.
     */
    @Query("Select * from  VoiceCommandsTable")
    List<LiveLocation> getAllVoiceCommands();
}
