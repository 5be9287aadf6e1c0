/*
 * Displays the page from the "h5Url" intent extra in the shared web layout, with the title and
 * scroll view hidden, and leaves through the back icon. The progress web view is loaded with the
 * settings it already has, since none are changed here.
 */
package com.dravino.johomeweitao.activity;

import android.os.Bundle;
import android.view.View;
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

public class PreviewVRActivity extends BaseActivity {

    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.rl_web)
    RelativeLayout rlWeb;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.progress_webview)
    ProgressWebview progressWebview;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        filterSelf();
        ButterKnife.bind(this);
        tvTitle.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        progressWebview.setVisibility(View.VISIBLE);
        progressWebview.loadUrl(getIntent().getStringExtra("h5Url"));
    }


    @OnClick({R.id.iv_white_back})
    public void onViewClicked(View view) {

        // Only the back icon is routed to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(PreviewVRActivity.this);
                break;

        }
    }
}
