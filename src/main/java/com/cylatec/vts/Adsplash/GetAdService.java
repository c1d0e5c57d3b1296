/*
 * Fetches either a splash ad or a list of slider ads from the ad network service, depending on a
 * boolean start extra, and broadcasts the outcome on the "ad_data" action. The ad, the ad list or
 * null always travels under the "data" extra. Null means the reply code was not 1001 or the
 * request failed. All the callbacks fill and send the one broadcastIntent field. Exceptions thrown
 * while building or sending a broadcast are caught and dropped, so in those cases no broadcast is
 * sent.
 */
package com.cylatec.vts.Adsplash;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import ads.AdResponse;
import adnet.AdData;
import ads.SliderAdResponse;
import ads.SliderAd;

public class GetAdService extends JobIntentService {
    /**
     * One shared intent for both ad kinds. Each putExtra on "data" replaces the value an earlier
     * callback left there.
     */
    Intent broadcastIntent = new Intent("ad_data");

    @Override
    protected void onHandleWork(Intent intent) {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppUtils.logError("SERVICE RUNING ************ ");
        // A missing "isSliderAdflag" extra counts as false, so it selects the splash path.
        if (!intent.getBooleanExtra("isSliderAdflag", false)) {
            fetchSplashAd();
        } else {
            fetchSliderAd();
        }

        // The start result comes from JobIntentService's own onStartCommand.
        return super.onStartCommand(intent, flags, startId);
    }

    private void fetchSplashAd() {
        GlobalApp.getAdNetService().getAd("YOUR_AD_APP_KEY", "SPLASH", "0", "SPLASH",
                new Callback<AdResponse>() {
                    @Override
                    public void success(AdResponse adRes, Response response) {
                        try {
                            // Nothing is broadcast when the Response is null, so receivers get no
                            // reply at all in that case.
                            if (response != null) {
                                AdData ad = null;
                                // Any code other than 1001 leaves ad null, so receivers get a null
                                // "data" extra.
                                if (adRes.getCode() == 1001) {
                                    ad = adRes.getData();
                                }
                                broadcastIntent.putExtra("data", ad);
                                sendBroadcast(broadcastIntent);
                            }
                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            // The cast to Serializable picks one putExtra overload for the null
                            // value, since a bare null would match several.
                            broadcastIntent.putExtra("data", (Serializable) null);
                            sendBroadcast(broadcastIntent);
                        } catch (Exception ex) {

                        }

                    }
                });
    }

    private void fetchSliderAd() {
        GlobalApp.getAdNetService().getSliderAd("YOUR_AD_APP_KEY", "BANNERCOUPON", "0", "0", "0", "BANNERCOUPON", "1",
                new Callback<SliderAdResponse>() {
                    @Override
                    public void success(SliderAdResponse adRes, Response response) {
                        try {
                            if (response != null) {
                                List<SliderAd> ad = null;
                                if (adRes.getCode() == 1001) {
                                    // The data list is cast through raw types to ArrayList. If it
                                    // is not an ArrayList, the cast throws and the catch below
                                    // drops the broadcast.
                                    ad = ((List) adRes.getData());
                                    broadcastIntent.putParcelableArrayListExtra("data", (ArrayList) ad);

                                } else {
                                    // A code other than 1001 puts null under "data", which
                                    // replaces any list left by an earlier reply.
                                    broadcastIntent.putExtra("data", (Serializable) null);
                                }
                                sendBroadcast(broadcastIntent);
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        try {
                            broadcastIntent.putExtra("data", (Serializable) null);
                            sendBroadcast(broadcastIntent);
                        } catch (Exception ex) {

                        }

                    }
                });
    }
}
