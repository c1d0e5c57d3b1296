package app.ui.styles;

import android.app.Activity;

import app.util.AppUtils;

/**
 * The alert a screen shows when it cannot go on: it cannot be cancelled, and its OK button
 * finishes the activity (AppUtils.showFinishDialog).
 */
public class AlertHelper {

    public void show(Activity activity, String message) {
        AppUtils.showFinishDialog(activity, message);
    }

    public void showAlert(Activity activity, String message) {
        show(activity, message);
    }

    public void showSecurityAlert(Activity activity, String message) {
        show(activity, message);
    }
}
