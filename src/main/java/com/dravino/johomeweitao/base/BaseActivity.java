/*
 * Gives every screen shared state and helpers: the state is read from SharePreferenceUtils and the
 * API interfaces come from PritaRenHttp, while the helpers cover number formatting, dialogs,
 * keyboard hiding, image saving, QR codes, Weibo share callbacks and IM chat. attachBaseContext
 * runs first and applies the saved language, or saves the system one when none is stored. onCreate
 * registers the screen with XActivityUtils and fills the fields once. onResume re-reads language,
 * login, channel and city, and rebuilds source, Authorization, shareSource, iguid and douhao, so
 * values that depend on those are current only after onResume. handler is shared with subclasses
 * and emptied in onDestroy.
 */
package com.dravino.johomeweitao.base;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.ChatActivity;
import com.dravino.johomeweitao.activity.SplashActivity;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.CountryDataBean;
import com.dravino.johomeweitao.fragments.CallPhoneDialogFragment;
import com.dravino.johomeweitao.im.ChatDetailActivity;
import com.dravino.johomeweitao.im.ChatListActivity;
import com.dravino.johomeweitao.im.CustomChatMessage;
import com.dravino.johomeweitao.im.GenerateTestUserSig;
import com.dravino.johomeweitao.login.LoginMethodActivity;
import com.dravino.johomeweitao.network.PritaRenHttp;
import com.dravino.johomeweitao.network.PritaRenInterf;
import com.dravino.johomeweitao.realtor.RealtorSetInfoActivity;
import com.dravino.johomeweitao.shakehouse.ShakeHouseVideoListActivityOne;
import com.dravino.johomeweitao.sina.SinaUtils;
import com.dravino.johomeweitao.utils.CountryDataUtils;
import com.dravino.johomeweitao.utils.DisplayUtil;
import com.dravino.johomeweitao.utils.FileUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.MultiLanguageUtil;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.Gloading;
import com.google.zxing.BarcodeFormat;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.utils.DisplayUtils;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;


/**
 * The Java screens' base: the Java twin of BaseActivityWithKotlin, with the same fields and
 * methods. Subclasses set their own content view in onCreate.
 */
public class BaseActivity extends AppCompatActivity implements WbShareCallback, RealtorChatScreen {

    /**
     * Set in onCreate, and also in attachBaseContext when no language is saved.
     */
    public Locale locale;

    /**
     * Oval crop for round avatars, handed out through getTransformation.
     */
    public Transformation transformation = new RoundedTransformationBuilder()
            .oval(true)
            .build();

    public boolean isLogin = false;
    public boolean isEmail = false;
    public String currentCity;
    public int currentPosition = 0;
    public boolean isFriend = false;
    /**
     * 0 keeps feet and square feet in footToMeter and getTotalArea; any other value converts to
     * metres.
     */
    public int unit = 0;
    public String imLoginName;
    public boolean isTrack = false;
    public List<CountryDataBean> countryDataBeanList;
    public boolean isNoSetInfo = false;
    public int typeRealtor = 0;
    public boolean isShowBottomNew = false;

    /**
     * Static, so one bitmap is shared by all screens and outlives any one of them.
     */
    public static Bitmap cropImg;

    protected Gloading.Holder mHolder;

    public FileUtils fileUtils;

    public int evaenter = 0;

    public String iphonex = "&iphonex=0";
    /**
     * "1" marks the signed-in user as an agent in jjidOf, callPhoneTips and startChat.
     */
    public String localstroge = "";

    //经纪人用户id、游客id
    public String jjid = "";
    /**
     * "Bearer " plus the saved userToken, built in onResume only while isLogin is true.
     */
    public String Authorization = "";

    /**
     * "1", "2" or "3" from currentCity, set in onResume.
     */
    public String source = "";
    public String countrySite = "";

    public int realtor_language = 1;

    public String countryCode = "";
    public String countryName = "";

    //本地语言
    public String localLanguage = "";
    //请求语言
    public String httpLanguage = "";

    public String shareSource = "";
    public String iguid = "";

    public String clientid = "";
    /**
     * Separator for joined text: full-width "，" when httpLanguage is cn, "," otherwise; set in
     * onResume.
     */
    public String douhao = "";

    public String fromApp = "0";

    public String realtorName = "";

    public String userid = "";

    public String customerName = "客户";

    /**
     * Read only in onResume, so jjidOf in onCreate sees this empty default.
     */
    public String channelCode = "";

    public AgentDetails.DataBean dataBean;

    /**
     * Four Retrofit interfaces from the PritaRenHttp singleton; onResume fetches only
     * pritaRenInterf again.
     */
    public PritaRenInterf pritaRenInterf;
    public PritaRenInterf pritaRenCrmInterf;
    public PritaRenInterf pritaRenShortInterf;
    public PritaRenInterf assesPritarenInterf;

    public String regionCode = "";

    public boolean isShared = false;

    public InputMethodManager im;

    /**
     * Built with the activity on the main thread; onDestroy clears every callback on it, including
     * the delayed float dismissal.
     */
    public Handler handler = new Handler();

    /**
     * Set by saveImageTarget when Picasso delivers the picture; null while loading and after a
     * failed load.
     */
    public Bitmap bitmapImg;

    /**
     * EasyFloat tag of the chat float, used to find an existing float before creating one.
     */
    public String chatTag = "chat";
    public String chatFloatTag = "chatdialog";

    /**
     * Looks up this device's agent; RealtorCallback keeps it, logs in to IM and shows the chat float 10 s later.
     */
    public void getRealtor() {
        // Re-read so that a login saved since onResume is seen.
        isLogin = SharePreferenceUtils.getKeyBoolean(this, "isLogin");
        String serial = XStringUtils.getUniqueId(this);
        LogUtils.customLog("serial:" + serial);
        // httpLanguage, jjid and currentCity come from onCreate and onResume, so this is called
        // after them.
        pritaRenInterf.GetAgentDetailWithAlgo(serial, httpLanguage, jjid, currentCity, fromApp)
                .enqueue(new RealtorCallback<>(this));
    }

    public void createChatFloatView(AgentDetails.DataBean dataBean) {
        // Builds the float only when this activity has none tagged chatTag, so repeated calls
        // still show one float.
        if (EasyFloat.getFloatView(this, chatTag) == null) {
            // The filtered screens never show it. It spans the screen width, can be dragged,
            // starts 120 dp above the bottom edge, and belongs to the current activity only.
            EasyFloat.with(this)
                    .setFilter(SplashActivity.class, ShakeHouseVideoListActivityOne.class, ChatActivity.class, LoginMethodActivity.class)
                    .setMatchParent(true, false)
                    .setDragEnable(true)
                    .setTag(chatTag)
                    .setLocation(0, DisplayUtils.getScreenHeight(this) - DisplayUtil.dp2px(this, 120))
                    .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                    .setLayout(R.layout.layout_im_float, new ChatFloatViewInvoker<>(this, dataBean))
                    .show();
        }
    }

    public void delayDismissFloat(RelativeLayout relativeLayout) {
        // Runs on handler after 10000 ms, so onDestroy cancels it if the screen closes first.
        handler.postDelayed(new DismissFloatRunnable(relativeLayout), 10000);
    }

    @Override
    protected void onDestroy() {
        // Clears queued runnables before super, so none runs after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public AgentDetails.DataBean getDataBean() {
        return dataBean;
    }

    @Override
    public void setDataBean(AgentDetails.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public String getCustomerName() {
        return customerName;
    }

    @Override
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    @Override
    public boolean isLogin() {
        return isLogin;
    }

    @Override
    public String getUserid() {
        return userid;
    }

    @Override
    public String getChatTag() {
        return chatTag;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public Transformation getTransformation() {
        return transformation;
    }

    @Override
    public String getHttpLanguage() {
        return httpLanguage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the screen to the XActivityUtils stack that popActivity later removes it from.
        XActivityUtils.getInstance().pushActivity(this);

        // getLocales() exists from API 24 (N); older versions read the deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }

        // For example, a saved "zh_CN" becomes "cn", so httpLanguage becomes "cn". An unrecognised
        // value such as "fr" stays "fr", and httpLanguage keeps its old value, "" on creation.
        localLanguage = normalizeLanguage(SharePreferenceUtils.getLanguage(this, "language"));
        httpLanguage = httpLanguageOf(localLanguage, httpLanguage);

        clientid = XStringUtils.getUniqueId(this);

        pritaRenInterf = PritaRenHttp.getInstance().getPritaRenInterf();
        pritaRenCrmInterf = PritaRenHttp.getInstance().getPritaRenCrmInterf();
        pritaRenShortInterf = PritaRenHttp.getInstance().getShortPritaRenInterf();
        assesPritarenInterf = PritaRenHttp.getInstance().getPrePritaRenInterf();

        //分享注册都要在这里调用初始化方法
        PritarenShareUtils.getInstance().registerAppToWx(this);
        SinaUtils.getInstance().initSina(this);

        countryDataBeanList = CountryDataUtils.getInstance().getCountryDataList(this);

        isShared = SharePreferenceUtils.getKeyBoolean(this, "isShared");
        countryCode = SharePreferenceUtils.getKeyString(this, "countryCode");
        countryName = SharePreferenceUtils.getKeyString(this, "countryName");

        fileUtils = new FileUtils(this);

        isLogin = SharePreferenceUtils.getKeyBoolean(this, "isLogin");
        isEmail = SharePreferenceUtils.getKeyBoolean(this, "isBindEmail");
        localstroge = SharePreferenceUtils.getKeyString(this, "localstroge");
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        currentPosition = SharePreferenceUtils.getCountryInt(this, "currentPosition");
        unit = SharePreferenceUtils.getKeyint(this, "unit");

        im = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        isShowBottomNew = SharePreferenceUtils.getKeyBoolean(this, "isShowBottomNew");

        imLoginName = SharePreferenceUtils.getKeyString(this, "imLoginName");

        // evaenter becomes 1 only for city "1" when isShowBottomNew is false. City "2" gives 0,
        // and any other city keeps the default 0.
        if (currentCity.equalsIgnoreCase("1")) {
            evaenter = !isShowBottomNew ? 1 : 0;
        } else if (currentCity.equalsIgnoreCase("2")) {
            evaenter = 0;
        }

        // channelCode is still "" at this point, so jjid is the saved jjid until onResume
        // recomputes it.
        jjid = jjidOf();
        // userid always holds the saved jjid, whichever value jjidOf picks.
        userid = SharePreferenceUtils.getKeyString(this, "jjid");
        LogUtils.customLog("jjid:" + jjid);
    }

    /**
     * "en…" → en, "cn…"/"zh…" → cn, "ko…"/"kr…" → kr; "en" is tested first, other values stay.
     */
    private static String normalizeLanguage(String language) {
        // Tests are case-sensitive substring matches: "ko_KR" gives "kr" through "ko", while "CN"
        // alone matches nothing and is returned unchanged.
        if (language.contains("en")) {
            return "en";
        } else if (language.contains("cn") || language.contains("zh")) {
            return "cn";
        } else if (language.contains("ko") || language.contains("kr")) {
            return "kr";
        }
        return language;
    }

    /**
     * Maps only the three normalized codes; for anything else it returns current, so an earlier
     * choice survives.
     */
    private static String httpLanguageOf(String localLanguage, String current) {
        if (localLanguage.contains("en")) {
            return "en";
        } else if (localLanguage.contains("cn")) {
            return "cn";
        } else if (localLanguage.contains("kr")) {
            return "kr";
        }
        return current;
    }

    /**
     * A channel code from an invitation stands for the agent, unless the user is an agent
     * (localstroge "1"): then, as without a channel code, the saved jjid.
     */
    private String jjidOf() {
        // For example, channelCode "ABC" with localstroge "0" gives "ABC"; with localstroge "1"
        // the saved jjid is used instead.
        if (!channelCode.equalsIgnoreCase("")) {
            return localstroge.equalsIgnoreCase("1") ? SharePreferenceUtils.getKeyString(this, "jjid") : channelCode;
        }
        return SharePreferenceUtils.getKeyString(this, "jjid");
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so preferences are read through base. The locale and localLanguage
        // set here are overwritten in onCreate.
        String language = SharePreferenceUtils.getLanguage(base, "language");
        if (!TextUtils.isEmpty(language)) {
            super.attachBaseContext(MultiLanguageUtil.attachBaseContext(base, language));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = base.getResources().getConfiguration().getLocales().get(0);
            } else {
                locale = base.getResources().getConfiguration().locale;
            }
            // With no saved language, the system language is normalized, saved and applied, so
            // later launches take the saved branch.
            localLanguage = normalizeLanguage(locale.getLanguage());
            SharePreferenceUtils.saveLanguage(base, "language", localLanguage);
            super.attachBaseContext(MultiLanguageUtil.attachBaseContext(base, localLanguage));
        }
    }

    public void translucentStatusBar() {
        Window window = getWindow();
        //设置全屏属性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flags are cleared first because setStatusBarColor has no effect
            // while FLAG_TRANSLUCENT_STATUS is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            // Content is laid out under the now transparent status bar; STABLE keeps the insets
            // from changing when bars show or hide.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN//布局可到达StatusBar处
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Before Lollipop the bar colour cannot be set, so only the translucent flag is
            // applied.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        localLanguage = normalizeLanguage(SharePreferenceUtils.getLanguage(this, "language"));
        httpLanguage = httpLanguageOf(localLanguage, httpLanguage);

        isLogin = SharePreferenceUtils.getKeyBoolean(this, "isLogin");
        isEmail = SharePreferenceUtils.getKeyBoolean(this, "isBindEmail");

        // SplashActivity saves this from the install channel; reading it here lets jjidOf below
        // use it.
        channelCode = SharePreferenceUtils.getKeyString(this, "channelCode");

        localstroge = SharePreferenceUtils.getKeyString(this, "localstroge");

        pritaRenInterf = PritaRenHttp.getInstance().getPritaRenInterf();

        jjid = jjidOf();
        userid = SharePreferenceUtils.getKeyString(this, "jjid");
        LogUtils.customLog("jjid:" + jjid);

        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        currentPosition = SharePreferenceUtils.getCountryInt(this, "currentPosition");

        // An empty city counts as site "1", and city "3" also sets countrySite to the global site
        // label. Any other city leaves source and countrySite as they were.
        if (currentCity.equalsIgnoreCase("1") || currentCity.equalsIgnoreCase("")) {
            source = "1";
            countrySite = "";
        }
        if (currentCity.equalsIgnoreCase("2")) {
            source = "2";
            countrySite = "";
        }
        if (currentCity.equalsIgnoreCase("3")) {
            source = "3";
            countrySite = getString(R.string.string_global_site);
        }

        if (isLogin) {
            String uToken = SharePreferenceUtils.getKeyString(this, "userToken");
            Authorization = "Bearer " + uToken;
        }

        // Query-string fragments: city "2", for example, gives "&source=2", and iguid carries the
        // device's unique id.
        shareSource = "&source=" + source;
        iguid = "&iguid=" + XStringUtils.getUniqueId(this);

        clientid = XStringUtils.getUniqueId(this);

        douhao = httpLanguage.equalsIgnoreCase("cn") ? "，" : ",";
    }

    /**
     * en and kr: a grouped whole number ("1,234,568"); cn: in ten thousands, floored to two
     * decimals ("123.45"); otherwise "".
     */
    public String getDoublePrice(double price) {
        String doublePrice = "";
        if (httpLanguage.contains("en") || httpLanguage.contains("kr")) {
            // ",###" rounds to a whole number half-even, so 2500.5 gives "2,500" and 2501.5 gives
            // "2,502".
            doublePrice = new DecimalFormat(",###").format(price);
        } else if (httpLanguage.contains("cn")) {
            // Divides by 10000 and floors, so 999999 gives 99.9999 and formats as "99.99".
            // Grouping size 0 keeps large results ungrouped.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            decimalFormat.setMaximumFractionDigits(2);
            decimalFormat.setGroupingSize(0);
            decimalFormat.setRoundingMode(RoundingMode.FLOOR);
            doublePrice = decimalFormat.format(price / 10000);
        }
        return doublePrice;
    }

    public String getListCount(int listCount) {
        if (httpLanguage.contains("en") || httpLanguage.contains("kr")) {
            // Grouped for en and kr, so 12345 gives "12,345"; any other language gives "12345".
            return new DecimalFormat(",###").format(listCount);
        }
        return "" + listCount;
    }

    public int changeAlpha(int color, float fraction) { //输入One:最初的颜色  二： 变化的透明度（0——1）
        int red = Color.red(color);//得到最初颜色的RGB
        int green = Color.green(color);
        int blue = Color.blue(color);
        // For example, fraction 0.5 on an opaque colour gives alpha 127, since 255 × 0.5 is
        // truncated.
        return Color.argb((int) (Color.alpha(color) * fraction), red, green, blue);//透明度*最初得到的颜色的透明度
    }

    /**
     * The view must already have a size: it is re-measured at its current width and height, and a
     * zero size makes createBitmap throw.
     */
    public Bitmap getViewBp(View v) {
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout((int) v.getX(), (int) v.getY(), (int) v.getX() + v.getMeasuredWidth(), (int) v.getY() + v.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache(), 0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.setDrawingCacheEnabled(false);
        v.destroyDrawingCache();
        return bitmap;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        if (me.getAction() == MotionEvent.ACTION_DOWN) { //把操作放在用户点击的时候
            View v = getCurrentFocus(); //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (isShouldHideKeyboard(v, me)) { //判断用户点击的是否是输入框以外的区域
                hideKeyboard(v.getWindowToken()); //收起键盘
            }
        }
        return super.dispatchTouchEvent(me);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) { //判断得到的焦点控件是否包含EditText
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int top = location[1];
            int bottom = top + v.getHeight();
            int left = location[0];
            int right = left + v.getWidth();
            // The edges count as outside, so a touch exactly on the field's left or top border
            // also hides the keyboard.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED open.
        im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Empty hook; subclasses override it to reload when the failed state's retry is tapped.
     */
    protected void onLoadRetry() {
    }

    protected void initLoadingStatusViewIfNeed() {
        // The holder is created once, on the first show call, and reused after that; onLoadRetry
        // is bound as its retry action.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(this).withRetry(this::onLoadRetry);
        }
    }

    /**
     * 加载中
     */
    public void showLoading() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoading();
    }

    /**
     * 加载成功
     */
    public void showLoadSuccess() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadSuccess();
    }

    /**
     * 加载失败
     */
    public void showLoadFailed() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadFailed();
    }

    /**
     * 加载空数据
     */
    public void showEmpty() {
        initLoadingStatusViewIfNeed();
        mHolder.showEmpty();
    }

    public String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            for (Element element : doc.getElementsByTag("img")) {
                // Each img gets full width, automatic height and a 6px radius, which replaces any
                // style it had.
                element.attr("width", "100%").attr("height", "auto")
                        .attr("style", "border-radius:6px");
            }
            // Jsoup.parse builds a whole document, so a fragment comes back wrapped in html, head
            // and body. Any exception returns the input unchanged.
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }

    public boolean lacksPermissions(Context context, String[] permissions) {
        PackageManager pm = getPackageManager();
        // Returns true at the first permission not granted to this package; an empty array gives
        // false.
        for (String permission : permissions) {
            int result = pm.checkPermission(permission, getPackageName());
            if (result != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    public boolean lacksPermission(Context context, String permission) {
        // Only PERMISSION_DENIED counts as lacking.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    public void showDeniedPermissions() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.string_pritaren_permissions_title))
                .setMessage(getResources().getString(R.string.string_pritaren_permissions_msg))
                .setNegativeButton(getResources().getString(R.string.string_cancel), (d, which) -> {
                    // Both buttons save isShowPermissonTips as true. Only the positive one opens
                    // this app's details page in system settings.
                    SharePreferenceUtils.saveKeyBoolean(this, "isShowPermissonTips", true);
                    d.dismiss();
                })
                .setPositiveButton(getResources().getString(R.string.string_pritaren_permissions), (d, which) -> {
                    SharePreferenceUtils.saveKeyBoolean(this, "isShowPermissonTips", true);
                    //跳转到系统设置界面
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                    startActivity(intent);
                })
                .create();
        showWithPrimaryButtons(dialog);
    }

    public void showLocationserviceNotOpen() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.string_location_service)
                .setMessage(R.string.string_location_service_tips)
                .setNegativeButton(getResources().getString(R.string.string_cancel), (d, which) -> {
                    SharePreferenceUtils.saveKeyBoolean(this, "isShowLocationTips", true);
                    d.dismiss();
                })
                .setPositiveButton(getResources().getString(R.string.string_pritaren_permissions), (d, which) -> {
                    d.dismiss();
                    // Both buttons save isShowLocationTips; the positive one then opens the system
                    // location settings.
                    SharePreferenceUtils.saveKeyBoolean(this, "isShowLocationTips", true);
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                })
                .create();
        showWithPrimaryButtons(dialog);
    }

    private void showWithPrimaryButtons(AlertDialog dialog) {
        // Neither back nor a touch outside closes these dialogs, so the user has to pick a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // getButton returns buttons only after show(), so the colouring must come after it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * With a hotline, the call dialog opens; without one, an agent is sent to fill in their own
     * info and everyone else is told to consult later.
     */
    public void callPhoneTips(String regioncode, String hotLine) {
        // An empty hotline or "--" counts as having none.
        if (!hotLine.isEmpty() && !hotLine.equals("--")) {
            Bundle bundle = new Bundle();
            bundle.putString("regioncode", regioncode);
            bundle.putString("phone", hotLine);
            bundle.putInt("type", 0);
            CallPhoneDialogFragment dialogFragment = new CallPhoneDialogFragment();
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getSupportFragmentManager(), "callPhoneDialogFragment");
        } else if (isLogin && localstroge.equalsIgnoreCase("1")) {
            // For an agent without a hotline, the only button opens RealtorSetInfoActivity, and
            // the dialog cannot be cancelled.
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage(getResources().getString(R.string.string_consult_tips_own))
                    .setPositiveButton(getResources().getString(R.string.string_sure),
                            (d, which) -> startActivity(new Intent(this, RealtorSetInfoActivity.class)))
                    .create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            ToastUtils.showShort(getResources().getString(R.string.string_consult_tips));
        }
    }

    /**
     * en and kr: grouped whole number ("1,234"); cn: no decimals ("1234"); otherwise "".
     */
    public String getDoubleArea(double totalArea) {
        String totalAreaDou = "";
        if (httpLanguage.contains("en") || httpLanguage.contains("kr")) {
            totalAreaDou = new DecimalFormat(",###").format(totalArea);
        } else if (httpLanguage.contains("cn")) {
            // %.0f rounds half up in the default locale, so 1234.5 gives "1235".
            totalAreaDou = String.format("%.0f", totalArea);
        }
        return totalAreaDou;
    }

    /**
     * Square feet as sent (unit 0), else square metres.
     */
    public double getTotalArea(int unit, String totalArea) {
        // For example, unit 1 with "1000" gives 92.903. Text that is not a number throws
        // NumberFormatException.
        return unit == 0 ? Double.parseDouble(totalArea) : Double.parseDouble(totalArea) * 0.092903;
    }

    /**
     * Feet as sent (unit 0), else metres.
     */
    public double footToMeter(int unit, String totalArea) {
        // For example, unit 1 with "10" gives 3.048.
        return unit == 0 ? Double.parseDouble(totalArea) : Double.parseDouble(totalArea) * 0.3048;
    }

    public void toLoginActivity(Context context) {
        startActivity(new Intent(context, LoginMethodActivity.class));
    }

    public void filterSelf() {
    }

    public void saveBitmap(Bitmap bitmap) {
        if (null == bitmap) {
            ToastUtils.showShort(getString(R.string.string_save_fail));
            return;
        }
        // A timestamped name keeps saves apart, so the delete below matters only for a clash
        // within the same millisecond.
        String fileName = "agent_qr_" + System.currentTimeMillis() + ".png";
        File file = new File(fileUtils.getAgentQR(), fileName);
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect. insertImage adds a copy of the
            // file to the gallery's MediaStore.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                fos.flush();
                fos.close();
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort(getString(R.string.string_save_fail));
            return;
        }
        // The scan request is sent after the stream has closed, so the scanner sees the complete
        // file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        ToastUtils.showShort(getString(R.string.string_save_success));
    }

    /**
     * Loads the picture and offers, in a bottom dialog, to save it to the gallery.
     */
    public void saveImage(String picUrl) {
        // A null or empty URL fails at once, and no dialog opens.
        if (picUrl == null || picUrl.isEmpty()) {
            ToastUtils.showShort(getString(R.string.string_save_fail));
            return;
        }
        // Cleared first so the save button cannot reuse the previous picture while this one loads.
        bitmapImg = null;
        runOnUiThread(() -> {
            try {
                // 拉取目标图片
                Picasso.with(this).load(picUrl).into(saveImageTarget);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_save_pic_layout, null);
                AlertDialog alertDialog = new AlertDialog.Builder(this).setView(dialogView).create();
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.setCancelable(true);
                // 设置窗口样式
                Window window = alertDialog.getWindow();
                // The dialog sits at the bottom, full width with no padding and a transparent
                // background, so the layout's own shape shows.
                window.setGravity(Gravity.BOTTOM);
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                alertDialog.show();
                // 保存按钮
                dialogView.findViewById(R.id.tv_save_imgae).setOnClickListener(v -> {
                    if (bitmapImg != null) {
                        alertDialog.dismiss();
                        saveBitmap(bitmapImg);
                    } else {
                        ToastUtils.showShort(getString(R.string.string_save_fail));
                    }
                });
                // 取消按钮
                dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> alertDialog.dismiss());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    // Picasso keeps only a weak reference to its target, so the activity holds it.
    private final com.squareup.picasso.Target saveImageTarget = new com.squareup.picasso.Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // The latest delivered bitmap is what the save button writes.
            bitmapImg = bitmap;
        }

        @Override
        public void onBitmapFailed(android.graphics.drawable.Drawable errorDrawable) {
            // Only a toast; bitmapImg stays null, so a later save tap fails too.
            ToastUtils.showShort(getString(R.string.string_save_fail));
        }

        @Override
        public void onPrepareLoad(android.graphics.drawable.Drawable placeHolderDrawable) {
        }
    };

    /**
     * Whether the first yyyy-MM-dd date is before the second.
     */
    public boolean compareDate(String nowDate, String compareDate) {
        // SimpleDateFormat is lenient by default, so an out-of-range month rolls into the next
        // year. Only text that does not match the pattern reaches the catch, and that returns
        // false.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = sdf.parse(nowDate);
            Date dt2 = sdf.parse(compareDate);
            // Equal dates give false.
            return dt1.before(dt2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public Bitmap createQRCode(String content, int widthPix, int heightPix) {
        try {
            // Null or empty content returns null before any encoding.
            if (null == content || "".equals(content)) {
                return null;
            }
            // 生成二维矩阵,编码时指定大小
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //容错率
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // widthPix and heightPix are the bitmap's pixel size; ZXing scales the code and its
            // quiet margin to fit them.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // Row-major order: pixel (x, y) sits at y × widthPix + x, so with width 200,
                    // (5, 2) is index 405. Set modules are opaque black and the rest opaque white.
                    pixels[y * widthPix + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SSO 授权回调
        SinaUtils.getInstance().getmWBAPI().authorizeCallback(requestCode, resultCode, data);
        // 处理微博分享回调
        SinaUtils.getInstance().getmWBAPI().doResultIntent(data, this);
    }

    @Override
    public void onComplete() {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtils.showShort("分享失败:" + uiError.errorMessage);
    }

    @Override
    public void onCancel() {
        ToastUtils.showShort("分享取消");
    }

    public void addAgentToCustomer(String id) {
        // Sends the logged-in IM user's friend request to id with an empty message; both outcomes
        // are ignored.
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(id);
        application.setAddWording("");
        application.setAddSource("android");
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    //腾讯IM
    public void imLogin(String userid, String nickName, String avatarUrl, boolean isAgent) {
        LogUtils.customLog("用户昵称：" + nickName);
        // The user signature is computed on the device by GenerateTestUserSig from userid.
        TUIKit.login(userid, GenerateTestUserSig.genTestUserSig(userid), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.customLog("IM登录成功");
                TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
                settings.setEnabled(true);
                // Offline push is switched on after every successful login.
                TIMManager.getInstance().setOfflinePushSettings(settings);
                if (!isAgent) {
                    // Members also add the agent in dataBean as a friend, so dataBean has to hold
                    // the agent before imLogin runs.
                    addAgentToCustomer("" + dataBean.getId());
                }
                // The profile is updated only after login succeeds.
                setUserAvatar(avatarUrl, nickName);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.customLog("IM登录信息：" + errCode + "，Desc:" + errMsg);
            }
        });
    }

    public void setUserAvatar(String mIconUrl, String nickName) {
        LogUtils.customLog("头像地址:" + mIconUrl);
        HashMap<String, Object> profile = new HashMap<>();
        // Only a non-empty avatar and nickname are sent, so an empty value leaves that profile
        // field as it was.
        if (!TextUtils.isEmpty(mIconUrl)) {
            profile.put("Tag_Profile_IM_Image", mIconUrl);
        }
        if (!TextUtils.isEmpty(nickName)) {
            profile.put("Tag_Profile_IM_Nick", nickName);
        }
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * A member chats with the agent; an agent (localstroge "1") opens the chat list; without a
     * login, the login screen opens.
     */
    public void startChat(boolean isDetail, String id, String chatName, CustomChatMessage customChatMessage) {
        if (isLogin) {
            if (!localstroge.equalsIgnoreCase("1")) {
                // The member's C2C ChatInfo carries id, chatName and isDetail, and
                // customChatMessage is passed as a separate extra.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                chatInfo.setId(id);
                chatInfo.setChatName(chatName);
                chatInfo.setDetail(isDetail);
                Intent intent = new Intent(this, ChatDetailActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.putExtra("customChatMessage", customChatMessage);
                startActivity(intent);
            } else {
                startActivity(new Intent(this, ChatListActivity.class));
            }
        } else {
            toLoginActivity(this);
        }
    }
}
