/*
 * Shows a support page in a WebView with JavaScript enabled, loading support.html from the stored
 * hostname, and sets the title to the upper-cased PAGE_SUPPORTHELP preference value. Only the back
 * button reacts to clicks.
 */
package com.cylatec.vts;

import app.common.PrefsManager;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SupportActivity extends AppCompatActivity {
    @BindView(R.id.Tmenu1)
    AppCompatImageView Tmenu1;
    @BindView(R.id.Ttitle)
    AppCompatTextView  Ttitle;
    @BindView(R.id.Tback)
    AppCompatImageView  Tback;
    @BindView(R.id.webView)
    WebView webView;

    private PrefsManager session ;


    /**
     * Ttitle is wired to this handler too, but the switch has no case for it, so tapping the title
     * does nothing.
     */
    @OnClick({R.id.Tback, R.id.Ttitle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Tback:
                finish();
                break;
        }

    }

    @Override
    public void onCreate(Bundle onCreate) {
        super.onCreate(onCreate);
        setContentView(R.layout.fragment_support);
        ButterKnife.bind(this);

        session = new PrefsManager(this);

        String upperCase = session.getStringOrNa("PAGE_SUPPORTHELP");
        Ttitle.setText(upperCase.toUpperCase());

        webView.getSettings().setJavaScriptEnabled(true);

        // The URL is built by appending a fixed asset path to the stored hostname value.
        webView.loadUrl(session.getStringOrNa("hostname") + "/API/android_api/assets/support.html");
    }


}
