/*
 * Keeps fleet groups and assets in a local store reached through a DAO, behind a lazily created
 * shared instance. Server responses come in through saveGroup and saveAssets, which insert only
 * ids not yet stored, and through saveLiveTracking and saveDeviceData, which pass new values to
 * DAO update calls. Readers take lists back out by priority, by group or by filter criteria.
 * queryAssets drops rows with device status "3" unless the query asks for them. The DAO field is
 * static and each constructor call sets it again, so callers go through getInstance.
 */
package app.db;

import AldeRia.AllAssetGroupDetailResponse;
import AldeRia.AssetsDetailResponse;
import AldeRia.LiveTrackingResponse;

import app.common.PrefsManager;

import android.content.Context;

import app.asset.AssetDao;
import app.asset.AssetGroup;
import app.asset.AssetInfo;
import app.asset.LiveLocation;

import filter.AssetQuery;

import fragments.HomeVehicle.Database.DbVehicleController;

import java.util.ArrayList;
import java.util.List;

public class AssetCache {

    /**
     * Static, so every constructor call replaces the DAO seen by all instances.
     */
    private static AssetDao assetDao;
    /**
     * Set on the first getInstance call; later calls return it and ignore their Context.
     */
    public static AssetCache instance = null;
    private final PrefsManager preferences;

    public AssetCache(Context context) {
        assetDao = DbVehicleController.getInstance(context).vehicleDao();
        preferences = PrefsManager.getInstance(context);
    }

    public static AssetCache getInstance(Context context) {
        if (instance == null) {
            instance = new AssetCache(context);
        }
        return instance;
    }

    /**
     * Groups are deleted first, then assets, leaving both tables empty.
     */
    public void clearAll() {
        assetDao.deleteAllGroups();
        assetDao.deleteAllVehicles();
    }

    public String getGroupIcon(String groupId) {
        // Reads the icon of the asset row returned for the given id.
        return assetDao.getVehicleByAssetId(groupId).assetIcon;
    }

    public int countAssetsInGroup(String id) {
        return assetDao.getUserCount(id);
    }

    public int getAssetCount() {
        return assetDao.getVehicleCount();
    }

    public String getAssetSubName(String id) {
        // "ALL" in any letter case is returned unchanged without a DAO lookup, so "all" gives
        // "all".
        if (id.equalsIgnoreCase("ALL"))
            return id;
        else
            return assetDao.getVehicleByAssetId(id).assetSubName;
    }

    public int getGroupCount() {
        return assetDao.getGroupCount();
    }

    public List<AssetGroup> getGroups() {
        return assetDao.getAllGroups();
    }

    /**
     * Joins device ids in priority order with commas and no trailing comma, e.g. ids 11, 22, 33
     * give "11,22,33"; an empty list gives an empty string.
     */
    public String getDeviceIdsCsv() {
        List<AssetInfo> list = assetDao.getVehiclesByPriority();
        int size = list.size();
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < size; i++) {
            ids.append(list.get(i).deviceID);
            if (i != (size - 1))
                ids.append(",");
        }

        return ids.toString();
    }

    public List<AssetInfo> getActiveAssets() {
        // Large fleets use the reduced list when the "AI_ON" preference is set
        if (assetDao.getMaxUserCount() > 15) {
            // A maximum count of exactly 15 fails the check above and takes the outer else branch;
            // the reduced list needs both a count above 15 and AI_ON set to true.
            if (preferences.getBoolean("AI_ON")) {
                return assetDao.getVehiclesByUserCount();
            } else {
                return assetDao.getVehiclesByPriority();
            }
        } else {
            return assetDao.getVehiclesByPriority();
        }
    }

    public List<AssetInfo> getAssetsByGroup(String group) {
        // "ALL" in any letter case means every asset in priority order; any other value is passed
        // on as a group id.
        if (group.equalsIgnoreCase("ALL"))
            return assetDao.getVehiclesByPriority();
        else
            return assetDao.getVehiclesByGroupId(group);
    }

    public List<LiveLocation> getLiveStatuses() {
        return assetDao.getAllVoiceCommands();
    }

    public void updateLastState(int id, String value) {
        assetDao.updateUserCount(id, value);
    }

    public void saveGroup(AllAssetGroupDetailResponse assetGroup) {

        // An already stored group id returns early, so saving the same response twice adds no
        // duplicate group.
        if (assetDao.getGroupCountByAssetGroupId(assetGroup.getAssetGroupID()) > 0)
            return;

        AssetGroup group = new AssetGroup();
        group.groupname = assetGroup.getGroupname();
        group.assetGroupID = assetGroup.getAssetGroupID();

        assetDao.insertGroups(group);
    }

    public void saveAssets(List<AssetsDetailResponse> assets) {

        for (AssetsDetailResponse currentObject : assets) {

            // Stored assets are skipped rather than refreshed; their later values arrive through
            // saveDeviceData or saveLiveTracking.
            if (assetDao.getVehicleCountByAssetId(currentObject.getAssetID()) > 0)
                continue;

            AssetInfo info = new AssetInfo();
            info.groupId = currentObject.getGroupId();
            info.assetName = currentObject.getAssetName();
            info.assetSubName = currentObject.getAssetSubName();
            info.assetID = currentObject.getAssetID();
            info.deviceID = currentObject.getDeviceID();
            info.deviceTime = currentObject.getDeviceTime();
            // Speed arrives as a string; a non-numeric value throws NumberFormatException and ends
            // the loop, while assets inserted earlier in it stay stored.
            info.speed = Integer.parseInt(currentObject.getSpeed());
            info.power = currentObject.getPower();
            info.ignition = currentObject.getIgnition();
            info.ac = currentObject.getAc();
            info.latitude = currentObject.getLatitude();
            info.longitude = currentObject.getLongitude();
            info.isAreaFence = currentObject.getIsAreaFence();
            info.isGPSLock = currentObject.getIsGPSLock();
            info.isOBD = currentObject.getIsOBD();
            info.deviceStatus = currentObject.getDeviceStatus();
            info.acRelaySystem = currentObject.getAcRelaySystem();
            info.relaySystem = currentObject.getRelaySystem();
            info.mileAge = currentObject.getMileAge();
            info.assetIcon = currentObject.getAssetIcon();
            info.batteryLevel = currentObject.getBattery();
            info.heading = currentObject.getHeading();
            // The status time is kept as text by converting it with String.valueOf.
            info.currentStatusTime = String.valueOf(currentObject.getCurrentStatusTime());
            info.currentStatus = currentObject.getCurrentStatus();
            info.rawInputs = currentObject.getRawInputs();
            info.distanceTravelled = currentObject.getDistanceTravelled();
            info.orderValideTill = currentObject.getOrderValideTill();

            assetDao.insertVehicles(info);
        }
    }

    public List<AssetInfo> queryAssets(AssetQuery query) {

        List<AssetInfo> results;

        String status = null;

        // Status "3" goes to the DAO only when the inactive flag is set; otherwise the DAO
        // receives null.
        if (query.unreachable)
            status = "3";

        // The distance goes to the DAO in metres; for example, 60 km becomes 60000. The group
        // filter takes the distance bound before the speed bound.
        if (query.selectedGroup != null)
            results = assetDao.getVehiclesByGroupAndFilter(query.selectedGroup.assetGroupID, query.movingState, query.parkedState, query.towState, query.idleState, query.distanceValue * 1000, query.overSpeedValue, status);
        else
            results = assetDao.getFilteredVehicles(query.movingState, query.parkedState, query.towState, query.idleState, query.overSpeedValue, query.distanceValue * 1000, status);

        // Without the inactive flag, assets with device status "3" are left out
        if (results.size() > 0 && !query.unreachable) {

            List<AssetInfo> tempResults = new ArrayList<>();

            for (AssetInfo info : results) {
                if (!info.deviceStatus.equalsIgnoreCase("3"))
                    tempResults.add(info);
            }

            // The filtered copy replaces the DAO result; an empty result skips the loop and is
            // returned unchanged.
            results = tempResults;
        }

        return results;
    }

    public void updateAssetLocation(String assetId, String statusDetailsCsv) {
        assetDao.updateAssetIcon(assetId,statusDetailsCsv);
    }

    public void updateAssetState(String id, String stateDetailsCsv) {
        assetDao.updatePriority(id, stateDetailsCsv);
    }


    public void saveLiveTracking(LiveTrackingResponse response, String deviceId) {
        // Arguments must follow the DAO method's parameter order, with deviceId ninth, after the
        // converted status time and before the distance.
        assetDao.updateVehicleLocation(
                response.getDeviceTime(),
                response.getSpeed(),
                response.getLatitude(),
                response.getLongitude(),
                response.getMileAge(),
                response.getBatteryLevel(),
                response.getHeading(),
                String.valueOf(response.getCurrentStatusTime()),
                deviceId,
                response.getDistanceTravelled());
    }

    public void saveDeviceData(List<AssetsDetailResponse> data) {

        for (AssetsDetailResponse currentObject : data) {
            // Called for every response with no existence check, unlike saveAssets, and the speed
            // goes to the DAO as returned, without the integer parse.
            assetDao.updateVehicleStatus(
                    currentObject.getDeviceID(),
                    currentObject.getDeviceTime(),
                    currentObject.getSpeed(),
                    currentObject.getLatitude(),
                    currentObject.getLongitude(),
                    currentObject.getMileAge(),
                    currentObject.getPower(),
                    currentObject.getDeviceStatus(),
                    currentObject.getIgnition(),
                    currentObject.getAc(),
                    currentObject.getBattery(),
                    currentObject.getHeading(),
                    currentObject.getCurrentStatus(),
                    String.valueOf(currentObject.getCurrentStatusTime()),
                    currentObject.getRawInputs(),
                    currentObject.getDistanceTravelled()
            );
        }
    }
}
