// Stand-in for TedPermission 2.x (com.gun0912.tedpermission), which no registry serves here.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Asks for permissions and tells the listener the outcome. When all are granted already the
 * listener hears at once; otherwise the permission screen asks the system and, on a denial, shows
 * the denied message before telling the listener.
 */
public class TedPermission extends TedPermissionBase {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context mContext;
        private PermissionListener mListener;
        private String[] mPermissions = new String[0];
        private CharSequence mDeniedMessage;

        private Builder(Context context) {
            mContext = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            mPermissions = permissions;
            return this;
        }

        public Builder setDeniedMessage(CharSequence deniedMessage) {
            mDeniedMessage = deniedMessage;
            return this;
        }

        public void check() {
            if (mListener == null) {
                throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
            }
            if (mPermissions.length == 0) {
                throw new IllegalArgumentException("You must setPermissions() on TedPermission");
            }
            if (isGranted(mContext, mPermissions)) {
                mListener.onPermissionGranted();
                return;
            }
            TedPermissionActivity.startActivity(mContext, mListener, mPermissions, mDeniedMessage);
        }
    }

    static ArrayList<String> denied(Context context, String[] permissions) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    static Intent intentFor(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }
}
