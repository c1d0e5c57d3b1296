/*
 * Activity base class that sets up a progress dialog, the preferences session and two string
 * arrays taken from it, and tracks whether the screen is active. Subclasses call showP and hideP
 * around work, start and stop for the swipe-refresh spinner, toast for a modal message box and
 * snack for a short Toast. isActive becomes true in onResume and false in onStop, and showP checks
 * it.
 */
package com.cylatec.vts;

import app.common.PrefsManager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppUtils;

public class BaseActivity extends AppCompatActivity {

    private ProgressDialog dialog;
    public String[] ids, key;
    public PrefsManager session;
    public Activity activity;
    public SwipeRefreshLayout refersh;
    public boolean isActive = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new ProgressDialog(this);
        session = PrefsManager.getInstance(this);
        // Both arrays are computed once here from the session and stored in fields, so later
        // preference changes are not seen until onCreate runs again.
        key = AppUtils.getAccountParams(session);
        ids = AppUtils.getVoucherParams(session);
        activity = this;
        // This is null when no view with id swipe is in the content view at this point, and start
        // and stop then do nothing.
        refersh = (SwipeRefreshLayout) findViewById(R.id.swipe);
    }

    @Override
    protected void onResume() {
        isActive = true;
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
    }

    /**
     * Despite its name, this shows a modal AlertDialog with an OK button; snack is the method that
     * shows a Toast.
     */
    public void toast(String msg) {
        showDialog(msg);
    }

    public void snack(String msg) {
        Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showP() {
        if (isActive) dialog.show();
    }

    public void hideP() {

        if (dialog.isShowing()) dialog.dismiss();
    }

    public void start() {
        if (null != refersh) refersh.setRefreshing(true);
    }

    public void stop() {
        if (null != refersh) refersh.setRefreshing(false);
    }

    /**
     * The message is rendered as HTML, so tags such as <b> take effect. Any exception while
     * building or showing the dialog is caught and ignored, and the message is then silently lost.
     */
    private void showDialog(String msg) {
        try {
            final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle(AppUtils.getLocalizedString("TXT_MESAGE"));
            builder.setMessage(Html.fromHtml(msg));
            builder.setPositiveButton(AppUtils.getLocalizedString("TXT_OK"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } catch (Exception e) {

        }
    }

    public void wakeUp() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
