/*
 * Fetches the driver's privacy settings from the secondary REST service and stores them in
 * preferences. onHandleWork passes the intent's "id" extra as fcmId, null when absent, along with
 * the stored "phoneN_um" value and the device's Android id. A reply is saved only when it is
 * non-null with code 1001. Failures leave the stored values unchanged.
 */
package com.cylatec.vts.Voila.DriverServices;

import app.common.PrefsManager;
import app.util.AppUtils;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.Voila.Pojo.DDriverPrivacy;
import com.cylatec.vts.Voila.Pojo.HDriverPrivacy;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DriverSettingsService extends JobIntentService {
    private PrefsManager prefs;

    private void fetchPrivacySettings(String fcmId) {
        // The call is callback-based, so onHandleWork returns, and JobIntentService treats the
        // work as finished, before the reply arrives.
        GlobalApp.getRestServiceSecondary().getDriverPrivacySettings(prefs.getStringOrNa("phoneN_um"), AppUtils.getAndroidId(this), fcmId, new Callback<HDriverPrivacy>() {
            @Override
            public void success(HDriverPrivacy hDriverPrivacy, Response response) {
                if (AppUtils.isNotNull(hDriverPrivacy) && hDriverPrivacy.code == 1001)
                    savePrivacySettings(hDriverPrivacy.data);
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * Writes all eight values. DriverPrivacyActivity reads four of them: DisRunOnStartup,
     * DisNeverSleep, DisChargingWakeup and DisAllowExit.
     */
    private void savePrivacySettings(DDriverPrivacy data) {
        prefs.putString("DgmailAccount", data.gmailAccount);
        prefs.putString("Dpassword", data.password);
        prefs.putString("DisAllowExit", data.isAllowExit);
        prefs.putString("DisAllowHome", data.isAllowHome);
        prefs.putString("DisChargingWakeup", data.isChargingWakeup);
        prefs.putString("DisNeverSleep", data.isNeverSleep);
        prefs.putString("DisRunOnStartup", data.isRunOnStartup);
        prefs.putString("DisKillApp", data.isKillApp);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // Set before the request because the success callback writes through it.
        prefs = PrefsManager.getInstance(this);
        String id=null;
        if (intent!=null){
            id = intent.getStringExtra("id");
        }

        fetchPrivacySettings(id);

    }

}
