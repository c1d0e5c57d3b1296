/*
 * Wraps one non-cancelable ProgressDialog titled "Please wait", whose show and dismiss calls do
 * nothing if it is already in that state.
 */
package app.common;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogHelper {

    private final ProgressDialog dialog;
    private final Context context;

    public ProgressDialogHelper(Context context) {
        this.context = context;
        dialog = new ProgressDialog(context);
    }

    public static ProgressDialogHelper create(Context context) {
        return new ProgressDialogHelper(context);
    }

    public void dismiss() {
        // Any exception from dismissing is swallowed, so calling dismiss late cannot crash the
        // caller.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }

    }

    public void show() {
        // Applied on every show. The user cannot close the dialog with back or an outside tap.
        dialog.setCancelable(false);
        dialog.setTitle("Please wait");
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
        }
    }
}
