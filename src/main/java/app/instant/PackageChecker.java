package app.instant;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * Thin wrapper whose lookups all use the package manager of the context passed at construction.
 */
public class PackageChecker {

    protected final Context context;

    public PackageChecker(Context context) {
        this.context = context;
    }

    public int checkCallingPermission(String permission) {
        // Grants if either the binder caller or this process holds the permission.
        return context.checkCallingOrSelfPermission(permission);
    }

    public int checkPackagePermission(String permission, String packageName) {
        return context.getPackageManager().checkPermission(permission, packageName);
    }

    public ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Return the application label from its package name.
     */
    public CharSequence getApplicationLabel2(String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Is caller instant app
     *
     * @return true if the calling app is an instant app.
     */
    public boolean isCallerInstantApp() {

        // Outside a binder transaction the calling UID is this process's own, so local calls land
        // here.
        if (Binder.getCallingUid() == Process.myUid()){
            return InstantAppDetector.isInstantApp2(context);
        }

        // Everything below only applies to Android Oreo or newer
        if (!PlatformVersion.isAtLeastO()) return false;

        // The binder caller has a different UID so get the package name of the app
        // that the request is being made from.
        PackageManager pm = context.getPackageManager();
        String packageName = pm.getNameForUid(Binder.getCallingUid());

        // An unresolvable caller UID counts as not instant.
        if (packageName != null) {
            return pm.isInstantApp(packageName);
        }

        // The package name of the caller could not be determined
        return false;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final boolean isPackageOfUid(int uid, String packageName) {
        // checkPackage throws SecurityException when the UID does not own the package, which
        // yields false. The NullPointerException is not caught and reaches the caller.
        if (PlatformVersion.isAtLeastKitKat()) {
            try {
                AppOpsManager appops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (appops == null) {
                    throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
                }
                appops.checkPackage(uid, packageName);
                return true;
            } catch (SecurityException e) {

            }
        } else {
            // The checkPackage method is not available below Android KitKat so we compare
            // against the packages registered for the uid
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            // A null package name or a UID with no packages yields false.
            if (packageName != null && packages != null) {
                for (int i = 0; i < packages.length; i++) {
                    if (packageName.equals(packages[i])) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

}
