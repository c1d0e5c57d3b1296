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

/**
 * Facade over the asset DAO; every read and write goes straight to it, and nothing is cached in
 * memory here.
 */
public class AssetCache {

    private static AssetDao assetDao;
    public static AssetCache instance = null;
    private final PrefsManager preferences;

    public AssetCache(Context context) {
        assetDao = DbVehicleController.getInstance(context).vehicleDao();
        preferences = PrefsManager.getInstance(context);
    }

    /**
     * Creates the shared instance on first call; once it exists, the context passed on later calls
     * is ignored.
     */
    public static AssetCache getInstance(Context context) {
        if (instance == null) {
            instance = new AssetCache(context);
        }
        return instance;
    }

    /**
     * Deletes all groups first, then all assets.
     */
    public void clearAll() {
        assetDao.deleteAllGroups();
        assetDao.deleteAllAssets();
    }

    public String getGroupIcon(String groupId) {
        return assetDao.findAsset(groupId).assetIcon;
    }

    public int countAssetsInGroup(String id) {
        return assetDao.countAssetsInGroup(id);
    }

    public int getAssetCount() {
        return assetDao.countAssets();
    }

    /**
     * The literal "ALL", in any case, is returned as it is, with no lookup.
     */
    public String getAssetSubName(String id) {
        if (id.equalsIgnoreCase("ALL"))
            return id;
        else
            return assetDao.findAssetById(id).assetSubName;
    }

    public int getGroupCount() {
        return assetDao.countGroups();
    }

    public List<AssetGroup> getGroups() {
        return assetDao.getAllGroups();
    }

    /**
     * Joins every asset's deviceId with commas and no trailing separator; for example, three
     * assets "a", "b" and "c" give "a,b,c".
     */
    public String getDeviceIdsCsv() {
        List<AssetInfo> list = assetDao.getAllAssets();
        int size = list.size();
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < size; i++) {
            ids.append(list.get(i).deviceId);
            if (i != (size - 1))
                ids.append(",");
        }

        return ids.toString();
    }

    /**
     * The threshold is strict, so exactly 15 tracked assets still returns the full list.
     */
    public List<AssetInfo> getActiveAssets() {
        // Large fleets use the reduced list when the "AI_ON" preference is set
        if (assetDao.countTrackedAssets() > 15) {
            if (preferences.getBoolean("AI_ON")) {
                return assetDao.getLimitedAssets();
            } else {
                return assetDao.getAllAssets();
            }
        } else {
            return assetDao.getAllAssets();
        }
    }

    /**
     * "ALL", in any case, selects every asset instead of a group named that.
     */
    public List<AssetInfo> getAssetsByGroup(String group) {
        if (group.equalsIgnoreCase("ALL"))
            return assetDao.getAllAssets();
        else
            return assetDao.getAssetsInGroup(group);
    }

    public List<LiveLocation> getLiveStatuses() {
        return assetDao.getLiveLocations();
    }

    public void updateLastState(int id, String value) {
        assetDao.updateLastState(id, value);
    }

    /**
     * A group whose id is already stored is skipped, not updated, so a stored name is never
     * changed here.
     */
    public void saveGroup(AllAssetGroupDetailResponse assetGroup) {

        if (assetDao.countGroupsWithId(assetGroup.getAssetGroupID()) > 0)
            return;

        AssetGroup group = new AssetGroup();
        group.groupName = assetGroup.getGroupname();
        group.groupId = assetGroup.getAssetGroupID();

        assetDao.insertGroup(group);
    }

    /**
     * Assets whose id is already stored are skipped, not refreshed; saveDeviceData updates
     * existing rows.
     */
    public void saveAssets(List<AssetsDetailResponse> assets) {

        for (AssetsDetailResponse currentObject : assets) {

            if (assetDao.countAssetsWithId(currentObject.getAssetID()) > 0)
                continue;

            AssetInfo info = new AssetInfo();
            info.groupId = currentObject.getGroupId();
            info.assetName = currentObject.getAssetName();
            info.assetSubName = currentObject.getAssetSubName();
            info.assetId = currentObject.getAssetID();
            info.deviceId = currentObject.getDeviceID();
            info.deviceTime = currentObject.getDeviceTime();
            // Speed arrives as a string; a non-numeric value throws NumberFormatException and ends
            // the loop, so assets saved before it stay inserted.
            info.speed = Integer.parseInt(currentObject.getSpeed());
            info.power = currentObject.getPower();
            info.ignition = currentObject.getIgnition();
            info.ac = currentObject.getAc();
            info.longitude = currentObject.getLatitude();
            info.longitude = currentObject.getLongitude();
            info.isAreaFence = currentObject.getIsAreaFence();
            info.isGpsLock = currentObject.getIsGPSLock();
            info.isObd = currentObject.getIsOBD();
            info.deviceStatus = currentObject.getDeviceStatus();
            info.acRelaySystem = currentObject.getAcRelaySystem();
            info.relaySystem = currentObject.getRelaySystem();
            info.mileage = currentObject.getMileAge();
            info.assetIcon = currentObject.getAssetIcon();
            info.battery = currentObject.getBattery();
            info.heading = currentObject.getHeading();
            info.currentStatusTime = String.valueOf(currentObject.getCurrentStatusTime());
            info.currentStatus = currentObject.getCurrentStatus();
            info.rawInputs = currentObject.getRawInputs();
            info.distanceTravelled = currentObject.getDistanceTravelled();
            info.orderValidTill = currentObject.getOrderValideTill();

            assetDao.insertAsset(info);
        }
    }

    public List<AssetInfo> queryAssets(AssetQuery query) {

        List<AssetInfo> results;

        // Status "3" is passed to the DAO only when inactive assets are asked for; otherwise the
        // DAO gets null.
        String status = null;

        if (query.showInactive)
            status = "3";

        // The time window goes to the DAO in milliseconds; for example, 60 seconds becomes 60000.
        if (query.group != null)
            results = assetDao.filterAssetsInGroup(query.group.groupId, query.ignitionFilter, query.acFilter, query.powerFilter, query.speedFilter, query.nameFilter, query.timeWindowSeconds * 1000, status);
        else
            results = assetDao.filterAssets(query.ignitionFilter, query.acFilter, query.powerFilter, query.speedFilter, query.nameFilter, query.timeWindowSeconds * 1000, status);

        // Without the inactive flag, assets with device status "3" are left out
        if (results.size() > 0 && !query.showInactive) {

            List<AssetInfo> tempResults = new ArrayList<>();

            for (AssetInfo info : results) {
                if (!info.deviceStatus.equalsIgnoreCase("3"))
                    tempResults.add(info);
            }

            results = tempResults;
        }

        return results;
    }

    public void updateAssetLocation(String assetId, String statusDetailsCsv) {
        assetDao.updateLocations(assetId,statusDetailsCsv);
    }

    public void updateAssetState(String id, String stateDetailsCsv) {
        assetDao.updateStates(id, stateDetailsCsv);
    }


    /**
     * Writes the latest tracking fields against deviceId; currentStatusTime is stored as text.
     */
    public void saveLiveTracking(LiveTrackingResponse response, String deviceId) {
        assetDao.updateLiveTracking(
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

    /**
     * Updates existing rows device by device and never inserts, so unknown devices are not added
     * here.
     */
    public void saveDeviceData(List<AssetsDetailResponse> data) {

        for (AssetsDetailResponse currentObject : data) {
            assetDao.updateDeviceData(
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
