package com.cylatec.vts.Voila.NFCAttendence;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.nfc.NfcAdapter;

/**
 * NFC foreground dispatch for the tag scanning screens: discovered tags go to the resumed screen.
 */
public class Common {

    /**
     * The screen that receives discovered tags; set when it resumes.
     */
    private static ComponentName pendingComponentName;

    public static void setPendingComponentName(ComponentName componentName) {
        pendingComponentName = componentName;
    }

    /**
     * Sends discovered tags to the given screen (as onNewIntent) while it is in front. Does
     * nothing on a device without NFC.
     */
    public static void enableNfcForegroundDispatch(Activity targetActivity) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(targetActivity);
        if (adapter != null && adapter.isEnabled()) {
            Intent intent = new Intent(targetActivity, targetActivity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pendingComponentName != null) {
                intent.setComponent(pendingComponentName);
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(targetActivity, 0, intent, PendingIntent.FLAG_MUTABLE);
            adapter.enableForegroundDispatch(targetActivity, pendingIntent, null, null);
        }
    }

    public static void disableNfcForegroundDispatch(Activity targetActivity) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(targetActivity);
        if (adapter != null && adapter.isEnabled()) {
            adapter.disableForegroundDispatch(targetActivity);
        }
    }

}
