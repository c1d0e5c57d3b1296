package permission;

import android.content.Context;

import com.gun0912.tedpermission.TedPermission;

/**
 * Asks for runtime permissions through TedPermission; the chained calls set up its builder and
 * check or request starts it, for example
 * PermissionRequest.with(ctx).setCallback(cb).setPermissions(p1, p2).check().
 */
public class PermissionRequest {

    private final TedPermission.Builder builder;

    protected PermissionRequest(Context context) {
        builder = TedPermission.with(context);
    }

    public static PermissionRequest with(Context context) {
        return new PermissionRequest(context);
    }

    public PermissionRequest setCallback(PermissionCallback callback) {
        builder.setPermissionListener(callback);
        return this;
    }

    public PermissionRequest callback(PermissionCallback callback) {
        return setCallback(callback);
    }

    /**
     * The message shown when a permission is denied.
     */
    public PermissionRequest setDeniedMessage(String message) {
        builder.setDeniedMessage(message);
        return this;
    }

    public PermissionRequest setRejectMessage(String message) {
        return setDeniedMessage(message);
    }

    public PermissionRequest message(String message) {
        return setDeniedMessage(message);
    }

    /**
     * The message shown when the permissions are refused (the stand-in shows no separate rationale).
     */
    public PermissionRequest rationale(String message) {
        return setDeniedMessage(message);
    }

    public PermissionRequest setPermissions(String... permissions) {
        builder.setPermissions(permissions);
        return this;
    }

    public PermissionRequest permissions(String... permissions) {
        return setPermissions(permissions);
    }

    public PermissionRequest permission(String permission) {
        return setPermissions(permission);
    }

    public void check() {
        builder.check();
    }

    public void request() {
        check();
    }
}
