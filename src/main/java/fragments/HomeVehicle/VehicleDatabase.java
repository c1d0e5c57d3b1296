/*
 * Wraps a vehicle DAO and the shared preferences, reached through one lazily created instance from
 * getInstance. Server data enters through saveGroups and saveVehicleInformation, which insert only
 * rows whose IDs are not stored yet. updateVehicleInformation and updateVehicleRefreshLive
 * overwrite live fields of existing rows, matched by device ID. Reads return all vehicles, one
 * group, an AI ordering, or a superVehicleFilter result, and screens such as the map info window
 * read the rows' string fields. The DAO handle is static, so every construction replaces it for
 * all callers.
 */
package fragments.HomeVehicle;

import AldeRia.AllAssetGroupDetailResponse;
import AldeRia.AssetsDetailResponse;
import AldeRia.LiveTrackingResponse;
import AldeRia.VoiceCommandsPojo;

import app.common.PrefsManager;

import android.content.Context;

import filter.AssetQuery;
import fragments.HomeVehicle.Database.DaoVehicle;
import fragments.HomeVehicle.Database.DaoVehicle_Impl;
import fragments.HomeVehicle.Database.DbVehicleController;
import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.Database.VoiceCommandsTable;

import java.util.ArrayList;
import java.util.List;

public class VehicleDatabase {

    public static VehicleDatabase database = null;
    /**
     * Static and reassigned by each constructor call, so a later construction swaps the DAO under
     * any instance already handed out.
     */
    private static DaoVehicle tableVehicle;
    private PrefsManager session;

    public VehicleDatabase(Context context) {
        tableVehicle = new DaoVehicle_Impl(DbVehicleController.getInstance(context));
        session = PrefsManager.getInstance(context);
    }

    /**
     * The context from the first call builds the instance; contexts passed on later calls are
     * ignored.
     */
    public static VehicleDatabase getInstance(Context context) {
        if (database == null) {
            database = new VehicleDatabase(context);
        }
        return database;
    }

    public List<GroupTable> getVehicleGroups() {
        return tableVehicle.getAllGroups();
    }

    public int getGroupCount() {
        return tableVehicle.getCountGroupTable();
    }

    public int getVehicleCount() {
        return tableVehicle.getCountVehicleTable();
    }

    public void saveGroups(AllAssetGroupDetailResponse res) {
        // A group whose ID is already stored is left unchanged, so a renamed group keeps its old
        // name here.
        int isExist = tableVehicle.isGroupExist(res.getAssetGroupID());
        if (isExist > 0) {
            return;
        }

        GroupTable groupTable = new GroupTable();
        groupTable.groupname = res.getGroupname();
        groupTable.assetGroupID = res.getAssetGroupID();
        tableVehicle.insertGroupData(groupTable);

    }

    public void saveVehicleInformation(List<AssetsDetailResponse> res) {
        for (AssetsDetailResponse result : res) {
            // Existing vehicles are skipped, not refreshed; changed values for them must come
            // through the update methods.
            int isExist = tableVehicle.isVehicleExist(result.getAssetID());
            if (isExist > 0) {
                continue;
            }
            VehicleTable vehicleTable = new VehicleTable();
            vehicleTable.groupId = result.getGroupId();
            vehicleTable.assetName = result.getAssetName();
            vehicleTable.assetSubName = result.getAssetSubName();
            vehicleTable.assetID = result.getAssetID();
            vehicleTable.deviceID = result.getDeviceID();
            vehicleTable.deviceTime = result.getDeviceTime();
            // Speed must be an integer string; a parse failure throws mid-loop, leaving earlier
            // vehicles in the list inserted and later ones unsaved.
            vehicleTable.speed = Integer.parseInt(result.getSpeed());
            vehicleTable.power = result.getPower();
            vehicleTable.ignition = result.getIgnition();
            vehicleTable.ac = result.getAc();
            vehicleTable.latitude = result.getLatitude();
            vehicleTable.longitude = result.getLongitude();
            vehicleTable.isAreaFence = result.getIsAreaFence();
            vehicleTable.isGPSLock = result.getIsGPSLock();
            vehicleTable.isOBD = result.getIsOBD();
            vehicleTable.deviceStatus = result.getDeviceStatus();
            vehicleTable.acRelaySystem = result.getAcRelaySystem();
            vehicleTable.relaySystem = result.getRelaySystem();
            vehicleTable.mileAge = result.getMileAge();
            vehicleTable.assetIcon = result.getAssetIcon();
            vehicleTable.batteryLevel = result.getBattery();
            vehicleTable.heading = result.getHeading();
            // Stored as text; AllInfoWindow later parses it back with Integer.parseInt.
            vehicleTable.currentStatusTime = String.valueOf(result.getCurrentStatusTime());
            vehicleTable.currentStatus = result.getCurrentStatus();
            vehicleTable.rawInputs = result.getRawInputs();
            vehicleTable.distanceTravelled = result.getDistanceTravelled();
            vehicleTable.orderValideTill = result.getOrderValideTill();
            tableVehicle.insertVehicle(vehicleTable);
        }

    }

    /**
     * Rows are matched by the deviceID argument, not by any ID inside the response.
     */
    public void updateVehicleInformation(LiveTrackingResponse res, String deviceID) {
        tableVehicle.updateVehicleData(res.getDeviceTime(), res.getSpeed(),
                res.getLatitude(), res.getLongitude(), res.getMileAge(), res.getBatteryLevel(),
                res.getHeading(), String.valueOf(res.getCurrentStatusTime()),
                deviceID, res.getDistanceTravelled());
    }

    public void updateVehicleRefreshLive(List<AssetsDetailResponse> res) {
        for (AssetsDetailResponse vehicleTable : res) {
            tableVehicle.updateVehicleLiveData(vehicleTable.getDeviceID(), vehicleTable.getDeviceTime(), vehicleTable.getSpeed(),
                    vehicleTable.getLatitude(), vehicleTable.getLongitude(), vehicleTable.getMileAge(), vehicleTable.getPower(),
                    vehicleTable.getDeviceStatus(), vehicleTable.getIgnition(), vehicleTable.getAc(),
                    vehicleTable.getBattery(), vehicleTable.getHeading(),
                    vehicleTable.getCurrentStatus(), String.valueOf(vehicleTable.getCurrentStatusTime()),
                    vehicleTable.getRawInputs(), vehicleTable.getDistanceTravelled());
        }
    }

    public List<VehicleTable> getVehiclesList() {
        // The AI ordering is used only when both hold, for example getmaxCount returning 16 with
        // the "AI_ON" preference set; 15 or fewer always falls back to the plain list.
        if (tableVehicle.getmaxCount() > 15 && session.getBoolean("AI_ON"))
            return tableVehicle.getVehiclesListByAI();
        else
            return tableVehicle.getVehiclesList();

    }

    /**
     * Joins device IDs with commas and no trailing separator, e.g. devices A, B and C give
     * "A,B,C"; an empty table gives "".
     */
    public String getVehiclesIDs() {
        List<VehicleTable> vehicleTables = tableVehicle.getVehiclesList();
        int size = vehicleTables.size();
        StringBuilder strVehID = new StringBuilder();

        for (int i = 0; i < size; i++) {
            strVehID.append(vehicleTables.get(i).deviceID);
            if (i != size - 1) {
                strVehID.append(",");
            }
        }

        return strVehID.toString();

    }

    public List<VehicleTable> getVehiclesListByGroupID(String groupID) {
        // "ALL" in any letter case selects every vehicle rather than a group lookup.
        if (groupID.equalsIgnoreCase("ALL")) {
            return tableVehicle.getVehiclesList();
        } else {
            return tableVehicle.getVehicleByGroup(groupID);
        }

    }

    public void saveVehicleAddress(String address, String assetID) {
        tableVehicle.saveVehicleAddress(address, assetID);
    }

    public String getGroupID(String groupName) {
        // For "ALL" the input is returned unchanged, so "all" comes back as "all", matching the
        // check in getVehiclesListByGroupID.
        if (groupName.equalsIgnoreCase("ALL")) {
            return groupName;
        } else {
            GroupTable tableGroup = tableVehicle.getGroupIDByName(groupName);
            return tableGroup.assetGroupID;
        }
    }

    public void deleteVehicleDatabase() {
        // Clears groups and then vehicles only; voice commands and saved counts are left in place.
        tableVehicle.deleteGroups();
        tableVehicle.deleteVehicles();
    }

    public void updateAssetIcon(String assetId, String assetIcon) {
        tableVehicle.updateAssetIcon(assetId, assetIcon);
    }


    public String getAssetIcon(String assetId) {
        // The DAO returns the whole vehicle row, and only its icon field is taken here.
        return tableVehicle.getAssetIcon(assetId).assetIcon;
    }

    public void updatePriority(String assetID, String priorty) {
        tableVehicle.setPriority(assetID, priorty);
    }

    public List<VehicleTable> superVehicleFilter(AssetQuery model) {

        // Passing "3" narrows the query to unreachable devices; null leaves the status
        // unconstrained.
        String status = model.unreachable ? "3" : null;
        List<VehicleTable> mList;
        if (model.selectedGroup != null) {
            // Distance is scaled by 1000 before querying, so 5 becomes 5000; note this DAO method
            // takes distance before overspeed.
            mList = tableVehicle.superFilterByGroupID(model.selectedGroup.assetGroupID,
                    model.movingState, model.parkedState, model.towState, model.idleState,
                    model.distanceValue * 1000, model.overSpeedValue, status);
        } else {
            // Here overspeed comes before distance, the reverse of the group query; keep each call
            // matched to its DAO signature.
            mList = tableVehicle.superFilterByStatus(model.movingState, model.parkedState, model.towState, model.idleState,
                    model.overSpeedValue, model.distanceValue * 1000, status);
        }
        // Unreachable vehicles (status "3") are dropped unless explicitly requested
        if (mList.size() > 0 && !model.unreachable) {
            // Builds a new list rather than editing mList, so the DAO result is never modified;
            // with three rows whose statuses are "1", "3" and "2", two are returned.
            List<VehicleTable> list1 = new ArrayList<>();
            for (VehicleTable mTab : mList) {
                if (!mTab.deviceStatus.equalsIgnoreCase("3"))
                    list1.add(mTab);
            }

            return list1;
        } else
            return mList;
    }

    public void saveCount(int count, String assetid){
        tableVehicle.saveCount(count, assetid);
    }

    public int getCount(String assetid){
        return tableVehicle.getCount(assetid);
    }


    public void saveVoiceCommands(VoiceCommandsPojo voiceCommandsPojo) {
        VoiceCommandsTable voiceCommandsTable = new VoiceCommandsTable();
        voiceCommandsTable.assetID = voiceCommandsPojo.assetId;
        voiceCommandsTable.query = voiceCommandsPojo.query;
        voiceCommandsTable.createdAt = voiceCommandsPojo.createdAt;
        voiceCommandsTable.count = voiceCommandsPojo.count;
        voiceCommandsTable.errorCount = voiceCommandsPojo.errorCount;

        tableVehicle.insertVoiceCommand(voiceCommandsTable);
    }

    public List<VoiceCommandsTable> getVoiceCommands() {
        return tableVehicle.getAllVoiceCommands();
    }

    /**
     * Reuses the icon query, which returns the full row for the asset ID.
     */
    public VehicleTable getVehicleDetailByAssetid(String assetid) {
        return tableVehicle.getAssetIcon(assetid);
    }

    public List<String> getAllVehiclesName(){
        List<String> mAssetName = new ArrayList<>();
        // Reads through the static instance rather than this object, so it relies on getInstance
        // having already set it.
        for(int i=0; i<database.getVehiclesList().size(); i++){
            mAssetName.add(database.getVehiclesList().get(i).assetName);
        }

        return mAssetName;
    }

}
