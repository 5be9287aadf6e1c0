/*
 * Settings screen that shows the cache size, switches the app language and the stored unit
 * setting, clears the cache and logs the user out. onCreate binds the views, registers with
 * EventBus, and restores saved choices into the two segment views; onDestroy unregisters. Logout
 * takes two steps. Tapping tv_logout only opens LogoutDialogFragment. A LOGOUT event delivered to
 * BusMain then makes the server call. On success, that call removes the device token, signs out of
 * Google and the IM SDK, and resets the stored session values. currentCity, httpLanguage, isLogin,
 * clientid, jjid, localstroge and pritaRenInterf are inherited fields.
 */
package com.dravino.johomeweitao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.jdsjlzx.util.RecyclerViewUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lzy.imagepicker.util.Utils;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BaseBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.fragments.LogoutDialogFragment;
import com.dravino.johomeweitao.utils.DataCleanManager;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.MultiLanguageUtil;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.MeterSegmentView;
import com.dravino.johomeweitao.view.SegmentView;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.tv_cache)
    TextView tv_cache;
    @BindView(R.id.tv_logout)
    TextView tv_logout;

    @BindView(R.id.iv_about_bg)
    ImageView iv_about_bg;

    @BindView(R.id.segment_view)
    SegmentView segment_view;
    @BindView(R.id.rl_language)
    RelativeLayout rl_language;
    @BindView(R.id.rl_meter)
    RelativeLayout rl_meter;

    @BindView(R.id.segment_view_meter)
    MeterSegmentView segment_view_meter;

    //google 登出
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Holds 0 or 1 to pick a segment in segment_view_meter. Any other stored value leaves that
     * view's selection untouched.
     */
    public int unit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        filterSelf();
        ButterKnife.bind(this);
        // Without this registration BusMain would never receive the LOGOUT event. onDestroy undoes
        // it.
        EventBus.getDefault().register(this);

        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        unit = SharePreferenceUtils.getKeyint(this,"unit");

        //显示多国语言
        if (currentCity.equalsIgnoreCase("1") || currentCity.equalsIgnoreCase("2")){
            rl_language.setVisibility(View.VISIBLE);
        }
        //隐藏多国语言
        else if (currentCity.equalsIgnoreCase("3")){
            rl_language.setVisibility(View.GONE);
        }

        // The size is computed once here and again after each cache clear in onViewClicked.
        tv_cache.setText(DataCleanManager.getTotalCacheSize(SettingsActivity.this));

        // The checks run in order en, cn, kr with contains, so the first code found in
        // httpLanguage wins. If none matches, no segment is selected here.
        if (httpLanguage.contains("en")){
            segment_view.setSelect(0);
        }else if (httpLanguage.contains("cn")){
            segment_view.setSelect(1);
        }else if (httpLanguage.contains("kr")){
            segment_view.setSelect(2);
        }



        // Positions 0, 1 and 2 map to the same codes checked above, so the shown selection and the
        // stored language agree.
        segment_view.setOnSegmentViewClickListener((v, position) -> {
            switch (position) {
                case 0:
                    changeLanguage("en");
                    break;
                case 1:
                    changeLanguage("cn");
                    break;
                case 2:
                    changeLanguage("kr");
                    break;

            }

        });


        if(  unit == 0){
            segment_view_meter.setSelect(0);
        }else if(unit == 1){
            segment_view_meter.setSelect(1);
        }

        // The choice is saved at once and UNITCHANGE is posted so other subscribers can react. The
        // unit field itself is not updated.
        segment_view_meter.setOnSegmentViewClickListener((v, position) -> {
            switch (position) {
                case 0:
                    SharePreferenceUtils.saveKeyint(this,"unit",0);
                    EventBus.getDefault().post(new BusEntity(EventBusState.UNITCHANGE));
                    break;
                case 1:
                    SharePreferenceUtils.saveKeyint(this,"unit",1);
                    EventBus.getDefault().post(new BusEntity(EventBusState.UNITCHANGE));
                    break;
            }

        });


    }

    //多国语言容器
    public void changeLanguage(String language) {
        // Persists the code and pushes it to the image picker and RecyclerView libraries and to
        // this context. It then closes this screen and starts PritaRenNigationActivity with
        // NEW_TASK and CLEAR_TASK. Those flags drop every existing activity, so the screens are
        // rebuilt in the new language.
        SharePreferenceUtils.saveLanguage(this, "language", language);
        Utils.updateLibLanguage(this,language);
        //RecycleView
        RecyclerViewUtils.updateLibLanguage(this,language);
        MultiLanguageUtil.attachBaseContext(this,language);

        //刷新全部activity
        XActivityUtils.getInstance().popActivity(this);
        Intent intent = new Intent(this, PritaRenNigationActivity.class);
        intent.putExtra("isUpdate", false);
        // 以新任务启动并清空原任务栈
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read again on each resume so the logout button matches the current login state after
        // returning from another screen.
        isLogin = SharePreferenceUtils.getKeyBoolean(this, "isLogin");
        if (isLogin) {
            tv_logout.setVisibility(View.VISIBLE);
        } else {
            tv_logout.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity entity) {
        // All other event types are ignored.
        if (entity.getType() == EventBusState.LOGOUT) {
            // Retrofit on Android runs these callbacks on the main thread, which the view and
            // toast updates below rely on.
            pritaRenInterf.logout(clientid).enqueue(new BaseCallBack<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    super.onResponse(call, response);
                    // A null body does nothing, and an error flag only logs the server message. In
                    // both cases the local session stays logged in.
                    if (response.body() != null) {
                        if (!response.body().isError()) {
                            // When localstroge is "1", jjid is sent as the entry id. Otherwise an
                            // empty id is sent. Both cases pass the stored GoogleToken.
                            if (localstroge.equalsIgnoreCase("1")) {
                                removeDeviceToken(jjid, SharePreferenceUtils.getKeyString(SettingsActivity.this, "GoogleToken"));
                            } else {
                                removeDeviceToken("",SharePreferenceUtils.getKeyString(SettingsActivity.this, "GoogleToken"));
                            }
                            // This must run before isGoogleLogin is reset below, or the Google
                            // sign-out would be skipped.
                            if (SharePreferenceUtils.getKeyBoolean(SettingsActivity.this, "isGoogleLogin")) {
                                googleLogout();
                            }
                            tv_logout.setVisibility(View.GONE);
                            LogUtils.customLog("退出登录成功");

                            //退出IM
                            TUIKit.logout(new IUIKitCallBack() {
                                @Override
                                public void onSuccess(Object data) {
                                    LogUtils.customLog("IM退出登录成功");
                                }

                                @Override
                                public void onError(String module, int code, String desc) {
                                    LogUtils.customLog("IM退出登录信息：" +code+"，Desc:"+desc);
                                }
                            });

                            // Clears the login flags and stored identity values. String keys
                            // become empty strings and crm becomes 0.
                            SharePreferenceUtils.saveKeyBoolean(SettingsActivity.this, "isLogin", false);
                            SharePreferenceUtils.saveKeyBoolean(SettingsActivity.this, "isGoogleLogin", false);
                            SharePreferenceUtils.saveKeyBoolean(SettingsActivity.this, "isBindEmail", false);
                            SharePreferenceUtils.saveKeyString(SettingsActivity.this, "userToken", "");
                            SharePreferenceUtils.saveKeyString(SettingsActivity.this, "jjid", "");
                            SharePreferenceUtils.saveKeyString(SettingsActivity.this, "agentid", "");
                            SharePreferenceUtils.saveKeyString(SettingsActivity.this, "unionid", "");
                            SharePreferenceUtils.saveKeyString(SettingsActivity.this, "localstroge", "");
                            SharePreferenceUtils.saveKeyint(SettingsActivity.this, "crm", 0);
                            SharePreferenceUtils.saveKeyString(SettingsActivity.this, "uuid", "");
                            SharePreferenceUtils.saveKeyString(SettingsActivity.this, "name", "");
                            SharePreferenceUtils.saveKeyString(SettingsActivity.this, "avatar", "");
                            SharePreferenceUtils.saveKeyString(SettingsActivity.this, "loginName", "");

                            ToastUtils.showShort(getString(R.string.string_logout_success));
                            // Tells other subscribers to reload after logout, then closes the
                            // settings screen.
                            EventBus.getDefault().post(new BusEntity(EventBusState.REGETHOMETOP));
                            XActivityUtils.getInstance().popActivity(SettingsActivity.this);

                        } else {

                            LogUtils.customLog(response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    super.onFailure(call, t);
                    // A network failure is only logged, so the user stays logged in locally.
                    LogUtils.customLog(t.toString());
                }
            });
        }
    }

    public void googleLogout() {
        // Builds sign-in options with email and an ID token for default_web_client_id, then gets a
        // client and signs out. signOut runs asynchronously and its result is not checked.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(R.string.default_web_client_id))
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        mGoogleSignInClient.signOut();
    }

    //删除设备
    public void removeDeviceToken(String entryid, String devicetype) {
        // In BusMain the devicetype parameter receives the stored GoogleToken value. "android"
        // goes as the third argument. Both callbacks only defer to BaseCallBack, so the result
        // never affects logout.
        pritaRenInterf.DeleteAgentDevice(entryid, devicetype, "android").enqueue(new BaseCallBack<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                super.onResponse(call, response);

            }
        });
    }

    /**
     * All three ids go to one handler, and the switch tells them apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.rl_clear_cache, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.rl_clear_cache:
                // The size is recomputed after clearing so the label shows what remains.
                DataCleanManager.clearAllCache(this);
                tv_cache.setText(DataCleanManager.getTotalCacheSize(SettingsActivity.this));
                break;
            case R.id.tv_logout:
                // No logout happens here; it only starts when BusMain receives a LOGOUT event.
                LogoutDialogFragment logoutDialogFragment = new LogoutDialogFragment();
                logoutDialogFragment.show(getSupportFragmentManager(), "logoutDialogFragment");

                break;

        }
    }
}
