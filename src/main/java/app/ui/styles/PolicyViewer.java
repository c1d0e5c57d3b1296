package app.ui.styles;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.util.AppUtils;

/**
 * Opens a page, such as the privacy policy, in the browser.
 */
public class PolicyViewer {

    /**
     * A URL that no installed app can open is only logged.
     */
    public void open(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            AppUtils.logError("No app to open " + url);
        }
    }
}
