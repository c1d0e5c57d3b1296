/*
 * Sends the device's push registration token, device id, email and model to the backend as soon as
 * it is constructed, and records the outcome in preferences. The constructor returns before any
 * reply arrives, and all further work happens in the Retrofit callback.
 */
package app.common;

import AldeRia.GCMRegisterResponse;

import android.content.Context;
import android.content.Intent;

import com.cylatec.vts.GlobalApp;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DeviceRegistrar {
    public DeviceRegistrar(final Context context, final String mDeviceRegTokenStr, String deviceID, String email, String deviceModel)
    {

        final PrefsManager prefrenceHelper = new PrefsManager(context);

        GlobalApp.getRestService().gcmRegister(deviceID, email, mDeviceRegTokenStr, deviceModel, new Callback<GCMRegisterResponse>() {
            @Override
            public void success(GCMRegisterResponse gcmRegisterResponse, Response response) {
                // Only response code 1001 counts as success. On success the token is stored under
                // "gcmid" and "isgcm" is set true. Any other code sets "isgcm" false and leaves
                // any earlier stored token in place.
                if(gcmRegisterResponse.getSuccess()==1001){
                    prefrenceHelper.storeString("gcmid", mDeviceRegTokenStr);
                    prefrenceHelper.putBooleanFlag("isgcm", true);

                }else
                    prefrenceHelper.putBooleanFlag("isgcm", false);

                // The "alertmessage" broadcast goes out after every server reply, whatever its
                // code.
                Intent intent = new Intent("alertmessage");

                context.sendBroadcast(intent);
            }

            @Override
            public void failure(RetrofitError error) {

                // A network or HTTP failure only clears the flag and sends no broadcast.
                prefrenceHelper.putBooleanFlag("isgcm", false);
            }
        });


    }
}
