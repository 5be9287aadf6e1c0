/*
 * Shows a web chat page in an in-app WebView, building its address from values saved in shared
 * preferences and an intent extra. Type 0 opens the conversation list for the logged-in user or
 * for an anonymous visitor; type 1 opens a private chat with the saved contact. English users get
 * a path variant, and page titles fill the toolbar text. The back arrow and the back key step
 * through the WebView history before closing.
 */
package com.dravino.johomeweitao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ProgressWebview;

public class ChatActivity extends BaseActivity {

    @BindView(R.id.progress_webview)
    ProgressWebview progressWebview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;

    String uuid;
    String name;
    String avatar;
    String url;

    int type = 0;

    /**
     * The visitor display name gets three random digits appended in onCreate, so each launch
     * produces a new one.
     */
    String customerName = "客户";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_layout);
        filterSelf();
        ButterKnife.bind(this);


        uuid = SharePreferenceUtils.getKeyString(this, "uuid");
        name = SharePreferenceUtils.getKeyString(this, "name");
        avatar = SharePreferenceUtils.getKeyString(this, "avatar");
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);

        StringBuilder stringBuilder = new StringBuilder();
        // Each Math.random()*10 is below 10, so the cast yields one digit from 0 to 9; e.g. 0.73
        // gives 7, and three rolls could make the suffix "729".
        for(int i=0;i<3;i++){
            stringBuilder.append((int)(Math.random()*10));
        }
        customerName = customerName+stringBuilder;



        if (type == 0) {
            if (isLogin) {

                // For a logged-in user the stored localstroge flag "1" selects the saved uuid,
                // name and avatar; otherwise clientid, loginName and realtor_img are used.
                if (localstroge.equalsIgnoreCase("1")) {
                    url = "http://chat.example/#/conversations?uuid=" + uuid + "&name=" + name + "&password=CHAT_PASSWORD_PLACEHOLDER&avatar=" + avatar;
                } else {
                    url = "http://chat.example/#/conversations?uuid=" + clientid + "&name=" + SharePreferenceUtils.getKeyString(this, "loginName") + "&password=CHAT_PASSWORD_PLACEHOLDER&avatar=" + SharePreferenceUtils.getKeyString(this, "realtor_img");
                }
            } else {
                // Visitors are identified by the stored GoogleToken value and the random name,
                // with an empty avatar.
                url = "http://chat.example/#/conversations?uuid=" + SharePreferenceUtils.getKeyString(this, "GoogleToken") + "&name="+customerName+"&password=CHAT_PASSWORD_PLACEHOLDER&avatar=";
            }
            // The path segment is swapped for its English variant when httpLanguage is "en",
            // compared ignoring case.
            if (httpLanguage.equalsIgnoreCase("en")) {
                url = url.replace("conversations", "conversationsEn");
            }
        } else if (type == 1) {
            if (isLogin) {
                url = "http://chat.example/#/private?id=" + uuid + "&name=" + name + "&avatar=" + avatar + "&myid=" + clientid + "&myname=" + SharePreferenceUtils.getKeyString(this, "loginName") + "&myavatar=" + SharePreferenceUtils.getKeyString(this, "realtor_img") + "&mypassword=CHAT_PASSWORD_PLACEHOLDER";
            } else {
                // A visitor opening a private chat uses clientid as its id, the random name and an
                // empty avatar.
                url = "http://chat.example/#/private?id=" + uuid + "&name=" + name + "&avatar=" + avatar + "&myid=" + clientid + "&myname="+customerName+ "&myavatar=&mypassword=CHAT_PASSWORD_PLACEHOLDER";
            }
            if (httpLanguage.equalsIgnoreCase("en")) {
                url = url.replace("private", "privateEn");
            }
        }

        progressWebview.loadUrl(url);
        progressWebview.setWebChromeClient(webChromeClient);
        progressWebview.setWebViewClient(webViewClient);

        // Only the part before '?' is logged, so the identifiers and other parameters stay out of
        // the log.
        LogUtils.customLog("URL:" + withoutQuery(url));

    }

    /**
     * Returns the text before the first '?', the whole string when there is none, and null for
     * null.
     */
    private static String withoutQuery(String link) {
        if (link == null) {
            return null;
        }
        int index = link.indexOf('?');
        return index < 0 ? link : link.substring(0, index);
    }


    @OnClick({R.id.iv_white_back})
    public void onViewClicked() {
        // The toolbar back arrow walks back through pages visited inside the chat before closing
        // the activity.
        if (progressWebview.canGoBack()) {
            progressWebview.goBack();
        } else {
            XActivityUtils.getInstance().popActivity(this);
        }
    }


    WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The toolbar shows whatever title the loaded page reports.
            tvTitle.setText(title);
        }
    };

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressWebview.loadUrl(url);
            return true;
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When history exists, the key steps back and returns false without reaching super;
        // otherwise the activity is popped from the stack and the event still goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (progressWebview.canGoBack()) {
                progressWebview.goBack();
                return false;
            }
            XActivityUtils.getInstance().popActivity(this);
        }
        return super.onKeyDown(keyCode, event);
    }
}
