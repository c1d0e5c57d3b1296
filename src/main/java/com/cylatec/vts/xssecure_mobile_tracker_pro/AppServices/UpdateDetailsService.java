package com.cylatec.vts.xssecure_mobile_tracker_pro.AppServices;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.common.PrefsManager;
import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.xssecure_mobile_tracker_pro.Pojo.ModelRegister;
import com.cylatec.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Registers this phone as a tracker for the voucher ("key") with the given status flag ("code")
 * and stores the tracker settings of the reply as the tracker session. The result goes out as a
 * "reg_cast" broadcast: code 100 when the phone is registered, 500 otherwise.
 */
public class UpdateDetailsService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        String statusFlag = intent.getStringExtra("code");
        String key = intent.getStringExtra("key");
        String mobileNumber = PrefsManager.getInstance(this).getStringOrNa("phoneN_um");
        GlobalApp.getRestService().doRegister(mobileNumber, AppUtils.getAndroidId(this), key, statusFlag, new Callback<ModelRegister>() {
            @Override
            public void success(ModelRegister modelRegister, Response response) {
                if (modelRegister != null) {
                    SharedPreference.getInstance(UpdateDetailsService.this).createUserSession(modelRegister);
                    sendResult(100);
                } else {
                    sendResult(500);
                }
                stopSelf(startId);
            }

            @Override
            public void failure(RetrofitError error) {
                sendResult(500);
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    private void sendResult(int code) {
        Intent castIntent = new Intent("reg_cast");
        castIntent.setPackage(getPackageName());
        castIntent.putExtra("code", code);
        sendBroadcast(castIntent);
    }
}
