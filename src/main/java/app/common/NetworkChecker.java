/*
 * Offers two separate connectivity checks. isPingReachable runs the system ping once against a
 * public host and blocks the calling thread until it exits. isNetworkConnected asks
 * ConnectivityManager for all networks and reports whether any is connected, which alone does not
 * show that the host is reachable.
 */
package app.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

public class NetworkChecker {

    private final Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    public boolean isPingReachable() {

        Runtime runtime = Runtime.getRuntime();
        Process ipProcess = null;
        try {
            ipProcess = runtime.exec("ping -c 1 google.com");
            int     exitValue = ipProcess.waitFor();

            return (exitValue == 0);
        } catch (InterruptedException | IOException e) {
            // Restores the interrupt flag that waitFor cleared, so callers higher up can still see
            // the interruption.
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
            e.printStackTrace();
        } finally {
            // Runs on every path, including a normal exit, so the child process is always
            // released.
            if (ipProcess != null) ipProcess.destroy();
        }
        return false;
    }

    public boolean isNetworkConnected() {

        ConnectivityManager conMgr = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr != null) {
            NetworkInfo[] info = conMgr.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++) {
                    // A single CONNECTED network of any type is enough to return true.
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
        }

        return false;

    }


}
