package permission;

import android.content.Context;

import com.gun0912.tedpermission.TedPermissionBase;

/**
 * Whether permissions are granted; see TedPermissionBase.isGranted.
 */
public class PermissionUtils {

    /**
     * True only when every given permission is granted.
     */
    public static boolean isGranted(Context context, String... permissions) {
        return TedPermissionBase.isGranted(context, permissions);
    }
}
