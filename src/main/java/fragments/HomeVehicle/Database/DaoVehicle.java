/*
 * Room data-access interface over three local tables: voice commands, vehicle groups and vehicles.
 * Inserts replace any row with the same primary key, which is the group name for groups and the
 * generated id for vehicles and voice commands. Vehicle rows are found by assetID. Static details,
 * live telemetry, address, priority and icon are each written by their own update, and each of
 * these updates changes nothing until a row with that assetID has been inserted. Reads return
 * whole lists, single rows, counts, or a filtered, paged slice.
 */
package fragments.HomeVehicle.Database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DaoVehicle {


    @Query("select * From voicecommands")
    public List<VoiceCommandsTable> getAllVoiceCommands();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertVoiceCommand(VoiceCommandsTable... commands);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertGroupData(GroupTable... mylent);

    @Query("delete from groupTable")
    public void deleteGroups();
    @Query("select * from groupTable")
    public List<GroupTable> getAllGroups();

    /**
     * groupname is the primary key, so at most one row matches; Room returns null when none does.
     */
    @Query("select * from groupTable where groupname = :groupName")
    public GroupTable getGroupIDByName(String groupName);

    @Query("select count(*) from groupTable")
    public int getCountGroupTable();

    /**
     * Takes the largest generated id among rows with this assetID, so several rows for one asset
     * resolve to the highest id.
     */
    @Query("select max(id) From vehicletable where assetID = :assetID limit 1")
    public int isVehicleExist(String assetID);
    @Query("select id From grouptable where groupname=:groupName limit 1")
    public int isGroupExist(String groupName);

    @Query("select * from vehicletable")
    public List<VehicleTable> getVehiclesList();

    /**
     * Orders by status code: '1' rows first, then '2', then '4', then every other value including
     * '3' and null; e.g. statuses 3, 1, 4, 2 come back as 1, 2, 4, 3.
     */
    @Query("select * from vehicletable order by case when currentStatus ='1' then 1 when currentStatus ='2' then 2 when currentStatus ='4' then 3 else 4 end ASC")
    public List<VehicleTable> getVehiclesListByAI();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertVehicle(VehicleTable... myLents);

    @Query("select * From vehicletable where assetID = :assetID limit 1")
    public VehicleTable getAssetIcon(String assetID);

    @Query("update vehicletable set assetIcon=:assetIcon where assetID = :ids")
    public void updateAssetIcon(String ids, String assetIcon);

    @Query("delete from vehicletable")
    public void deleteVehicles();


    @Query("select count(*) from vehicletable")
    int getCountVehicleTable();


    @Query("select count(*) From vehicletable where groupId = :groupId")
    int getCount(String groupId);

    /**
     * Sets the value on every row whose distanceTravelled equals the current table-wide minimum;
     * tied rows all change.
     */
    @Query("update vehicletable " +
            "set distanceTravelled=:distanceTravelled where distanceTravelled =(select min(distanceTravelled) from vehicletable)")
    void saveCount(int distanceTravelled, String assetID);

    @Query("select max(distanceTravelled) from vehicletable")
    int getmaxCount();

    @Query("update vehicletable " +
            "set assetName=:assetName," +
            "assetSubName =:assetSubName" +
            ",assetSubType =:assetSubType" +
            ",deviceID =:deviceID," +
            "groupId =:groupId" +
            ", priority =:priority" +
            ",address =:address" +
            ",ac =:ac" +
            ",userCount =:userCount where assetID = :ids")
    public void updateVehicleData(
            String ids
            , String assetName
            , String assetSubName
            , String assetSubType
            , String deviceID
            , String groupId
            ,
            String priority, String address, String ac, int userCount);

    /**
     * Rewrites position and status columns for one assetID, separate from updateVehicleData's
     * descriptive fields, so either set can be refreshed without the other.
     */
    @Query("update vehicletable " +
            "set latitude=:latitude," +
            "longitude =:longitude" +
            ",heading =:heading" +
            ",speed =:speed" +
            ",ignition =:ignition" +
            ", power =:power" +
            ",batteryLevel =:batteryLevel" +
            ",ac =:ac" +
            ",deviceStatus =:deviceStatus" +
            ",deviceTime =:deviceTime" +
            ",currentStatus =:currentStatus," +
            "currentStatusTime =:currentStatusTime" +
            ",rawInputs =:rawInputs" +
            ",mileAge =:mileAge" +
            ",distanceTravelled =:distanceTravelled where assetID = :assetID")
    public void updateVehicleLiveData(
            String assetID
            , String latitude
            , String longitude
            , String heading
            , String speed ,
            String ignition, String power, String batteryLevel, String ac, String deviceStatus, String deviceTime, String currentStatus, String currentStatusTime, String rawInputs, String mileAge, int distanceTravelled);

    @Query("update vehicletable set address=:address where assetID = :assetID")
    public  void saveVehicleAddress(String assetID,String address);


    @Query("update vehicletable set priority=:priority where assetID = :assetID")
    void setPriority(String assetID, String priority);

    @Query("select * from vehicletable where groupId = :groupId")
    List<VehicleTable> getVehicleByGroup(String groupId);


    /**
     * An empty status matches every row with a non-null currentStatus, since currentStatus =
     * currentStatus is not true for null; status '2' sorts by speed ascending and any other status
     * leaves the order unspecified. Example: itemsPerPage 20 and offset 40 return the third page,
     * rows 41 to 60.
     */
    @Query("select * from vehicletable where groupId = :groupId " +
            "and case when :status <> '' then currentStatus = :status " +
            "else currentStatus = currentStatus end " +
            "order by case when :status = '2' then speed end ASC " +
            "limit :itemsPerPage OFFSET :offset")
    List<VehicleTable> superFilterByGroupID(String groupId, String status, String ignition, String speed, String address, int offset, int itemsPerPage, String sortOrderBy);

    /**
     * Same status filter, sorting and paging as superFilterByGroupID, but across all groups.
     */
    @Query("select * from vehicletable " +
            "where case when :status <> '' then currentStatus = :status " +
            "else currentStatus = currentStatus end " +
            "order by case when :status = '2' then speed end ASC " +
            "limit :itemsPerPage OFFSET :offset"
    )
    List<VehicleTable> superFilterByStatus(String groupId, String status, String ignition, String speed, int offset, int itemsPerPage, String sortOrderBy );
}
