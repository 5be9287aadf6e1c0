/*
 * Shows a web page in the shared web layout, taking its address from the "h5Url" intent extra. The
 * layout's title and scroll view are hidden, leaving only the progress web view. onCreate
 * configures the web view before loading. The lifecycle callbacks pass resume, pause and destroy
 * on to the web view, so its work follows the activity's state.
 */
package com.dravino.johomeweitao.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ProgressWebview;

public class OpenHouseActivity extends BaseActivity {


    @BindView(R.id.rl_web)
    RelativeLayout rl_web;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.progress_webview)
    ProgressWebview progress_webview;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        tv_title.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        progress_webview.setVisibility(View.VISIBLE);
        WebSettings webSettings = progress_webview.getSettings();
        // Fixes text at 100 percent so the page ignores the system font-size setting.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        // Every load goes to the network instead of the web view's cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Geolocation data is stored in the app-private "database" directory returned by getDir.
        webSettings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21. On that level and above, HTTP resources
        // inside an HTTPS page are blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        progress_webview.loadUrl(getIntent().getStringExtra("h5Url"));
    }

    @OnClick({R.id.iv_white_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(OpenHouseActivity.this);
                break;
        }
    }




    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the web view's processing that onPause stopped.
        progress_webview.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        progress_webview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progress_webview.destroy();
    }
}
