/*
 * Registers NFC foreground dispatch only while the activity is resumed: enabled after
 * super.onResume and disabled before super.onPause.
 */
package com.cylatec.vts.Voila.NFCAttendence;

import android.app.Activity;
import android.content.Intent;

public abstract class BasicActivity extends Activity {

    @Override
    public void onResume() {
        super.onResume();
        Common.setPendingComponentName(getComponentName());
        Common.enableNfcForegroundDispatch(this);
    }

    @Override
    public void onPause() {
        Common.disableNfcForegroundDispatch(this);
        super.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // New intents are ignored here
    }
}
