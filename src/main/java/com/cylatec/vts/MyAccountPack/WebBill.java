package com.cylatec.vts.MyAccountPack;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.R;

/**
 * The payment page of an order: loads the "url" extra in a WebView under the "title" extra. Back
 * closes it, and the screen that opened it checks the transaction when it comes back.
 */
public class WebBill extends AppCompatActivity {

    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.findrideresult_header)
    RelativeLayout findrideresultHeader;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ad_myWeb)
    WebView adMyWeb;
    @BindView(R.id.cordinateLay)
    CoordinatorLayout cordinateLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webbill);
        ButterKnife.bind(this);

        title.setText(getIntent().getStringExtra("title"));

        WebSettings webSettings = adMyWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Links of the payment page open here, not in a browser, and the spinner runs while a page
        // loads.
        adMyWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }
        });
        adMyWeb.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
