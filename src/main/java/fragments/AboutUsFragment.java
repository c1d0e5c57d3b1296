package fragments;

import app.common.PrefsManager;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.cylatec.vts.R;

/**
 * About-us page opened from the drawer. Like SupportActivity it shows a web page in the support
 * layout; the page is served by the configured host.
 */
public class AboutUsFragment extends AppCompatActivity {

    private PrefsManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_support);

        session = new PrefsManager(this);

        AppCompatTextView title = findViewById(R.id.Ttitle);
        title.setText(session.getStringOrNa("PAGE_SUPPORTABOUTUS").toUpperCase());
        findViewById(R.id.Tback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(session.getStringOrNa("hostname") + "/API/android_api/assets/about.html");
    }
}
