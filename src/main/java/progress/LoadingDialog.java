package progress;

import android.content.Context;

import app.common.ProgressDialogHelper;

/**
 * The "Please wait" dialog under the name these screens import; see ProgressDialogHelper.
 */
public class LoadingDialog extends ProgressDialogHelper {

    public LoadingDialog(Context context) {
        super(context);
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }

    public static LoadingDialog getInstance(Context context) {
        return new LoadingDialog(context);
    }
}
