package permission;

import com.gun0912.tedpermission.PermissionListener;

import java.util.ArrayList;

/**
 * TedPermission's listener, with the other names the screens override. A grant reaches
 * onPermissionGranted, which calls onGranted; a denial reaches onPermissionDenied, which calls
 * onDenied, which calls onSettingsRequired. A screen overrides the one it uses.
 */
public interface PermissionCallback extends PermissionListener {

    @Override
    default void onPermissionGranted() {
        onGranted();
    }

    @Override
    default void onPermissionDenied(ArrayList<String> deniedPermissions) {
        onDenied(deniedPermissions);
    }

    default void onGranted() {
    }

    default void onDenied(ArrayList<String> deniedPermissions) {
        onSettingsRequired(deniedPermissions);
    }

    default void onSettingsRequired(ArrayList<String> deniedPermissions) {
    }
}
