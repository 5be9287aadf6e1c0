/*
 * Runs the app's main four-tab screen and serves as the central EventBus hub for phone calls,
 * permission checks, re-login and language changes. onCreate builds the bottom bar from the
 * parallel title, icon and fragment lists, then picks the first tab from the "type" extra. It also
 * asks for permissions through the dispatcher, passes the launch intent to OpenInstall, checks the
 * app version only when asked, and loads the agent. Events often hand off to one another.
 * CALLPHONE becomes CHECKPHONE, and CHECKPHONE becomes NOTIFYCALLPHONE, so a call is placed only
 * after the CALL_PHONE check. EventBus registration in onCreate is paired with the unregister in
 * onDestroy.
 */
package com.dravino.johomeweitao.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.github.jdsjlzx.util.RecyclerViewUtils;
import com.lzy.imagepicker.util.Utils;
import com.next.easynavigation.constant.Anim;
import com.next.easynavigation.view.EasyNavigationBar;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.UpdateInfoBean;
import com.dravino.johomeweitao.fragments.FindFragment;
import com.dravino.johomeweitao.fragments.HomeAndThaiFragment;
import com.dravino.johomeweitao.fragments.JoAndThaiFragment;
import com.dravino.johomeweitao.fragments.PersonalCopyFragment;
import com.dravino.johomeweitao.shakehouse.ShakeHouseVideoListActivityOne;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.MultiLanguageUtil;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class PritaRenNigationActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    EasyNavigationBar easyNavigationBar;

    /**
     * Order must match the titles and both icon arrays: index i of each describes the same tab.
     * Index 2 is the tab whose click opens the video activity.
     */
    private List<Fragment> fragments = new ArrayList<>();

   /**
    * Both icon arrays hold four entries in the same tab order as the titles. Adding or removing a
    * tab means changing all of them together.
    */
   private int[] normalIcon = new int[]{R.mipmap.iv_home_unselect, R.mipmap.iv_jo_unselect,R.mipmap.iv_find_unselect,R.mipmap.iv_personal_unselect}; //normalIcon为正常状态

    private int[] selectIcon = new int[]{R.mipmap.iv_home_selected, R.mipmap.iv_jo_selected,R.mipmap.iv_find_selected,R.mipmap.iv_personal_selected};   //selectIcon为选中状态

    /**
     * Read from the launch intent. 0 selects tab 0 and 1 selects tab 3. Any other value leaves the
     * bar's own default selection.
     */
    int type = 0;

    //type==1 我的
    //0 首页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_layout);
        translucentStatusBar();//沉浸式效果
        // Overwrites any stored tabIndex so each new instance starts from tab 0 before a click
        // records another tab.
        SharePreferenceUtils.saveKeyint(this,"tabIndex",0);
        // Binding fills easyNavigationBar, so it must run before the bar is configured below.
        ButterKnife.bind(this);

        String[] titles = new String[]{this.getString(R.string.title_home), this.getString(R.string.title_jo_tui), this.getString(R.string.title_news), this.getString(R.string.title_personal) };     //设置文字集合

        // From here BusMain receives posted BusEntity events; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);

        type = getIntent().getIntExtra("type", 0);

        fragments.add(new HomeAndThaiFragment());
        fragments.add(new JoAndThaiFragment());
        fragments.add(new FindFragment());
        fragments.add(new PersonalCopyFragment());

        View view = LayoutInflater.from(this).inflate(R.layout.custom_add_view, null);
        easyNavigationBar.titleItems(titles)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .normalTextColor(Color.parseColor("#999999"))
                .selectTextColor(Color.parseColor("#3896f8"))
                .fragmentList(fragments)
                .addLayoutRule(1)
                .addLayoutBottom(0)
                .addAlignBottom(true)
                .addCustomView(view)
                .addAsFragment(false)
                .lineColor(getResources().getColor(R.color.color_fe4757))
                .lineHeight(2)
                .fragmentManager(getSupportFragmentManager())
                .canScroll(false)
                .smoothScroll(true)
                .anim(Anim.ZoomIn)
                .mode(2)
                .navigationHeight(49)
                .setLanguage(httpLanguage)
                .inOtherLanguageClick(this::callPhone)
                .onTabClickListener((view1, position) -> {
                    // Position 2 is never stored, so tabIndex keeps the last other tab. For
                    // example, tapping 3 and then 2 leaves tabIndex at 3 while the video activity
                    // opens.
                    if (position != 2){
                        SharePreferenceUtils.saveKeyint(PritaRenNigationActivity.this,"tabIndex",position);
                    }
                    if (position == 2){
                        toShakeHouse();
                    }

                    return false;
                })
                .build();

        // The selection is applied after build(), since build() is what sets up the tabs it
        // selects.
        if (type == 0){  //首页
            easyNavigationBar.selectTab(0);
        } else if (type == 1){ //我的
            easyNavigationBar.selectTab(3);
        }

        //AR 权限
        PritaRenNigationActivityPermissionsDispatcher.getAlllPermissionsWithCheck(this);

        //openinstall
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);

        // The version check runs only when the launcher set isUpdate to true; otherwise no update
        // dialog can appear from this screen.
        if (getIntent().getBooleanExtra("isUpdate",false)){
            GetAppVersion();
        }

        getRealtor();
    }

    /**
     * Used only by the "SHAKE" permission check, which needs the camera alone.
     */
    public String[] permissionsCamera = {
        Manifest.permission.CAMERA
    };

    // OpenInstall 唤醒回调
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            appData.getChannel();
            // The wake-up payload is only logged; nothing else on this screen reads it.
            String bindData = appData.getData();

            LogUtils.customLog("wakeupData:"+bindData);
        }
    };

    /**
     * Looks up the agent tied to this device's unique id, together with language, jjid, city and
     * fromApp. On success it stores the agent's phone in hotLine and passes the region code and
     * phone to callPhoneTips.
     */
    public void GetRealtor(){
        String serial = XStringUtils.getUniqueId(this);
        LogUtils.customLog("serial:"+serial);
        pritaRenInterf.GetAgentDetailWithAlgo(serial,httpLanguage,jjid,currentCity,fromApp).enqueue(new BaseCallBack<AgentDetails>(){
            @Override
            public void onResponse(Call<AgentDetails> call, Response<AgentDetails> response) {
                super.onResponse(call, response);
                // A missing body ends quietly, with no toast, unlike the missing-data case below.
                if (response.body() == null) {
                    return;
                }

                AgentDetails.DataBean bean = response.body().getData();
                // A null data block or an id of 0 means no agent is assigned, so the user is asked
                // to log in instead.
                if (bean == null || bean.getId() == 0){
                    ToastUtils.showShort("登录查看您的专属经纪");
                    return;
                }

                hotLine = bean.getPhone();
                callPhoneTips(bean.getRegionCode(),hotLine);
            }

            @Override
            public void onFailure(Call<AgentDetails> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Phone of the agent from the last successful GetRealtor response; it is null until one
     * arrives.
     */
    String hotLine;

    /**
     * Used as the bar's other-language click handler. Each click starts a new network lookup
     * instead of reusing hotLine.
     */
    public void callPhone(){
        GetRealtor();
    }

    public void toShakeHouse(){
        // Rapid repeated taps return early, so two video-list activities are not stacked.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        startActivity(new Intent(this,ShakeHouseVideoListActivityOne.class));
    }

    public EasyNavigationBar getNavigationBar() {
        if (null != easyNavigationBar) {
            return easyNavigationBar;
        } else{
            return null;
        }
    }

    /**
     * Each event type is checked in its own if block. Several types are answered by posting a new
     * event, so one user action can pass through more than one branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity bus){
        if (bus.getType() == EventBusState.RE_LOGIN){
            toLoginActivity(this);
        }

        if (bus.getType() == EventBusState.CALLPHONE){
            // The content gets the "0_" prefix for the CHECKPHONE branch below. For example,
            // "12345" is posted as "0_12345", which becomes NOTIFYCALLPHONE "12345" once
            // CALL_PHONE is granted.
            EventBus.getDefault().post(new BusEntity(EventBusState.CHECKPHONE, "0_"+bus.getContent()));
        }

        // for loading agent tips
        if (bus.getType() == EventBusState.REGETHOMETOP){
            getRealtor();
        }

        if (bus.getType() == EventBusState.NOTIFYCALLPHONE){
            // "0" or an empty string means there is no number to dial, so no call intent is
            // started.
            if (bus.getContent().equalsIgnoreCase("0") || bus.getContent().isEmpty()){
                return;
            }
            // ACTION_CALL dials at once rather than opening the dialer. In the chain above it is
            // reached only after CHECKPHONE has confirmed CALL_PHONE.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+bus.getContent())));
        }

        if (bus.getType() == EventBusState.CHECKPERMISSION){
            String content = bus.getContent();
            // "AR" needs the camera plus fine and coarse location, while "SHAKE" needs only the
            // camera. Both post ENTERAR with the same content, so the receiver can tell which one
            // passed.
            if (content.equalsIgnoreCase("AR")){
                if(ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,  Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED){
                    EventBus.getDefault().post(new BusEntity(EventBusState.ENTERAR,content));
                }else {
                    showDeniedPermissions();
                }
            } else if (content.equalsIgnoreCase("SHAKE")){
                if (!lacksPermissions(this,permissionsCamera)){
                    EventBus.getDefault().post(new BusEntity(EventBusState.ENTERAR,content));
                } else {
                    showDeniedPermissions();
                }
            }
        }

        // call phone
        if ( bus.getType() == EventBusState.CHECKPHONE){
            if (!lacksPermission(this,Manifest.permission.CALL_PHONE)){

                // The text before the first underscore chooses the action: "0" dials the second
                // part and "1" posts CALL_SEEK. Splitting with -1 keeps a trailing empty part, so
                // "0_" yields an empty number that NOTIFYCALLPHONE then ignores, where a plain
                // split would leave no index 1.
                if (bus.getContent().contains("_")){
                    if (bus.getContent().split("_")[0].equalsIgnoreCase("0")){
                        EventBus.getDefault().post(new BusEntity(EventBusState.NOTIFYCALLPHONE,bus.getContent().split("_", -1)[1]));
                    } else if (bus.getContent().split("_")[0].equalsIgnoreCase("1")){
                        EventBus.getDefault().post(new BusEntity(EventBusState.CALL_SEEK));
                    }
                } else {
                    // Without an underscore, "0" is forwarded as the number itself and is then
                    // dropped by NOTIFYCALLPHONE's "0" check, so no call is made.
                    if (bus.getContent().equalsIgnoreCase("0")){
                        EventBus.getDefault().post(new BusEntity(EventBusState.NOTIFYCALLPHONE,bus.getContent()));
                    } else if (bus.getContent().equalsIgnoreCase("1")){
                        EventBus.getDefault().post(new BusEntity(EventBusState.CALL_SEEK));
                    }
                }
            } else {
                showDeniedPermissions();
            }
        }

        if (bus.getType() == EventBusState.REGION_THAI){
           // Only English or Korean is switched to Chinese here; any other current language stays
           // unchanged.
           if (httpLanguage.equalsIgnoreCase("en") || httpLanguage.equalsIgnoreCase("kr")){
               changeLanguage("cn");
           }
        }
    }

   /**
    * Saves the language, updates the picker and list libraries, removes this activity from the
    * helper's stack, then relaunches it. NEW_TASK with CLEAR_TASK clears the whole task, so every
    * screen is rebuilt rather than only this one.
    */
   public void changeLanguage(String language){
        SharePreferenceUtils.saveLanguage(this, "language", language);
        Utils.updateLibLanguage(this, language);
        RecyclerViewUtils.updateLibLanguage(this, language);
        MultiLanguageUtil.attachBaseContext(this, language);
        XActivityUtils.getInstance().popActivity(this);
        Intent intent = new Intent(PritaRenNigationActivity.this, PritaRenNigationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted entries are skipped, and the loop stops at the first denied one. If the system
        // would still show a rationale, nothing is shown. Otherwise the denied-permissions dialog
        // appears unless "isShowPermissonTips" is set. At most one dialog is shown per result.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_DENIED) {
                continue;
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {//仍可再次请求权限
                    break;
                } else {
                    if (SharePreferenceUtils.getKeyBoolean(this,"isShowPermissonTips")){
                        break;
                    }
                    //点了禁止后再也不提示我的操作
                    showDeniedPermissions();//显示权限不全提示框
                    break;
                }
            }
        }

        // Forwarding to the dispatcher lets getAlllPermissions run when every requested permission
        // was granted.
        PritaRenNigationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听返回按键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On any tab but the first, back jumps to tab 0 and returns without calling super, so
            // the default back handling is skipped. On tab 0 the exit helper runs and the event
            // then falls through to super.
            if (easyNavigationBar.getmViewPager().getCurrentItem() != 0){//不是第一个tab，点击返回显示第一个
                easyNavigationBar.selectTab(0);
                return false;
            }else {//是第一个，点击返回退出app
                XActivityUtils.getInstance().exit();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to an existing instance bypass onCreate, so the wake-up data has to be
        // read here as well.
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        wakeUpAdapter = null;
    }

////////////////////各种权限////////////////////
void getAlllPermissions(){

}
////////////////////各种权限////////////////////



    String versionName,content,apkDownloadUrl;

    /**
     * Shows a dialog that only its own buttons can close. It reads versionName, which
     * GetAppVersion sets before calling it. "Later" only dismisses; "Now" opens the download page
     * and then dismisses.
     */
    public void showUpdate(String updateContent){

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_update_tips_layout,null);

        AlertDialog.Builder dialog_tips= new AlertDialog.Builder(this);
        dialog_tips.setView(view);

        AlertDialog alertDialog = dialog_tips.create();
        alertDialog.setCanceledOnTouchOutside(false);//点击外部无法消失
        alertDialog.setCancelable(false);
        alertDialog.show();

        Window window = alertDialog.getWindow();
        // A transparent window background leaves only the inflated layout's own drawing visible
        // around the content.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_update_content = view.findViewById(R.id.tv_update_content);
        tv_update_content.setText(updateContent);

        TextView tv_version_name = view.findViewById(R.id.tv_version_name);
        tv_version_name.setText(String.format("%s%s", PritaRenNigationActivity.this.getString(R.string.string_version_name), versionName));

        view.findViewById(R.id.tv_later).setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        view.findViewById(R.id.tv_now).setOnClickListener(v -> {
            toPritarenDownload();

            alertDialog.dismiss();
        });
    }

    /**
     * Builds the download address: English uses the downloadEn path and every other language the
     * default one. The channelCode query gets jjid when logged in with localstroge "1", and
     * otherwise the stored channelCode. For example, logged in with localstroge "1" and jjid "88"
     * appends "88". Any exception is shown as a toast.
     */
    public void toPritarenDownload(){
        try {
            apkDownloadUrl = "";
            if (httpLanguage.equalsIgnoreCase("en")){
                apkDownloadUrl = "http://m.portal.example/download".replace("download","downloadEn")+"?channelCode=";
            } else {
                apkDownloadUrl = "http://m.portal.example/download"+"?channelCode=";
            }

            String channelCode = SharePreferenceUtils.getKeyString(this,"channelCode");

            if (PritaRenNigationActivity.this.isLogin){
                if (localstroge.equalsIgnoreCase("1")){
                    apkDownloadUrl = apkDownloadUrl+jjid;
                } else {
                    apkDownloadUrl = apkDownloadUrl+channelCode;
                }
            } else {
                apkDownloadUrl = apkDownloadUrl+channelCode;
            }

            Uri uri = Uri.parse(apkDownloadUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    public void GetAppVersion(){
        pritaRenInterf.GetAppVersion(PritaRenNigationActivity.this.httpLanguage).enqueue(new BaseCallBack<UpdateInfoBean>(){
            @Override
            public void onResponse(Call<UpdateInfoBean> call, Response<UpdateInfoBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }

                if (!response.body().isError()){
                    UpdateInfoBean.DataBean versionBean = response.body().getData();
                    versionName = versionBean.getAndroidVersion();
                    // For Chinese the message comes from a string resource; every other language
                    // gets a fixed English sentence.
                    if (httpLanguage.equalsIgnoreCase("cn")){
                        content = versionName + PritaRenNigationActivity.this.getString(R.string.string_update_content);
                    } else {
                        content = "The new version of "+versionName+" is available.Please update it immediately.";
                    }

                    // An update is offered only when the server's androidParam is greater than the
                    // installed version code. For example, 12 against an installed 11 shows the
                    // dialog, but 11 against 11 does not.
                    if (versionBean.getAndroidParam() > AppUtils.getAppVersionCode()){
                        showUpdate(content);
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateInfoBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }
}
