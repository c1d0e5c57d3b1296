/*
 * Fetches account info when started, using the parent id and phone number read from PrefsManager,
 * then broadcasts the outcome on the "newinfobcast" action and stops itself. The reply's data
 * string, or "Connection Error" when the request fails, goes out as "message", and "ISOK" carries
 * the isOk flag. Binding is not supported because onBind returns null.
 */
package com.cylatec.vts.AddDevice.GetAccountInfoService;

import app.common.PrefsManager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.cylatec.vts.GlobalApp;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import account.AccountInfoResponse;

public class GetInfoService extends Service {

    private PrefsManager prefs;
    /**
     * Set to true only by a 1001 reply, and sendResult reads it into the broadcast.
     */
    private boolean isOk;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs= PrefsManager.getInstance(GetInfoService.this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        fetchAccountInfo();
        // START_NOT_STICKY tells the system not to recreate the service if it is killed while no
        // start requests are pending.
        return START_NOT_STICKY;
    }

    private void fetchAccountInfo() {
        GlobalApp.getRestService().getAccountInfo(prefs.getString("PARENT_ID"),
                prefs.getString("phoneN_um"), new Callback<AccountInfoResponse>() {
                    @Override
                    public void success(AccountInfoResponse accountInfoResponse, Response response) {
                        if (accountInfoResponse.getCode() == 1001) {
                            isOk = true;
                            accountInfoResponse.getMessage();
                        }
                        // The data is broadcast whatever the code was, so receivers must check
                        // "ISOK" to tell a 1001 reply from any other.
                        sendResult(accountInfoResponse.getData());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        sendResult("Connection Error");
                    }
                });
    }

    private void sendResult(String message) {
        Intent i = new Intent("newinfobcast");
        i.putExtra("ISOK", isOk);
        i.putExtra("message", message);
        sendBroadcast(i);
        // The service stops after each reply, so every start makes exactly one request.
        stopSelf();
    }
}
