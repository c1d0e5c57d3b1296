package Utils;

import android.content.Context;

import app.common.NetworkChecker;

/**
 * Network state under the older name; see NetworkChecker.
 */
public class ConnectionDetector extends NetworkChecker {

    public ConnectionDetector(Context context) {
        super(context);
    }

    public boolean isConnectingToInternet() {
        return isNetworkConnected();
    }
}
