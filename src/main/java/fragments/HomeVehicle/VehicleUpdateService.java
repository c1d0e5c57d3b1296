/*
 * Keeps the cached vehicle data current by calling the REST service and telling listeners through
 * a "refresh" broadcast after each round. On each start it reads the active assets from
 * AssetCache. If none are cached, it fetches the account's asset groups, then their assets, saves
 * both and starts over. Otherwise it joins the asset IDs into assetIds and fetches live data for
 * them. When AUTO_REFRESH is set, refreshTask repeats that live fetch every refreshInterval
 * milliseconds on the Handler, while the current network type is enabled, until onDestroy removes
 * the pending runs.
 */
package fragments.HomeVehicle;

import AldeRia.AllAssetGroupDetailResponse;
import AldeRia.AllAssetsGroupResponse;
import AldeRia.AssetsResponse;

import app.common.PrefsManager;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import app.asset.AssetInfo;

import app.db.AssetCache;

import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;

import java.net.SocketTimeoutException;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VehicleUpdateService extends Service {
    private PrefsManager prefs;
    private AssetCache dbController;
    /**
     * Built by loadAssetIdsAndRefresh and read by every fetchLiveData call, including the timed
     * ones. It keeps its last value until a later start rebuilds it.
     */
    private String assetIds;
    /**
     * Compared in refreshTask with the value AppUtils.getNetworkType returns.
     */
    private final int wifiType = 1;
    private final int mobileDataType = 2;
    /**
     * True while a group or asset fetch is in flight. loadAssetIdsAndRefresh checks it so an empty
     * cache does not start a second group fetch.
     */
    private boolean groupsLoading = false;
    private Handler handler = null;
    /**
     * Milliseconds. The 15000 here is replaced in onCreate by loadRefreshInterval.
     */
    private int refreshInterval = 15000;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Read once in onCreate, so a changed AUTO_REFRESH setting applies only when the service is
     * next created.
     */
    private boolean autoRefresh = false;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = PrefsManager.getInstance(this);
        dbController = AssetCache.getInstance(this);
        autoRefresh = prefs.getFlag("AUTO_REFRESH");
        handler = new Handler();
        loadRefreshInterval();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(refreshTask);
        // Clears every pending message and runnable on this handler, which ends the
        // self-rescheduling refreshTask loop.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        loadAssetIdsAndRefresh();
        // START_NOT_STICKY: if the process is killed, the service is not restarted until someone
        // calls startService again.
        return START_NOT_STICKY;
    }


    private void loadAssetIdsAndRefresh() {
        final List<AssetInfo> allAssets = dbController.getActiveAssets();
        int length = allAssets.size();
        if (length == 0) {
            if (!groupsLoading)
                fetchAssetGroups();
        } else {
            // IDs are joined with a comma after every one but the last: assets "12", "15" and "20"
            // give "12,15,20".
            StringBuilder assetId = new StringBuilder();
            for (int i = 0; i < length; i++) {
                assetId.append(allAssets.get(i).assetID);
                if (i != length - 1) {
                    assetId.append(",");
                }
            }
            assetIds = assetId.toString();
            fetchLiveData();
            if (autoRefresh) {
                // Removing the pending run before posting keeps repeated start commands from
                // stacking several timers.
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, refreshInterval);
            }
        }
    }

    private void fetchAssets(String groupids) {
        GlobalApp.getRestService().getAllAssets(groupids, new Callback<AssetsResponse>() {
            @Override
            public void success(AssetsResponse assetsResponse, Response response) {
                // Any success value other than 1001 ends the chain with a broadcast and saves
                // nothing.
                if (assetsResponse.getSuccess() == 1001) {
                    groupsLoading = false;
                    dbController.saveAssets(assetsResponse.getAssetGroup());
                    // Runs again now that assets are saved, so assetIds is rebuilt from the cache
                    // and polling starts. With no active assets cached, it only broadcasts.
                    if (dbController.getActiveAssets().isEmpty()) {
                        sendRefreshBroadcast();
                    } else {
                        loadAssetIdsAndRefresh();
                    }
                } else {
                    groupsLoading = false;
                    sendRefreshBroadcast();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Only a timeout is retried, at once and with the same group IDs. Any other
                // failure ends the chain with a broadcast.
                if (error.getCause() instanceof SocketTimeoutException) {
                    // The broadcast goes out before the retry, so listeners hear of every timeout.
                    // groupsLoading stays true while the retry is in flight.
                    sendRefreshBroadcast();
                    groupsLoading = true;
                    fetchAssets(groupids);
                } else {
                    groupsLoading = false;
                    sendRefreshBroadcast();
                }
            }
        });
    }

    private void fetchAssetGroups() {
        // Set before the request so that loadAssetIdsAndRefresh does not start a second group
        // fetch. It is cleared when the group/asset fetch ends.
        groupsLoading = true;

        GlobalApp.getRestService().getAllAssetsGroup(prefs.getStringOrNa("accountID"), prefs.getStringOrNa("UserID"), new Callback<AllAssetsGroupResponse>() {
            @Override
            public void success(AllAssetsGroupResponse allAssetsGroupResponse, Response response) {
                if (allAssetsGroupResponse.getSuccess() == 1001) {
                    StringBuilder allGroups = new StringBuilder();
                    List<AllAssetGroupDetailResponse> details = allAssetsGroupResponse.getAssetGroup();

                    int length = details.size();

                    if (length > 0) {
                        // The first group's lastUpdateTime is stored as the account update time.
                        prefs.storeString("accountUpdateTime", details.get(0).getLastUpdateTime());
                    }

                    for (int i = 0; i < length; i++) {
                        AllAssetGroupDetailResponse assetGroup = details.get(i);
                        dbController.saveGroup(assetGroup);
                        allGroups.append(assetGroup.getAssetGroupID());
                        if (i != length - 1) {
                            allGroups.append(",");
                        }
                    }
                    // Group IDs use the same comma-joined format as assetIds and are passed to the
                    // asset fetch.
                    String ids = allGroups.toString();
                    fetchAssets(ids);
                } else {
                    groupsLoading = false;
                    sendRefreshBroadcast();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                groupsLoading = false;
                sendRefreshBroadcast();
            }
        });
    }


    private void fetchLiveData() {
        GlobalApp.getRestService().getAllAssetsLiveData(
                prefs.getStringOrNa("accountID"),
                prefs.getStringOrNa("UserID"),
                prefs.getStringOrNa("Password"),
                assetIds, new Callback<AssetsResponse>() {
            @Override
            public void success(AssetsResponse assetsResponse, Response response) {
                // A null body skips the save but still broadcasts. Code 2003 resets the session
                // and returns without any broadcast.
                if (assetsResponse != null) {
                    int responseCode = assetsResponse.getCode();
                    if (responseCode == 1001) {
                        dbController.saveDeviceData(assetsResponse.getLiveData());
                    } else if (responseCode == 2003) {
                        AppUtils.resetSession(VehicleUpdateService.this);
                        return;
                    }
                }

                sendRefreshBroadcast();

            }

            @Override
            public void failure(RetrofitError error) {
                sendRefreshBroadcast();
            }
        });
    }


    private void loadRefreshInterval() {
        int interval = prefs.getIntValue("refreshduration");
        // The stored setting is in seconds: 30 gives 30000 ms. A stored 0 keeps the 15000 ms
        // default.
        refreshInterval = interval != 0 ? interval * 1000 : 15000;
    }

    private void sendRefreshBroadcast() {
        // An implicit broadcast with the action "refresh" and no extras. Receivers reload from the
        // cache themselves.
        sendBroadcast(new Intent("refresh"));
    }

    // Polls live data only while the current network type is enabled in the settings.
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            int networkType = AppUtils.getNetworkType(VehicleUpdateService.this);
            // && binds tighter than ||: the fetch runs if the wifi flag is set and the device is
            // on type 1, or if the mobiledata flag is set and it is on type 2.
            if (prefs.getFlag("wifi") && networkType == wifiType
                    || prefs.getFlag("mobiledata") && networkType == mobileDataType) {
                fetchLiveData();
            } else {
                AppUtils.logError("No Flag Match "+networkType);
            }
            // Reposts on every run, even when the fetch was skipped, so polling resumes once the
            // network matches again.
            handler.postDelayed(refreshTask, refreshInterval);
        }
    };
}
