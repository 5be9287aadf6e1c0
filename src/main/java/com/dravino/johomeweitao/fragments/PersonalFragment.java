/*
 * Drives the personal-center screen: it inflates one layout, caches it, binds its views, and fills
 * them from several asynchronous requests plus values kept in shared preferences. Each resume
 * reads the stored login flag and city. A logged-in user triggers handler message 1, which fetches
 * the history count and the member profile. The profile callback stores the member status in
 * localstroge before calling switchCityInfo, which relabels the tool buttons for city value "1" or
 * "2" and refreshes the hotline through GetTelephone. onViewClicked routes taps by view id using
 * the same currentCity, isLogin and localstroge fields, while EventBus events, registered on first
 * inflate and unregistered in onDestroy, trigger reloads, dialing, sharing and clipboard copies.
 */
package com.dravino.johomeweitao.fragments;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.AboutUsActivity;
import com.dravino.johomeweitao.activity.BindEmailActivity;
import com.dravino.johomeweitao.activity.EditInfoActivity;
import com.dravino.johomeweitao.activity.MyPreferenceActivity;
import com.dravino.johomeweitao.activity.PurchaseProcessActivity;
import com.dravino.johomeweitao.activity.QuickRegisterActivity;
import com.dravino.johomeweitao.activity.SettingsActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.base.BaseObserver;
import com.dravino.johomeweitao.bean.AboutUsBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.DistanceDataBean;
import com.dravino.johomeweitao.bean.IpAddressBean;
import com.dravino.johomeweitao.bean.LookHistoryCountBean;
import com.dravino.johomeweitao.bean.RealtorBean;
import com.dravino.johomeweitao.bean.UserRegisterBean;
import com.dravino.johomeweitao.network.PritaRenHttp;
import com.dravino.johomeweitao.realtor.RealtorInfoActivity;
import com.dravino.johomeweitao.realtor.RealtorSetInfoActivity;
import com.dravino.johomeweitao.rx.RxBaseBean;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.search.H5WebViewActivity;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.MyOnSubscribe;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.widget.DistanceSingleWheelPicker;
import com.dravino.johomeweitao.widget.DistanceWheelPicker;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

/**
 * 描述: 个人中心
 */
public class PersonalFragment extends BaseLazyFragment implements DistanceWheelPicker.OnPickerListener{

    /**
     * Views are injected by ButterKnife.bind in onCreateView and are null until that runs, so only
     * code that runs after inflation may touch them.
     */
    @BindView(R.id.iv_me_edit_info)
    ImageView ivMeEditInfo;
    @BindView(R.id.home_top_title)
    RelativeLayout homeTopTitle;
    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    @BindView(R.id.tv_user_des)
    TextView tvUserDes;
    @BindView(R.id.iv_me_ad)
    ImageView ivMeAd;
    @BindView(R.id.tv_me_fav)
    TextView tvMeFav;
    @BindView(R.id.tv_me_buy_setup)
    TextView tvMeBuySetup;
    @BindView(R.id.tv_me_free_ask)
    TextView tvMeFreeAsk;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.iv_me_settings)
    ImageView ivMeSettings;


    /**
     * In city "2" switchCityInfo reassigns these labels (ivMeRate shows the loan tool, ivMeLoan
     * shows about us), so a view's name does not always match what it shows; onViewClicked follows
     * the same mapping.
     */
    @BindView(R.id.iv_me_rate)
    TextView ivMeRate;
    @BindView(R.id.iv_me_loan)
    TextView ivMeLoan;
    @BindView(R.id.iv_me_about)
    TextView ivMeAbout;
    @BindView(R.id.iv_me_authentication)
    TextView ivMeAuthentication;
    @BindView(R.id.tv_collection_count)
    TextView tvCollectionCount;
    @BindView(R.id.tv_book_count)
    TextView tvBookCount;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.iv_shae_friend)
    TextView ivShaeFriend;
    @BindView(R.id.tv_login_register)
    TextView tv_login_register;

    @BindView(R.id.iv_realtor)
    ImageView iv_realtor;
    @BindView(R.id.iv_house_kline)
    TextView ivHouseKline;
    @BindView(R.id.tv_bind_email)
    TextView tv_bind_email;

    /**
     * Set from the member profile and also saved under "jjid" in preferences; stays 0 until a
     * profile loads.
     */
    int memberId;

    /**
     * Preference value "currentCity", re-read in onResume and switchCityInfo. Only "1" and "2"
     * select a layout or a click target; any other value leaves the tool buttons unchanged and
     * makes those taps do nothing.
     */
    String currentCity;

    /**
     * Member status from the profile's getChecked(), as text. It starts empty, so before a profile
     * arrives the status checks in switchCityInfo and onViewClicked match none of "-1", "0", "1"
     * or "2"; "1" turns the certification entry into sharing settings.
     */
    String localstroge = "";

    /**
     * Number used by the consult dialog and the dial event; GetTelephone loads it from the
     * "hotLine" preference and replaces it when the network lookup succeeds.
     */
    String hotLine;

    // 加载用户信息、浏览记录数量
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 does anything. onResume and the two city events send it when isLogin
            // is true, and each send starts a fresh pair of requests.
            if (msg.what == 1) {
                String serial = XStringUtils.getUniqueId(getActivity());   //唯一标识符
                LogUtils.customLog("serial:" + serial);

                PersonalFragment.this.token = "Bearer " + SharePreferenceUtils.getKeyString(getActivity(), "userToken");
                // Seconds since the epoch as text: 12345678 ms gives 12345 after integer division.
                // The signature is the MD5 of a fixed prefix followed by this same string, so both
                // come from one value and are sent together.
                String timestamp = (System.currentTimeMillis() / 1000) + "";
                String signature = XStringUtils.md5("TimestampEncryption" + timestamp);

                // The history count and member requests run in parallel. If the member request
                // reports an error, its branch resets this label to 0, so whichever callback
                // arrives last decides the shown count.
                pritaRenInterf.HistoryCount(serial, currentCity).enqueue(new BaseCallBack<LookHistoryCountBean>() {
                    @Override
                    public void onResponse(Call<LookHistoryCountBean> call, Response<LookHistoryCountBean> response) {
                        super.onResponse(call, response);
                        if (response.body() == null) {
                            return;
                        }
                        tvLookCount.setText(response.body().getData() + "");
                    }

                    @Override
                    public void onFailure(Call<LookHistoryCountBean> call, Throwable t) {
                        super.onFailure(call, t);
                    }
                });


                // Uses a plain retrofit2.Callback, so nothing from BaseCallBack runs here, and a
                // failure leaves the views as they were.
                pritaRenInterf.GetMember(timestamp, signature, currentCity, serial).enqueue(new retrofit2.Callback<RxBaseBean<UserRegisterBean>>() {
                    @Override
                    public void onResponse(Call<RxBaseBean<UserRegisterBean>> call, Response<RxBaseBean<UserRegisterBean>> response) {
                        if (response.body() == null) {
                            return;
                        }

                        UserRegisterBean bean = response.body().getData();
                        // A missing or error profile resets the header and counters to the
                        // logged-out look. Unlike the logged-out branch in onResume, it leaves
                        // tv_login_register and iv_realtor as they are.
                        if (bean == null || bean.isError()) {
                            ivUserAvatar.setImageResource(R.mipmap.iv_me_default_icon);
                            tvUserNickName.setText(getString(R.string.string_login_regiter));
                            tvUserDes.setText(getString(R.string.string_pritaren_common_sign));
                            tvUserDes.setCompoundDrawables(null,null,null,null);
                            tvCollectionCount.setText("0");
                            tvBookCount.setText("0");
                            tvLookCount.setText("0");
                            tv_bind_email.setVisibility(View.GONE);

                        } else {
                            tvUserNickName.setText(bean.getMemberLoginName());
                            // Picasso shows the default icon while loading and on error, and
                            // applies the transformation field before setting the avatar.
                            Picasso.with(getActivity()).load(bean.getMemberPic()).placeholder(R.mipmap.iv_me_default_icon).error(R.mipmap.iv_me_default_icon).transform(transformation).into(ivUserAvatar);
                            tvCollectionCount.setText(bean.getMemberFavoriteCount() + "");
                            tvBookCount.setText(bean.getMemberReservation() + "");

                            // localstroge must be set before switchCityInfo runs below, because
                            // switchCityInfo reads it to choose between the sharing-settings and
                            // certification labels. Both values are also persisted, under
                            // "localstroge" and "jjid".
                            localstroge = bean.getChecked() + "";
                            memberId = bean.getMemberId();
                            SharePreferenceUtils.saveKeyString(getActivity(), "localstroge", localstroge+"");
                            SharePreferenceUtils.saveKeyString(getActivity(), "jjid", memberId+"");

                            // Status "1" reveals iv_realtor, turns the certification entry into
                            // sharing settings, and starts GetRealtor.
                            if (localstroge.equalsIgnoreCase("1")) {
                                iv_realtor.setVisibility(View.VISIBLE);
                                Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_me_share_set);
                                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                                ivMeAuthentication.setCompoundDrawables(null, drawable2, null, null);
                                ivMeAuthentication.setText(getString(R.string.string_sharing_settings));

                                GetRealtor();
                            }

                            // A validated email (1) shows the common sign line. Any other value
                            // shows the bind-email button and puts an envelope icon at the end of
                            // the description.
                            if (bean.getMemberEmailValidated() == 1) {

                                tvUserDes.setText(getString(R.string.string_pritaren_common_sign));

                            } else {
                                tv_bind_email.setVisibility(View.VISIBLE);

                                Drawable drawable = getResources().getDrawable(R.mipmap.iv_white_email);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tvUserDes.setCompoundDrawables(null, null, drawable, null);

                                tvUserDes.setText(getString(R.string.string_not_bind_email));
                            }

                            // Relabels the tools only after localstroge is known for this profile.
                            switchCityInfo();

                        }

                    }

                    @Override
                    public void onFailure(Call<RxBaseBean<UserRegisterBean>> call, Throwable t) {

                    }
                });

            }
        }
    };


    boolean isFirst = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated, bound and registered once and then reused across onCreateView
        // calls, so EventBus registration happens once and pairs with the unregister in onDestroy.
        if (null == mMainView) {
            mMainView = inflater.inflate(R.layout.fragment_personal, container, false);
            // isPrepared lets lazyLoad run; it is set before lazyLoad is called just below.
            isPrepared = true;

            ButterKnife.bind(this, mMainView);

            PritarenShareUtils.getInstance().registerAppToWx(getActivity());

            EventBus.getDefault().register(this);
            // 加载数据
            lazyLoad();
        }

        // A cached view still attached to its previous container must be detached first, or
        // returning it would make the framework throw, because a view can have only one parent.
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        return mMainView;
    }

    @Override
    protected void lazyLoad() {
        // Continues only when the view exists, the fragment is visible and the base class has not
        // marked the data as loaded.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }



        //使头部背景图浸入状态栏
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fades the toolbar colour in as the app bar collapses. The alpha passed to
                // changeAlpha is the scrolled fraction: an offset of -150 with a scroll range of
                // 300 gives 0.5, and a full collapse gives 1.
                int scrollRangeHeight = appBarLayout.getTotalScrollRange();
                float absVerticalOffset = (float) (Math.abs(verticalOffset * 1.0));
                AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), absVerticalOffset / scrollRangeHeight));
            }
        });

        // getAboutUs caches the text blocks in preferences; GetTelephone refreshes the hotline.
        getAboutUs();
        GetTelephone();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The interface, city and login flag are re-read each time the fragment resumes, so values
        // changed while it was in the background are picked up here.
        pritaRenInterf = PritaRenHttp.getInstance().getPritaRenInterf();
        currentCity = SharePreferenceUtils.getKeyString(getActivity(), "currentCity");
        isLogin = SharePreferenceUtils.getKeyBoolean(getActivity(), "isLogin");
        // Logged-in users get their data through handler message 1. For logged-out users the
        // header and counters are reset directly and the tools are relabelled at once.
        if (isLogin) {
            tv_login_register.setVisibility(View.GONE);
            handler.sendEmptyMessage(1);
        } else {
            tv_login_register.setVisibility(View.VISIBLE);
            iv_realtor.setVisibility(View.GONE);
            tvUserNickName.setText("");
            ivUserAvatar.setImageResource(R.mipmap.iv_me_default_icon);
            tvUserDes.setText(getString(R.string.string_pritaren_common_sign));
            tvUserDes.setCompoundDrawables(null,null,null,null);
            tvCollectionCount.setText("0");
            tvBookCount.setText("0");
            tvLookCount.setText("0");
            tv_bind_email.setVisibility(View.GONE);
            switchCityInfo();
        }


    }


    /**
     * Fetches a list of text entries for httpLanguage and stores entries 0 to 4 under five
     * preference keys. The list needs at least five items (size > 4); with four or fewer nothing
     * is saved and any older stored values stay.
     */
    public void getAboutUs() {
        pritaRenInterf.GetPritarenTreatyList(httpLanguage).enqueue(new BaseCallBack<AboutUsBean>(){
            @Override
            public void onResponse(Call<AboutUsBean> call, Response<AboutUsBean> response) {
                super.onResponse(call, response);
                if(response.body() == null){
                    return;
                }
                if(response.body().getData() !=null && response.body().getData().size() > 4){
                    SharePreferenceUtils.saveKeyString(getActivity(),"pritaren_intro", response.body().getData().get(0).getContentTxt());
                    SharePreferenceUtils.saveKeyString(getActivity(),"pritaren_agreement", response.body().getData().get(1).getContentTxt());
                    SharePreferenceUtils.saveKeyString(getActivity(),"pritaren_disclaimer", response.body().getData().get(2).getContentTxt());
                    SharePreferenceUtils.saveKeyString(getActivity(),"pritaren_contact", response.body().getData().get(3).getContentTxt());
                    SharePreferenceUtils.saveKeyString(getActivity(),"pritaren_recruitment", response.body().getData().get(4).getContentTxt());

                }
            }

            @Override
            public void onFailure(Call<AboutUsBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Lays out the four tool buttons and the certification entry for the stored city, then
     * refreshes the hotline. City "1" keeps each button on its own function. City "2" moves the
     * exchange rate onto ivHouseKline, the loan tool onto ivMeRate, about us onto ivMeLoan and
     * certification or sharing onto ivMeAbout, and gives ivMeAuthentication the distance option.
     */
    public void switchCityInfo() {
        currentCity = SharePreferenceUtils.getKeyString(context, "currentCity");
        if (currentCity.equalsIgnoreCase("1")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.iv_me_rate);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ivMeRate.setCompoundDrawables(null, drawable, null, null);

            Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_me_loan);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            ivMeLoan.setCompoundDrawables(null, drawable1, null, null);

            Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_me_about);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            ivMeAbout.setCompoundDrawables(null, drawable2, null, null);

            Drawable drawable5 = getResources().getDrawable(R.mipmap.iv_me_house);
            drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
            ivHouseKline.setCompoundDrawables(null, drawable5, null, null);

            ivMeRate.setText(getString(R.string.string_real_time_exchange_rate));
            ivMeLoan.setText(getString(R.string.string_lenders_toolBox));
            ivMeAbout.setText(getString(R.string.string_about_us));
            ivHouseKline.setText(getString(R.string.string_real_estate_market));

            //判断登录 判断是否是经纪人
            if (isLogin && !localstroge.isEmpty() && localstroge.equalsIgnoreCase("1")) {
                Drawable drawable3 = getResources().getDrawable(R.mipmap.iv_me_share_set);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                ivMeAuthentication.setCompoundDrawables(null, drawable3, null, null);
                ivMeAuthentication.setText(getString(R.string.string_sharing_settings));
            } else {
                Drawable drawable3 = getResources().getDrawable(R.mipmap.iv_me_authentication);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                ivMeAuthentication.setCompoundDrawables(null, drawable3, null, null);
                ivMeAuthentication.setText(getString(R.string.string_brokerage_certification));
            }

            // Both entries are made visible here because the city "2" branch hides the share
            // entry.
            ivMeAuthentication.setVisibility(View.VISIBLE);
            ivShaeFriend.setVisibility(View.VISIBLE);

        } else if (currentCity.equalsIgnoreCase("2")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.iv_me_rate);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ivHouseKline.setCompoundDrawables(null, drawable, null, null);
            Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_me_loan);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            ivMeRate.setCompoundDrawables(null, drawable1, null, null);

            Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_me_about);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            ivMeLoan.setCompoundDrawables(null, drawable2, null, null);
            Drawable drawable3 = getResources().getDrawable(R.mipmap.iv_me_authentication);
            drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
            ivMeAbout.setCompoundDrawables(null, drawable3, null, null);

            ivMeRate.setText(getString(R.string.string_lenders_toolBox));
            ivHouseKline.setText(getString(R.string.string_real_time_exchange_rate));
            ivMeLoan.setText(getString(R.string.string_about_us));

            //判断登录 判断是否是经纪人
            if (isLogin && !localstroge.isEmpty() && localstroge.equalsIgnoreCase("1")) {
                Drawable drawable4 = getResources().getDrawable(R.mipmap.iv_me_share_set);
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                ivMeAuthentication.setCompoundDrawables(null, drawable4, null, null);
                ivMeAbout.setText(getString(R.string.string_sharing_settings));
            } else {
                Drawable drawable4 = getResources().getDrawable(R.mipmap.iv_me_authentication);
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                ivMeAuthentication.setCompoundDrawables(null, drawable4, null, null);
                ivMeAbout.setText(getString(R.string.string_brokerage_certification));
            }

            // This replaces whatever the branch above set on ivMeAuthentication, so in city "2" it
            // shows the distance icon and label.
            Drawable drawable5 = getResources().getDrawable(R.mipmap.iv_ar_distance);
            drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
            ivMeAuthentication.setCompoundDrawables(null, drawable5, null, null);
            ivMeAuthentication.setText(getString(R.string.string_ar_distance));

            // INVISIBLE rather than GONE keeps the entry's space, so the surrounding layout does
            // not shift.
            ivShaeFriend.setVisibility(View.INVISIBLE);
        }

        //初始化客服电话
        GetTelephone();
    }

    /**
     * Fetches the broker record with a plain callback. isFirst becomes true for an empty company
     * name and false for a non-empty one; it stays as it was when the name is null or the body or
     * data is missing.
     */
    public void GetRealtor() {
        token = "Bearer " + SharePreferenceUtils.getKeyString(getActivity(), "userToken");
        pritaRenInterf.GetRealtor().enqueue(new Callback<RealtorBean>() {
            @Override
            public void onResponse(Call<RealtorBean> call, Response<RealtorBean> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }

                if (response.body().getData().getCompanyName() != null) {
                    if (response.body().getData().getCompanyName().equalsIgnoreCase("")) {
                        isFirst = true;
                    } else {
                        isFirst = false;
                    }
                }
            }

            @Override
            public void onFailure(Call<RealtorBean> call, Throwable t) {

            }
        });
    }

    /**
     * Time of the last accepted distance-picker tap, in milliseconds; the starting value of 0 lets
     * the first tap through.
     */
    private long lastClickTime = 0;

    /**
     * This is the fast-click interval: showDistanceList ignores taps closer together than this.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;  // 快速点击间隔

    /**
     * Link passed to the share events and copied by the copy-link event.
     */
    String url = "https://image.homes.example/android/app-release.apk";

    /**
     * Every listed id arrives here. Entries for personal data send a logged-out user to
     * QuickRegisterActivity with type 0 instead. The tool entries depend on currentCity and do
     * nothing when it is neither "1" nor "2".
     */
    @OnClick({R.id.rl_ask, R.id.iv_me_ad, R.id.iv_me_authentication, R.id.rl_fav, R.id.rl_setup, R.id.ll_book, R.id.ll_collection, R.id.ll_look, R.id.iv_me_rate, R.id.iv_me_loan, R.id.iv_me_about, R.id.tv_login_register, R.id.iv_me_edit_info, R.id.iv_shae_friend,R.id.iv_me_settings,R.id.tv_bind_email,R.id.iv_user_avatar,R.id.iv_house_kline})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_user_avatar:
                if(!isLogin){
                    startActivity(new Intent(getActivity(), QuickRegisterActivity.class).putExtra("type", 0));
                }
                break;
            case R.id.ll_collection:
                if (isLogin) {
                    // The page receives the stored user token as a query parameter of its address.
                    startActivity(new Intent(getActivity(), H5WebViewActivity.class).putExtra("h5Url", "https://m.homes.example/collection?android=1&token=" + SharePreferenceUtils.getKeyString(getActivity(), "userToken")));
                } else {
                    startActivity(new Intent(getActivity(), QuickRegisterActivity.class).putExtra("type", 0));
                }

                break;
            case R.id.ll_book:
                if (isLogin) {
                    startActivity(new Intent(getActivity(), H5WebViewActivity.class).putExtra("h5Url", "https://m.homes.example/myorder?android=1&token=" + SharePreferenceUtils.getKeyString(getActivity(), "userToken")));
                } else {
                    startActivity(new Intent(getActivity(), QuickRegisterActivity.class).putExtra("type", 0));
                }
                break;
            case R.id.ll_look:
                if (isLogin) {
                    startActivity(new Intent(getActivity(), H5WebViewActivity.class).putExtra("h5Url", "https://m.homes.example/history?android=1&token=" + SharePreferenceUtils.getKeyString(getActivity(), "userToken")));
                } else {
                    startActivity(new Intent(getActivity(), QuickRegisterActivity.class).putExtra("type", 0));
                }

                break;

            // Targets mirror the labels switchCityInfo assigned: in city "2" this button shows the
            // loan tool, so it opens the loan calculator.
            case R.id.iv_me_rate:
                if (currentCity.equalsIgnoreCase("1")) {
                    //实时汇率
                    startActivity(new Intent(getActivity(), H5WebViewActivity.class).putExtra("h5Url", "http://m.homes.example/RealTimeCurrency?android=1"));
                } else if (currentCity.equalsIgnoreCase("2")) {
                    //贷款计算器
                    startActivity(new Intent(getActivity(), H5WebViewActivity.class).putExtra("h5Url", "http://m.homes.example/LoanCalculator?android=1"));
                }

                break;
            case R.id.iv_me_loan:
                if (currentCity.equalsIgnoreCase("1")) {
                    startActivity(new Intent(getActivity(), H5WebViewActivity.class).putExtra("h5Url", "http://m.homes.example/LoanCalculator?android=1"));
                } else if (currentCity.equalsIgnoreCase("2")) {
                    startActivity(new Intent(getActivity(), AboutUsActivity.class));
                }

                break;
            case R.id.iv_house_kline:
                if (currentCity.equalsIgnoreCase("1")) {
                    //房市走势
                    startActivity(new Intent(getActivity(), H5WebViewActivity.class).putExtra("h5Url", "http://m.homes.example/houseTrend?android=1"));
                } else if (currentCity.equalsIgnoreCase("2")) {
                    //实时汇率
                    startActivity(new Intent(getActivity(), H5WebViewActivity.class).putExtra("h5Url", "http://m.homes.example/RealTimeCurrency?android=1"));
                }
                break;
            case R.id.iv_me_about:
                if (currentCity.equalsIgnoreCase("1")) {
                    startActivity(new Intent(getActivity(), AboutUsActivity.class));
                } else if (currentCity.equalsIgnoreCase("2")) {
                    // In city "2" this button carries the certification entry, so it repeats the
                    // city "1" logic of iv_me_authentication. Statuses "-1", "0" and "2" open
                    // RealtorInfoActivity with the status, "1" opens RealtorSetInfoActivity, and
                    // any other value, such as the initial empty string, does nothing.
                    if (isLogin) {
                        if (localstroge.equalsIgnoreCase("-1") || localstroge.equalsIgnoreCase("0") || localstroge.equalsIgnoreCase("2")) {
                            startActivity(new Intent(getActivity(), RealtorInfoActivity.class).putExtra("localstroge",localstroge));
                        } else if (localstroge.equalsIgnoreCase("1")) {
                            startActivity(new Intent(getActivity(), RealtorSetInfoActivity.class));
                        }
                    } else {
                        startActivity(new Intent(getActivity(), QuickRegisterActivity.class).putExtra("type", 0));
                    }
                }
                break;

            case R.id.iv_me_ad:
                // The dialog gets type 1 in its arguments and is shown through the child fragment
                // manager, so it belongs to this fragment.
                NormalShareDialogFragment normalShareDialogFragment = new NormalShareDialogFragment();
                Bundle shareArgs = new Bundle();
                shareArgs.putInt("type", 1);
                normalShareDialogFragment.setArguments(shareArgs);
                normalShareDialogFragment.show(getChildFragmentManager(), "normalShareDialogFragment");
                break;

            case R.id.rl_fav:  //我的偏好
                startActivity(new Intent(getActivity(), MyPreferenceActivity.class));
                break;
            case R.id.iv_me_edit_info:  //编辑个人信息
                if (isLogin) {
                    startActivity(new Intent(getActivity(), EditInfoActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickRegisterActivity.class).putExtra("type", 0));
                }
                break;
            case R.id.rl_setup:  //购房流程
                startActivity(new Intent(getActivity(), PurchaseProcessActivity.class));
                break;
            case R.id.rl_ask:  //免费咨询

                // hotLine is whatever GetTelephone last loaded or stored; the dialog receives it
                // together with type 0.
                CallPhoneDialogFragment callPhoneDialog = new CallPhoneDialogFragment();
                Bundle callArgs = new Bundle();
                callArgs.putString("phone", hotLine);
                callArgs.putInt("type", 0);

                callPhoneDialog.setArguments(callArgs);
                callPhoneDialog.show(getChildFragmentManager(), "callPhoneDialogFragment");

                break;
            case R.id.iv_me_settings:  //设置中心
                startActivity(new Intent(getActivity(),SettingsActivity.class));
                break;
            case R.id.tv_bind_email:
                //绑定邮箱
                startActivity(new Intent(getActivity(), BindEmailActivity.class));
                break;

            case R.id.iv_me_authentication:  //经纪人认证
                if (currentCity.equalsIgnoreCase("1")) {
                    if (isLogin) {
                        if (localstroge.equalsIgnoreCase("-1") || localstroge.equalsIgnoreCase("0") || localstroge.equalsIgnoreCase("2")) {
                            startActivity(new Intent(getActivity(), RealtorInfoActivity.class).putExtra("localstroge",localstroge));
                        } else if (localstroge.equalsIgnoreCase("1")) {
                            startActivity(new Intent(getActivity(), RealtorSetInfoActivity.class).putExtra("type", 0));
                        }
                    } else {
                        startActivity(new Intent(getActivity(), QuickRegisterActivity.class).putExtra("type", 0));
                    }
                } else if (currentCity.equalsIgnoreCase("2")) {
                    // In city "2" this entry shows the distance option, so it opens the same
                    // picker as the share entry.
                    showDistanceList();
                }
                break;

            case R.id.iv_shae_friend:
                // Opens the distance picker, not a share dialog.
                showDistanceList();
                break;

            case R.id.tv_login_register:
                if (!isLogin) {
                    startActivity(new Intent(getActivity(), QuickRegisterActivity.class).putExtra("type", 0));
                }
                break;

            default:
                break;
        }
    }

    private void RxAndroidClick(View view) {
        Observable.create(new MyOnSubscribe(view)).debounce(1, TimeUnit.SECONDS).subscribe(new Action1<View>() {
            @Override
            public void call(View aVoid) {

            }
        });
    }

    /**
     * Picker rows, reused and refilled on each accepted showDistanceList call.
     */
    List<DistanceDataBean> distanceDataBeans = new ArrayList<>();

    public void showDistanceList(){

        // Cleared first, so repeated opens keep exactly 11 rows instead of appending to the
        // previous ones.
        if(distanceDataBeans !=null && distanceDataBeans.size() > 0){
            distanceDataBeans.clear();
        }

        // Taps closer together than FAST_CLICK_DELAY_TIME are dropped. After a tap at 1000 ms, a
        // tap at 1400 ms differs by 400 < 500 and returns here; lastClickTime stays 1000, so a tap
        // at 1600 ms passes.
        if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        // Reads the position saved by onPickResult, so the wheel reopens on the last choice.
        currentSelectPosition = SharePreferenceUtils.getKeyint(getActivity(),"currentSelectPosition");

        // Builds 11 distances from 50 in steps of 25: i = 0 gives 50, i = 4 gives 150 and i = 10
        // gives 300.
        for(int i=0;i<11;i++){
            DistanceDataBean distanceDataBean = new DistanceDataBean();
            distanceDataBean.setDistance((50+i*25)+"");
            distanceDataBeans.add(distanceDataBean);
        }

        // The picker reports back through onPickResult because this fragment is passed as its
        // listener.
        DistanceSingleWheelPicker.instance()
                .setGravity(Gravity.BOTTOM)
                .setDefPosition(currentSelectPosition)
                .setDefValues("homeapp")
                .setUnits("")
                .showAllItem(true)
                .setResource(distanceDataBeans)
                .setPickerListener(this)
                .build()
                .show(getChildFragmentManager(), "single");

    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so this method can touch views and start
     * activities. Each event type is tested by its own if statement.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

        if (busEntity.getType() == EventBusState.CALLPHONE) {
            // A call request is answered by posting a check event with "0"; dialing happens only
            // on a NOTIFYCALLPHONE event.
            EventBus.getDefault().post(new BusEntity(EventBusState.CHECKPHONE, "0"));
        }


        if (busEntity.getType() == EventBusState.NOTIFYCALLPHONE) {
            //拨打热线
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + hotLine));
            startActivity(intent);
        }

        if (busEntity.getType() == EventBusState.VANCOUVER) {

            // Both city events reload the member data when logged in and relabel the tools.
            // switchCityInfo takes the city from preferences, not from the event.
            if (isLogin) {
                handler.sendEmptyMessage(1);
            }
            switchCityInfo();
        }

        if (busEntity.getType() == EventBusState.TORONTO) {
            if (isLogin) {
                handler.sendEmptyMessage(1);
            }
            switchCityInfo();
        }

        // 分享给微信好友
        if (busEntity.getType() == EventBusState.WX_SESSION) {
            // The last argument selects the share target: 0 here, and 1 for the timeline event
            // below.
            PritarenShareUtils.getInstance().shareApplication(url, "HomeApp", getString(R.string.string_pritaren_slogan), 0);
        }

        // 分享到朋友圈
        if (busEntity.getType() == EventBusState.WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareApplication(url, "HomeApp", getString(R.string.string_pritaren_slogan), 1);
        }

        if (busEntity.getType() == EventBusState.WX_LINK) {
            // Copies the shared link and confirms with a toast; context is the base class field.
            ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            myClipboard.setText(url);
            ToastUtils.customToast(context, getString(R.string.string_clipboard));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the single register in onCreateView. Unregistering in onDestroy rather than
        // when the view goes keeps events flowing while the cached view is detached.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Two-step lookup: the IP request returns an address, which is sent with currentCity to fetch
     * the hotline through the observableIO2Main transformer. enqueue returns at once, so the read
     * at the end of this method runs first. A later success overwrites both hotLine and its stored
     * copy.
     */
    public void GetTelephone() {
        pritaRenInterf.GetIP().enqueue(new Callback<IpAddressBean>() {
            @Override
            public void onResponse(Call<IpAddressBean> call, Response<IpAddressBean> response) {
                if (response.body() == null) {
                    return;
                }

                if (response.body().getData() != null) {
                    XStringUtils.getIPAddress(getActivity());
                    io.reactivex.Observable<RxBaseBean<String>> observable = pritaRenInterf.GetTelephone(response.body().getData().getIpAdress(), currentCity);
                    observable.compose(RxSchedulers.<String>observableIO2Main(getActivity()))
                            .subscribe(new BaseObserver<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    // A null number leaves the current hotline and the stored copy
                                    // in place.
                                    if (s != null) {
                                        hotLine = s;
                                        SharePreferenceUtils.saveKeyString(getActivity(), "hotLine", hotLine);
                                    }
                                }

                                @Override
                                public void onFailure(Throwable e, String errorMsg) {
                                    LogUtils.customLog("错误信息:" + errorMsg);
                                }
                            });
                }
            }

            @Override
            public void onFailure(Call<IpAddressBean> call, Throwable t) {
                LogUtils.customLog("错误信息:" + t.toString());
            }
        });

        // Runs before either callback, so hotLine first takes the value saved by an earlier
        // successful lookup.
        hotLine = SharePreferenceUtils.getKeyString(getActivity(), "hotLine");
    }

    /**
     * Default wheel position, loaded from preferences each time the picker opens.
     */
    int currentSelectPosition = 0;

    @Override
    public void onPickResult(String distance ,int position) {
        SharePreferenceUtils.saveKeyString(getActivity(),"arDistance",distance);
        SharePreferenceUtils.saveKeyint(getActivity(),"currentSelectPosition",position);
    }
}
