/*
 * Hosts a web page in a ProgressWebview whose address and header depend on the intent's "type"
 * extra, and lets that page call back into the app. Every onResume reloads the page through
 * loadWebView. That call sets the type used later by key handling, adds the login token when the
 * user is logged in, and installs a JavaScript object named "android". Through that object the
 * page can open a city dialog, start login or close the activity. EventBus events close the
 * activity or reload the page, and the bus registration made in onCreate is undone in onDestroy.
 */
package com.dravino.johomeweitao.thai;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.fragments.SelectCityDialogFragment;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ProgressWebview;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThailandWebActivity extends BaseActivity {

    String urlThai = "";
    @BindView(R.id.rl_web)
    RelativeLayout rl_web;
    @BindView(R.id.progress_webview)
    ProgressWebview progress_webview;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    String memberId;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thai_h5_web);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        rl_web.setVisibility(View.GONE);
        progress_webview.setVisibility(View.VISIBLE);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // type is assigned in loadWebView, called from onResume, so it is set before key events
        // arrive. For type "1" the back key walks the page history first and falls through to the
        // default handling only when no earlier page remains.
        if (type.equalsIgnoreCase("1")) {
            if (keyCode == event.KEYCODE_BACK) {


                if (keyCode == KeyEvent.KEYCODE_BACK && progress_webview.canGoBack()) {
                    progress_webview.goBack();
                    return true;
                }
            }


            return super.onKeyDown(keyCode, event);
        } else if (type.equalsIgnoreCase("2")) {
            // For type "2" every key shows a prompt to choose a city and returns false without
            // calling super, so the default back handling in super.onKeyDown is not reached.
            ToastUtils.customToast(ThailandWebActivity.this, getString(R.string.string_choose_a_city));
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @OnClick({R.id.tv_close})
    public void onViewClicked(View view) {
        // The close button first steps back through the page history; the activity is popped only
        // once no earlier page remains.
        if (view.getId() == R.id.tv_close) {// 关闭按钮
            if (progress_webview.canGoBack())
                progress_webview.goBack();
            else XActivityUtils.getInstance().popActivity(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Reloading on every resume picks up a login made in another activity, such as the one
        // started by callAndroidLogin.
        loadWebView();


    }

    public void loadWebView() {
        // Deletes these named app databases before each load, discarding anything stored in them.
        deleteDatabase("webview.db");
        deleteDatabase("webviewCache.db");
        memberId = SharePreferenceUtils.getKeyString(ThailandWebActivity.this, "jjid");
        isLogin = SharePreferenceUtils.getKeyBoolean(ThailandWebActivity.this, "isLogin");
        //从哪里来得url
         type = getIntent().getStringExtra("type");
        // Types "1" and "3" take the address from the "h5Url" extra and show the top bar. Type "2"
        // hides the bar and uses a fixed portal address that already carries a query string. Any
        // other type leaves urlThai as it was.
        if (type.equalsIgnoreCase("1") || type.equalsIgnoreCase("3")) {
            urlThai = getIntent().getStringExtra("h5Url");
            rl_top.setVisibility(View.VISIBLE);
        } else if (type.equalsIgnoreCase("2")) {
            rl_top.setVisibility(View.GONE);
            urlThai = "http://tha.portal.example/m?android=1";
        }
        // Because urlThai is reset to its base on each call, the token or jjid is appended once
        // per load and does not accumulate. Types "1" and "2" add "&token=", so their base address
        // must already contain a "?". Type "3" starts the query with "?jjid=".
        if (isLogin) {
            if (type.equalsIgnoreCase("1") || type.equalsIgnoreCase("2")) {
                urlThai = urlThai + "&token=" + SharePreferenceUtils.getKeyString(ThailandWebActivity.this, "userToken");
            } else if (type.equalsIgnoreCase("3")) {
                urlThai = urlThai + "?jjid=" + jjid;
            }


            progress_webview.loadUrl(urlThai);
        } else progress_webview.loadUrl(urlThai);

        // Exposes JavascriptCloseInterface to page scripts as the global object "android".
        progress_webview.addJavascriptInterface(new JavascriptCloseInterface(), "android");

        // Paired with progress_webview.onPause in onPause.
        progress_webview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        progress_webview.onPause();
    }

    /**
     * Delivered on the main thread because the handler touches the web view and the activity
     * stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        // The two checks are independent: a VANCOUVER or TORONTO event closes this screen, and
        // H5TOLOGIN reloads the page so the new login state and token reach it.
        if (busEntity.getType() == EventBusState.VANCOUVER || busEntity.getType() == EventBusState.TORONTO) {
            XActivityUtils.getInstance().popActivity(this);
        }


        if (busEntity.getType() == EventBusState.H5TOLOGIN) {
            loadWebView();
        }

    }

    public class JavascriptCloseInterface {

        @JavascriptInterface
        public void callAndroidSelectCity() {

            SelectCityDialogFragment selectCityDialogFragment = new SelectCityDialogFragment();
            selectCityDialogFragment.show(getSupportFragmentManager(), "selectCityDialogFragment");
        }

        @JavascriptInterface
        public void callAndroidLogin() {
            // When the user comes back, onResume reloads the page, which then carries the token if
            // login succeeded.
            toLoginActivity(ThailandWebActivity.this);

        }

        @JavascriptInterface
        public void callAndroidFinish() {
            XActivityUtils.getInstance().popActivity(ThailandWebActivity.this);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view's resources; it must not be used after this.
        progress_webview.destroy();

        // Balances the register call in onCreate so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);

    }
}
