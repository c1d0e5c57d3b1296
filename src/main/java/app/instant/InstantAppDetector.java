package app.instant;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * Detects if the current app is running as an Instant App
 */
public class InstantAppDetector {

    private static Boolean cachedInstantResult;
    private static Context cachedAppContext;

    /**
     * Check if the current app is running in Google Instant mode.
     * The result is cached per application context.
     *
     * @param context of the current app
     * @return true if running in Instant mode otherwise false
     */
    public synchronized static boolean isInstantApp2(Context context) {
        // The cache is keyed on the identity of the application context; any other application
        // context recomputes.
        Context appContext = context.getApplicationContext();

        // Check if there is a cached result
        if (cachedAppContext != null && cachedInstantResult != null && cachedAppContext == appContext) {
            return cachedInstantResult;
        }

        cachedInstantResult = null;

        if (PlatformVersion.isAtLeastO()) {
            cachedInstantResult = appContext.getPackageManager().isInstantApp();
        } else {
            // Otherwise the answer is whether the named runtime class loads through the caller's
            // class loader.
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantResult = true;
            } catch (ClassNotFoundException ex) {
                cachedInstantResult = false;
            }
        }

        cachedAppContext = appContext;
        return cachedInstantResult;
    }

}
