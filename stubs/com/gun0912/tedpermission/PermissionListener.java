// Stand-in for TedPermission 2.x (com.gun0912.tedpermission), which no registry serves here.
package com.gun0912.tedpermission;

import java.util.ArrayList;

/**
 * Told whether all asked permissions were granted, or which were denied.
 */
public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
