package permissions;

import android.content.Context;

/**
 * The permission request under the name the voice command tour imports; see
 * permission.PermissionRequest.
 */
public class PermissionRequest extends permission.PermissionRequest {

    protected PermissionRequest(Context context) {
        super(context);
    }

    public static PermissionRequest with(Context context) {
        return new PermissionRequest(context);
    }
}
