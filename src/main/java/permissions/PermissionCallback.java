package permissions;

/**
 * The permission callback under the name the voice command tour imports; see
 * permission.PermissionCallback.
 */
public interface PermissionCallback extends permission.PermissionCallback {
}
