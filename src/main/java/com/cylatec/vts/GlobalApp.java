/*
 * Sets up process-wide network clients at startup: it reads the saved hostname, builds two REST
 * service interfaces against that host's API path and builds a separate ad network service. The
 * services live in static fields, so setBaseUrl can rebuild both REST services against a new host
 * at any time, and callers should fetch them through the getters after such a call.
 */
package com.cylatec.vts;

import Retrofit.AdNetService;
import Retrofit.RestService;

import app.common.PrefsManager;

import android.content.Context;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class GlobalApp extends MultiDexApplication {
    private static AdNetService adNetService;
    public static String baseUrl;
    public static PrefsManager prefs;
    static RestService restService;
    static RestService restServiceSecondary;

    public static AdNetService getAdNetService() {
        return adNetService;
    }

    public static RestService getRestService() {
        return restService;
    }

    public static RestService getRestServiceSecondary() {
        return restServiceSecondary;
    }

    /**
     * Returns a client with 70 second read and connect timeouts, and every service built in this
     * class uses a client from here; any exception makes it return null.
     */
    public static OkHttpClient createHttpClient() {
        try {
            OkHttpClient okHttpClient = new OkHttpClient();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            okHttpClient.setReadTimeout(70000L, timeUnit);
            okHttpClient.setConnectTimeout(70000L, timeUnit);
            return okHttpClient;
        } catch (Exception e) {
            return null;
        }
    }

    private void initAdNetService() {
        OkHttpClient okHttpClient = new OkHttpClient();
        TimeUnit timeUnit = TimeUnit.MINUTES;
        okHttpClient.setReadTimeout(2L, timeUnit);
        okHttpClient.setConnectTimeout(2L, timeUnit);
        // The endpoint does not depend on the stored hostname; the system property "adnet.url"
        // sets it.
        GlobalApp.adNetService = new RestAdapter.Builder().setClient(new OkClient(createHttpClient())).setLogLevel(RestAdapter.LogLevel.NONE).setEndpoint(System.getProperty("adnet.url", "http://adnetapi.example")).build().create(AdNetService.class);
    }

    public static void setBaseUrl(String str) {
        if (!TextUtils.isEmpty(str) && !str.equalsIgnoreCase("NA")) {
            baseUrl = str + "/API/xssecure_xts/";
        }
        if (baseUrl != null) {
            OkHttpClient okHttpClient = new OkHttpClient();
            TimeUnit timeUnit = TimeUnit.MINUTES;
            okHttpClient.setReadTimeout(2L, timeUnit);
            okHttpClient.setConnectTimeout(2L, timeUnit);
            okHttpClient.setWriteTimeout(2L, timeUnit);
            // Both services use the same endpoint, but each gets its own client instance.
            restService = new RestAdapter.Builder().setClient(new OkClient(createHttpClient())).setLogLevel(RestAdapter.LogLevel.NONE).setEndpoint(baseUrl).build().create(RestService.class);
            restServiceSecondary = new RestAdapter.Builder().setClient(new OkClient(createHttpClient())).setLogLevel(RestAdapter.LogLevel.NONE).setEndpoint(baseUrl).build().create(RestService.class);
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installs the secondary dex files before any other app code runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // The services are built here, at process start, before any activity can use the getters.
        prefs = new PrefsManager(this);
        setBaseUrl(prefs.getStringOrNa("hostname"));
        initAdNetService();
        // An empty policy builder replaces any VM policy set earlier, so none of its checks stay
        // active.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        Log.e("ON TERMINATE ", " WORKSSSSSS ");
        super.onTerminate();
    }
}
