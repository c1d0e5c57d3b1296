// Stand-in for TedPermission 2.x (com.gun0912.tedpermission), which no registry serves here.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;

/**
 * The screen without content that asks the system for the permissions and reports to the
 * waiting listener.
 */
public class TedPermissionActivity extends Activity {

    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String EXTRA_DENIED_MESSAGE = "deny_message";
    private static final int REQ_CODE_PERMISSION_REQUEST = 10;

    private static final Deque<PermissionListener> sListeners = new ArrayDeque<>();

    private String[] mPermissions;
    private CharSequence mDeniedMessage;

    static void startActivity(Context context, PermissionListener listener, String[] permissions, CharSequence deniedMessage) {
        sListeners.push(listener);
        Intent intent = TedPermission.intentFor(context, TedPermissionActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_DENIED_MESSAGE, deniedMessage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPermissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        mDeniedMessage = getIntent().getCharSequenceExtra(EXTRA_DENIED_MESSAGE);
        if (savedInstanceState == null) {
            requestPermissions(mPermissions, REQ_CODE_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        final ArrayList<String> denied = TedPermission.denied(this, mPermissions);
        if (denied.isEmpty()) {
            finishWith(denied);
        } else if (mDeniedMessage != null && mDeniedMessage.length() > 0) {
            // The dialog offers only Close; the library can also add a button that opens the app's
            // settings.
            new AlertDialog.Builder(this)
                    .setMessage(mDeniedMessage)
                    .setCancelable(false)
                    .setNegativeButton("Close", (dialog, which) -> finishWith(denied))
                    .show();
        } else {
            finishWith(denied);
        }
    }

    private void finishWith(ArrayList<String> denied) {
        PermissionListener listener = sListeners.poll();
        finish();
        overridePendingTransition(0, 0);
        if (listener == null) {
            return;
        }
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied(denied);
        }
    }
}
