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

    /**
     * The message shown when a permission is denied.
     */
    public PermissionRequest setDeniedMessage(String message) {
        builder.setDeniedMessage(message);
        return this;
    }

    public PermissionRequest setPermissions(String... permissions) {
        builder.setPermissions(permissions);
        return this;
    }

    public void check() {
        builder.check();
    }
}
