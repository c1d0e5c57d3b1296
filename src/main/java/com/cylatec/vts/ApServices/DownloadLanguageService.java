/*
 * Downloads the text strings for the language id saved under "LANG_ID" and stores each content
 * code and text pair in PrefsManager. It then broadcasts on the "language" action with 200 for
 * success or 401 otherwise, and stops itself. On success the broadcast is held back by 3 seconds
 * through a Handler.
 */
package com.cylatec.vts.ApServices;

import AldeRia.LanguageContentHeader;
import AldeRia.LanguageContentResponse;

import app.common.PrefsManager;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.cylatec.vts.GlobalApp;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DownloadLanguageService extends Service {
    /**
     * Never assigned, so onBind always returns null.
     */
    IBinder binder = null;
    private PrefsManager prefs;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Assigned here, before the request, because the success callback writes into prefs.
        prefs = PrefsManager.getInstance(DownloadLanguageService.this);
        String langId = prefs.getStringOrNa("LANG_ID");
        fetchLanguage(langId);
        // Returns the default Service start result.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        stopForeground(true);
        return binder;
    }

    private void fetchLanguage(String langId) {
        GlobalApp.getRestService().getLanguage(langId, new Callback<LanguageContentHeader>() {
            @Override
            public void success(LanguageContentHeader header, Response response) {
                // A null header or a code other than 1001 broadcasts 401, and the service
                // stops itself.
                if (header == null) {
                    sendResult(401);
                } else {
                    if (header.getSuccess() == 1001) {
                        // Each item is stored under its content code, so the code acts as the
                        // lookup key for that text.
                        for (LanguageContentResponse item : header.getData()) {
                            prefs.putString(item.getContentCode(), item.getLangContentText());
                        }
                        // new Handler() uses the looper of the thread running this callback. The
                        // 200 result is broadcast 3000 ms after the strings have been written.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendResult(200);
                            }
                        },3000);


                    } else {
                        sendResult(401);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                sendResult(401);
            }
        });
    }

    private void sendResult(int result) {
        Intent intent = new Intent("language");
        intent.putExtra("language", result);
        sendBroadcast(intent);
        stopSelf();
    }
}
