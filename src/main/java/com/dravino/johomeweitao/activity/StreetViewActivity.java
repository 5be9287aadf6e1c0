/*
 * Loads the URL passed as the "url" extra into a ProgressWebview with JavaScript and DOM storage
 * turned on. The back button pops this screen through XActivityUtils, and the web view is
 * destroyed together with the activity.
 */
package com.dravino.johomeweitao.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ProgressWebview;

/**
 * Full-screen street view of a listing: the H5 street page given as "url" (lng, lat, language,
 * isstreet), with a back button.
 */
public class StreetViewActivity extends BaseActivity {

    ProgressWebview progress_webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_street_view);
        progress_webview = findViewById(R.id.progress_webview);
        findViewById(R.id.iv_white_back).setOnClickListener(v -> XActivityUtils.getInstance().popActivity(this));
        WebSettings webSettings = progress_webview.getSettings();
        // These settings are applied before loadUrl, so the page's scripts and localStorage work
        // from the first load.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        progress_webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view after the activity's own teardown; progress_webview must not be
        // used after this.
        progress_webview.destroy();
    }
}
