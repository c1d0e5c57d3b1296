/*
 * Checks READ_EXTERNAL_STORAGE and, if it is not granted, starts a request, first showing an
 * explanation dialog when Android says one is due. It returns true only when the permission is
 * already granted. Otherwise the result arrives later in the activity's onRequestPermissionsResult
 * under request code 123.
 */
package app.common;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class StoragePermissionHelper {
    @TargetApi(16)
    public static boolean checkStoragePermission(final Context context) {
        // context is cast to Activity only on the not-granted path, and there it must be one.
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {

                // Show an expanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(context);
                // The dialog has only a positive button. Canceling it leaves the permission
                // unrequested until this method runs again.
                alert.setCancelable(true);
                alert.setTitle("Permission necessary");
                alert.setMessage("External storage permission is necessary");
                alert.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    @TargetApi(16)
                    public void onClick(DialogInterface dialog, int which) {
                        // Request code 123 identifies this request when the result reaches the
                        // activity.
                        ActivityCompat.requestPermissions((Activity) context,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                123);
                    }
                });
                android.app.AlertDialog alert1 = alert.create();
                alert1.show();

            } else {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        123);
            }
            // false means the request is pending, not that it was denied.
            return false;
        } else {
            return true;
        }
    }
}
