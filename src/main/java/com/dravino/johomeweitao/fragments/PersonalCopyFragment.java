/*
 * Drives the personal page: it shows the member's profile and counters, builds a paged grid of
 * feature tiles that depends on region, login state and agent status, and prepares app and listing
 * shares. onResume reads login, language and region from preferences, then GetTelephone and
 * handler message 1 fire Retrofit calls whose callbacks fill views, store values through
 * SharePreferenceUtils and rebuild the grid with addGridViewPager. Sharing runs in two steps: a
 * click or the PritaRenSDK share callback stores link, title and cover in fields and opens a
 * dialog, and the chosen target later arrives as an EventBus BusEntity handled in BusMain.
 */
package com.dravino.johomeweitao.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.pritaren.photoarticle.PritaRenSDK;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.AboutUsActivity;
import com.dravino.johomeweitao.activity.BindEmailActivity;
import com.dravino.johomeweitao.activity.CollectionListActivity;
import com.dravino.johomeweitao.activity.EditInfoActivity;
import com.dravino.johomeweitao.activity.LookHistoryListActivity;
import com.dravino.johomeweitao.activity.MyPreferenceActivity;
import com.dravino.johomeweitao.activity.PurchaseProcessActivity;
import com.dravino.johomeweitao.activity.SettingsActivity;
import com.dravino.johomeweitao.adapter.PritaRenViewPagerAdapter;
import com.dravino.johomeweitao.adapter.PersonalGridViewAdapter;
import com.dravino.johomeweitao.app.PritaRenApplication;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.base.BaseObserver;
import com.dravino.johomeweitao.bean.AboutUsBean;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.DistanceDataBean;
import com.dravino.johomeweitao.bean.GridItem;
import com.dravino.johomeweitao.bean.IpAddressBean;
import com.dravino.johomeweitao.bean.LookHistoryCountBean;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.bean.UserMemberBean;
import com.dravino.johomeweitao.forsale.ForsaleDetailsActivity;
import com.dravino.johomeweitao.home.NewHouseDetailActivity;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.im.ChatDetailActivity;
import com.dravino.johomeweitao.im.ChatListActivity;
import com.dravino.johomeweitao.network.PritaRenHttp;
import com.dravino.johomeweitao.realtor.RealtorInfoActivity;
import com.dravino.johomeweitao.realtor.RealtorSetInfoActivity;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.search.H5WebViewActivity;
import com.dravino.johomeweitao.sina.SinaUtils;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.FileUtils;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.CustomGridView;
import com.dravino.johomeweitao.widget.DistanceSingleWheelPicker;
import com.dravino.johomeweitao.widget.DistanceWheelPicker;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的页面
 */

public class PersonalCopyFragment extends BaseLazyFragment implements DistanceWheelPicker.OnPickerListener {


    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.tv_user_nick_name)
    TextView tvUserNickName;
    /**
     * Share title for the app-share flow. It is built on each iv_me_ad click, and the app-share
     * events in BusMain read it later, so those events carry whatever the last click set.
     */
    String title = "";
    @BindView(R.id.iv_me_edit_info)
    ImageView ivMeEditInfo;
    @BindView(R.id.iv_shae_friend)
    TextView ivShaeFriend;
    @BindView(R.id.tv_user_des)
    TextView tvUserDes;
    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tv_collection_count)
    TextView tvCollectionCount;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.tv_look_count)
    TextView tvLookCount;
    @BindView(R.id.ll_look)
    LinearLayout llLook;
    @BindView(R.id.tv_book_count)
    TextView tvBookCount;
    @BindView(R.id.ll_book)
    LinearLayout llBook;
    @BindView(R.id.tv_me_buy_setup)
    TextView tvMeBuySetup;
    @BindView(R.id.iv_me_buy_setup)
    ImageView ivMeBuySetup;
    @BindView(R.id.rl_setup)
    RelativeLayout rlSetup;
    @BindView(R.id.tv_me_free_ask)
    TextView tvMeFreeAsk;
    @BindView(R.id.iv_me_free_ask)
    ImageView ivMeFreeAsk;
    @BindView(R.id.rl_ask)
    RelativeLayout rlAsk;
    @BindView(R.id.grid_viewpager)
    ViewPager grid_viewpager;
    @BindView(R.id.home_top_title)
    RelativeLayout homeTopTitle;
    @BindView(R.id.iv_house_kline)
    TextView ivHouseKline;
    @BindView(R.id.iv_me_rate)
    TextView ivMeRate;
    @BindView(R.id.iv_me_loan)
    TextView ivMeLoan;
    @BindView(R.id.iv_me_about)
    TextView ivMeAbout;
    @BindView(R.id.iv_realtor)
    TextView iv_realtor;
    @BindView(R.id.iv_me_settings)
    ImageView ivMeSettings;
    @BindView(R.id.iv_me_authentication)
    TextView ivMeAuthentication;
    @BindView(R.id.iv_me_ad)
    ImageView ivMeAd;
    @BindView(R.id.tv_me_buy_setup1)
    TextView tvMeBuySetup1;
    @BindView(R.id.iv_me_buy_setup1)
    ImageView ivMeBuySetup1;
    @BindView(R.id.rl_setup1)
    RelativeLayout rlSetup1;
    @BindView(R.id.tv_me_free_ask1)
    TextView tvMeFreeAsk1;
    @BindView(R.id.iv_me_free_ask1)
    ImageView ivMeFreeAsk1;
    @BindView(R.id.rl_ask1)
    RelativeLayout rlAsk1;
    @BindView(R.id.tv_me_fav1)
    TextView tvMeFav1;
    @BindView(R.id.iv_me_fav1)
    ImageView ivMeFav1;
    @BindView(R.id.rl_fav1)
    RelativeLayout rlFav1;
    @BindView(R.id.tv_me_fav)
    TextView tvMeFav;
    @BindView(R.id.iv_me_fav)
    ImageView ivMeFav;
    @BindView(R.id.rl_fav)
    RelativeLayout rl_fav;
    /**
     * Holds the hosting Activity while the fragment is attached, otherwise the application
     * context. It is reassigned in onCreateView and again in onResume, and most calls in this
     * class resolve strings and preferences through it.
     */
    Context context;
    @BindView(R.id.tv_bind_email)
    TextView tv_bind_email;

    @BindView(R.id.tv_login_register)
    TextView tv_login_register;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.my_buy_method)
    TextView my_buy_method;
    //全局变量
    private List<GridItem> dataList = new ArrayList<>();
    /**
     * One CustomGridView per page of tiles. addGridViewPager clears and refills it on every
     * rebuild, so it never keeps pages from an earlier grid.
     */
    private List<GridView> gridList = new ArrayList<>();
    /**
     * Tiles per page. With number_columns set to 3, a full page holds 7 rows, and addGridViewPager
     * divides the tile count by this value, rounding up, to get the number of pages.
     */
    public int item_grid_num = 21;
    public int number_columns = 3;//一行有多少列

    //用户是否是经纪人
    String localstroge = "3";
    String fromApp = "1";
    String agentid = "";
    /**
     * Region code compared against "1", "2" and "3" in addGridItem and onViewClicked. It is read
     * again from preferences in several places, and GetTelephone may set it from the IP lookup
     * when nothing is stored.
     */
    String currentCity;
    /**
     * memberId, type, devuser and crm come from the member response, and type is also overwritten
     * by the agent-detail response. addGridItem reads all four, and memberId also serves as the
     * share channel code for agents and as the author id for the article pages.
     */
    int memberId;
    int type;
    int devuser;
    int crm;
    /**
     * Created in lazyLoad. saveBitmap takes its output directory from here, so a QR code can only
     * be saved after lazyLoad has run.
     */
    public FileUtils fileUtils;

    /**
     * agentName and agentAvatarUrl are filled by GetRealtor. They feed the agent share title, the
     * poster arguments and the avatar drawn into the saved QR code.
     */
    String agentName;
    String agentAvatarUrl;
    /**
     * Short link for the app download page, set by getShort on a successful response. It stays
     * null until the first success, and every reader falls back to apkDownloadUrl while it is
     * null.
     */
    String faceBookUrl;
    /**
     * Link, cover, description and title of the listing page last shared through the PritaRenSDK
     * share callback. The listing-share events in BusMain read them.
     */
    String beautyUrl, beautyCover, beautyDesc, beautyTitle;
    String faceBookBeautyUrl;
    Context beautyContext;
    /**
     * Rebuilt on every iv_me_ad click and read by the app-share events. It is null until the first
     * click.
     */
    String apkDownloadUrl;//apk下载链接
    /**
     * Rows for the distance picker, refilled with 20 entries on every showDistanceList call.
     */
    List<DistanceDataBean> distanceDataBeans = new ArrayList<>();
    /**
     * Service phone number returned by GetTelephone. It stays null until that chained request
     * succeeds, and the call dialog receives whatever value it holds at click time.
     */
    String hotLine;
    int PHOTO_ARTICLE_CODE = 1001;//文章页面返回
    /**
     * Row preselected in the distance picker. It is 5 when no distance has been saved yet,
     * otherwise the index stored by onPickResult.
     */
    int currentSelectPosition = 0;

    //刷新经纪人资料、浏览记录和用户信息
    Handler handler = new Handler() {
        // The no-argument Handler is bound to the Looper of the thread that constructs the
        // fragment. Only message 1 does any work: it sends three independent asynchronous requests
        // (agent details, browsing count and member info), and their callbacks may finish in any
        // order.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                GetRealtor();
                // The device's unique id keys both the browsing-history count and the member
                // lookup, so the counts follow the device as well as the token.
                String serial = XStringUtils.getUniqueId(context);
                LogUtils.customLog("serial:" + serial);
                // Refreshes the bearer token from the stored userToken before the requests go out.
                // The member response below may replace the stored token.
                token = "Bearer " + SharePreferenceUtils.getKeyString(context, "userToken");
                // Seconds since the epoch as a string, for example 12345678 ms gives "12345". The
                // MD5 of the fixed prefix plus this exact string is sent along with it, so both
                // values must come from the same timestamp.
                String timestamp = System.currentTimeMillis() / 1000 + "";
                String encryption = XStringUtils.md5("YOUR_TIMESTAMP_SALT" + timestamp);
                LogUtils.customLog("timestamp:" + timestamp);
                LogUtils.customLog("TimestampEncryption:" + encryption);
                pritaRenInterf.HistoryCount(serial, currentCity).enqueue(new retrofit2.Callback<LookHistoryCountBean>() {
                    @Override
                    public void onResponse(@NotNull Call<LookHistoryCountBean> call, @NotNull Response<LookHistoryCountBean> response) {
                        // A missing body, as on a non-success HTTP status, leaves the previous
                        // count on screen. Failures are ignored silently in onFailure.
                        if (response.body() == null) {
                            return;
                        }
                        tvLookCount.setText(response.body().getData() + "");
                    }

                    @Override
                    public void onFailure(@NotNull Call<LookHistoryCountBean> call, @NotNull Throwable t) {

                    }
                });
                //获取用户信息
                pritaRenInterf.PersonGetMember(timestamp, encryption, currentCity, serial).enqueue(new retrofit2.Callback<UserMemberBean>() {
                    @Override
                    public void onResponse(@NotNull Call<UserMemberBean> call, @NotNull Response<UserMemberBean> response) {
                        if (response.body() == null) {
                            return;
                        }
                        UserMemberBean userMemberBean = response.body();
                        // An error flag or missing data drops to the else branch, which shows a
                        // logged-out view but leaves isLogin unchanged.
                        if (!userMemberBean.isError() && userMemberBean.getData() != null) {
                            // Stores the token returned by the server, replacing the one this
                            // request was sent with.
                            SharePreferenceUtils.saveKeyString(getActivity(), "userToken", userMemberBean.getData().getToken());
                            // An empty login name falls back to the mobile number as the display
                            // name.
                            if (userMemberBean.getData().getMemberLoginName().equalsIgnoreCase("")) {
                                tvUserNickName.setText(userMemberBean.getData().getMemberMobile());
                            } else {
                                tvUserNickName.setText(userMemberBean.getData().getMemberLoginName());
                            }
                            // The placeholder shows while the avatar loads, the same icon is used
                            // on error, and the inherited transformation is applied before
                            // centerCrop and fit size the image to the view.
                            Picasso.with(context).load(userMemberBean.getData().getMemberPic())
                                    .placeholder(R.mipmap.iv_me_default_icon).error(R.mipmap.iv_me_default_icon)
                                    .transform(transformation).centerCrop().fit()
                                    .into(ivUserAvatar);
                            tvCollectionCount.setText(userMemberBean.getData().getMemberFavoriteCount() + "");
                            tvBookCount.setText(userMemberBean.getData().getMemberReservation() + "");
                            // The checked value as a string becomes localstroge. A value of "1" is
                            // treated as an agent everywhere in this class, for tiles, chat
                            // routing, share channel and titles.
                            localstroge = userMemberBean.getData().getChecked() + "";
                            memberId = userMemberBean.getData().getMemberId();
                            type = userMemberBean.getData().getType();
                            devuser = userMemberBean.getData().getDevuser();
                            crm = userMemberBean.getData().getCrm();
                            LogUtils.customLog("经纪ID:" + memberId);
                            SharePreferenceUtils.saveKeyString(getActivity(), "loginName", userMemberBean.getData().getMemberLoginName());
                            SharePreferenceUtils.saveKeyString(getActivity(), "realtor_img", userMemberBean.getData().getMemberPic());
                            SharePreferenceUtils.saveKeyString(getActivity(), "memberPic", userMemberBean.getData().getMemberPic());
                            SharePreferenceUtils.saveKeyString(getActivity(), "memberLoginName", userMemberBean.getData().getMemberLoginName());
                            // The member id is saved under both agentid and jjid, and localstroge
                            // and crm are saved as well, so other screens can read them from
                            // preferences.
                            SharePreferenceUtils.saveKeyString(getActivity(), "agentid", memberId + "");
                            SharePreferenceUtils.saveKeyString(context, "localstroge", localstroge + "");
                            SharePreferenceUtils.saveKeyString(context, "jjid", memberId + "");
                            SharePreferenceUtils.saveKeyint(context, "crm", crm);
                            // Only an email-validated value of 1 counts as bound. Any other value
                            // stores false.
                            if (userMemberBean.getData().getMemberEmailValidated() == 1) {
                                SharePreferenceUtils.saveKeyBoolean(getActivity(), "isBindEmail", true);
                            } else {
                                SharePreferenceUtils.saveKeyBoolean(getActivity(), "isBindEmail", false);
                            }
                            // The realtor badge needs agent status and a type of 0 or more. Only
                            // the logged-out branch of onResume hides it again.
                            if (localstroge.equalsIgnoreCase("1") && type > -1) {
                                iv_realtor.setVisibility(View.VISIBLE);
                            }
                            // The grid is rebuilt after localstroge, type, devuser and crm are
                            // assigned, because addGridItem reads those fields to choose the agent
                            // tiles.
                            addGridViewPager();
                            tvUserDes.setText(context.getString(R.string.string_pritaren_slogan));
                        } else {
                            // Resets the visible profile and counters to defaults and hides the
                            // email binding entry.
                            ivUserAvatar.setImageResource(R.mipmap.iv_me_default_icon);
                            tvUserNickName.setText(context.getString(R.string.string_login_regiter));
                            tvUserDes.setText(context.getString(R.string.string_pritaren_slogan));
                            tvUserDes.setCompoundDrawables(null, null, null, null);
                            tvCollectionCount.setText("0");
                            tvBookCount.setText("0");
                            tvLookCount.setText("0");
                            tv_bind_email.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<UserMemberBean> call, @NotNull Throwable t) {

                    }
                });
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated, bound and wired only on the first call. Later calls return the
        // cached mMainView, so the SDK callbacks, the EventBus registration and lazyLoad are set
        // up once per fragment instance.
        if (mMainView == null) {

            // 主视图
            mMainView = inflater.inflate(R.layout.fragment_personal, container, false);
            // 布局已准备
            isPrepared = true;
            // Binding happens before anything touches the annotated views. Without it, the
            // callbacks and lazyLoad would find the view fields still null.
            ButterKnife.bind(this, mMainView);
            // Falls back to the application context when the fragment is not yet attached, so
            // string and preference lookups still work.
            if (isAdded()) {
                context = getActivity();
            } else {
                context = PritaRenApplication.CONTEXT;
            }
            // The lambda's context parameter hides the context field inside this block. It is the
            // SDK-supplied context and is stored as beautyContext for the listing-share events.
            PritaRenSDK.INSTANCE.setShareCallback((context, requireFragmentManager, url, title, description, imageUrl) -> {
                beautyContext = context;
                beautyUrl = url;
                beautyCover = imageUrl;
                // The description is always blank for listing shares, whatever the SDK passes.
                beautyDesc = "";
                beautyTitle = title;
                LogUtils.customLog("beautyTitle:" + beautyTitle);
                LogUtils.customLog("beautyDesc:" + beautyDesc);
                // The short link for the shared page is fetched asynchronously. Types 83 and 85
                // read faceBookBeautyUrl, which keeps its previous value until the response sets
                // it, or beautyUrl while it is null.
                getShortBeauty();
                // Type 0 with isShowSina true tells the share dialog to offer the listing targets.
                // The chosen target comes back as an EventBus event that BusMain handles with the
                // beauty fields.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putBoolean("isShowSina", true);
                WithoutHouseShareNormalShareDialogFragment normalDialog = new WithoutHouseShareNormalShareDialogFragment();
                normalDialog.setArguments(bundle);
                normalDialog.show(requireFragmentManager, "normalShareDialogFragment");
                // Each SDK callback returns null because its functional type demands a value.
                return null;
            });
            // houseType strings are routed as follows: "2" and "5" go to NewHouseDetailActivity,
            // "1" to SecondHouseDetailActivity, "3" and "6" to ForsaleDetailsActivity, and "4" to
            // TorSecondHouseDetailActivity. Any other value starts nothing, and every target
            // receives houseId under "id".
            PritaRenSDK.INSTANCE.setAppDetailCallback((detailContext, houseType, houseId) -> {
                if (houseType.equalsIgnoreCase("2") || houseType.equalsIgnoreCase("5")) {
                    //2、5：新房->NewHouseDetailActivity(houseId)
                    startActivity(new Intent(requireContext(), NewHouseDetailActivity.class).putExtra("id", houseId));
                } else if (houseType.equalsIgnoreCase("1")) {
                    //1：二手房->SecondHouseDetailActivity(houseId)
                    startActivity(new Intent(requireContext(), SecondHouseDetailActivity.class).putExtra("id", houseId));
                } else if (houseType.equalsIgnoreCase("3") || houseType.equalsIgnoreCase("6")) {
                    //3、6：爆款房->ForsaleDetailsActivity(houseId)
                    startActivity(new Intent(requireContext(), ForsaleDetailsActivity.class).putExtra("id", houseId));
                } else if (houseType.equalsIgnoreCase("4")) {
                    //4：土耳其二手房->TorSecondHouseDetailActivity(houseId)
                    startActivity(new Intent(requireContext(), TorSecondHouseDetailActivity.class).putExtra("id", houseId));
                }
                return null;
            });
            PritaRenSDK.INSTANCE.setAppChatCallback((chatId, chatName) -> {
                // isLogin and localstroge are read when the SDK invokes the callback, not when it
                // was registered, so they reflect the latest onResume or member response.
                if (isLogin) {
                    //非经纪人直接进入聊天，经纪人进入会话列表
                    if (!localstroge.equalsIgnoreCase("1")) {
                        ChatInfo chatInfo = new ChatInfo();
                        // A one-to-one chat is opened with type 1, and setDetail(false) is passed
                        // to ChatDetailActivity together with the peer id and name.
                        chatInfo.setType(1);
                        chatInfo.setId(chatId);
                        chatInfo.setChatName(chatName);
                        chatInfo.setDetail(false);
                        Intent intent = new Intent(requireContext(), ChatDetailActivity.class);
                        intent.putExtra("chatInfo", chatInfo);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(requireContext(), ChatListActivity.class));
                    }
                } else {
                    toLoginActivity(requireContext());
                }
                return null;
            });
            PritaRenSDK.INSTANCE.setAppCallPhoneCallback((fragmentManager, phone, city) -> {
                // Delegates to callPhoneTips with the current agent flag and the SDK's fragment
                // manager, so the dialog attaches to the SDK's screen.
                callPhoneTips(phone, city, localstroge, fragmentManager);
                return null;
            });
            // Registration with EventBus happens once here and is undone in onDestroy. Every
            // BusEntity posted while the fragment lives reaches BusMain.
            PritarenShareUtils.getInstance().registerAppToWx(context);
            EventBus.getDefault().register(this);
            lazyLoad();
        }
        // 因为共用一个Fragment视图，所以当前这个视图已被加载到Activity中，必须先清除后再加入Activity
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        return mMainView;
    }

    @Override
    protected void lazyLoad() {
        // Work starts only once the layout is prepared and the fragment is visible, and it stops
        // once mHasLoadedOnce is set. Because onCreateView also calls this method, whichever of
        // the two events comes second triggers the load.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        // Toolbar colour alpha follows the collapse fraction, the absolute offset divided by the
        // total scroll range. For example, an offset of -150 with a range of 300 gives 0.5, and a
        // fully collapsed bar reaches 1.
        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                AppFragmentToolbar.setBackgroundColor(changeAlpha(context.getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange()));
            }
        });
        // fileUtils must exist before any QR save, and getAboutUs needs pritaRenInterf to be set
        // already.
        fileUtils = new FileUtils(getActivity());
        getAboutUs();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so callbacks use the current Activity.
        if (isAdded()) {
            context = getActivity();
        } else {
            context = PritaRenApplication.getCONTEXT();
        }
        //读取手机语言
        localLanguage = SharePreferenceUtils.getLanguage(context, "language");
        if (localLanguage.contains("en")) {
            localLanguage = "en";
        } else if (localLanguage.contains("cn") || localLanguage.contains("zh")) {
            localLanguage = "cn";
        } else if (localLanguage.contains("ko") || localLanguage.contains("kr")) {
            localLanguage = "kr";
        }
        //给Http请求用的语言
        if (localLanguage.contains("en")) {
            httpLanguage = "en";
        } else if (localLanguage.contains("cn")) {
            httpLanguage = "cn";
        } else if (localLanguage.contains("kr")) {
            httpLanguage = "kr";
        }
        // The shared Retrofit interface is fetched before any request. GetTelephone, the handler
        // and getAboutUs all depend on it.
        pritaRenInterf = PritaRenHttp.getInstance().getPritaRenInterf();
        currentCity = SharePreferenceUtils.getKeyString(context, "currentCity");
        // Login state comes from preferences on every resume. Logging in or out elsewhere is
        // picked up here.
        isLogin = SharePreferenceUtils.getKeyBoolean(context, "isLogin");
        if (isLogin) {
            currentCity = SharePreferenceUtils.getKeyString(context, "currentCity");
            tv_login_register.setVisibility(View.GONE);
            // Both branches run the IP lookup, which also fetches the browsing count, rebuilds the
            // grid and loads the hotline. Only the logged-in branch adds the member refresh.
            GetTelephone();
            handler.sendEmptyMessage(1);
        } else {
            GetTelephone();
            tv_login_register.setVisibility(View.VISIBLE);
            // Logged-out defaults: the realtor badge is hidden, the counters are zeroed and
            // localstroge goes back to "3", so the grid and chat routing treat the user as a
            // non-agent.
            iv_realtor.setVisibility(View.INVISIBLE);
            tvUserNickName.setText("");
            ivUserAvatar.setImageResource(R.mipmap.iv_me_default_icon);
            tvUserDes.setText(context.getString(R.string.string_pritaren_slogan));
            tvUserDes.setCompoundDrawables(null, null, null, null);
            tvCollectionCount.setText("0");
            tvBookCount.setText("0");
            tvLookCount.setText("0");
            tv_bind_email.setVisibility(View.GONE);
            isLogin = false;
            localstroge = "3";
        }
    }

    //获取经纪人资料
    public void GetRealtor() {
        // Requests agent details and, on success, pushes the auth header, author identity and
        // region/language config into PritaRenSDK so its article pages act as this agent. A null
        // body or null data changes nothing.
        String serial = XStringUtils.getUniqueId(context);
        pritaRenInterf.GetAgentDetailWithAlgo(serial, httpLanguage, agentid, currentCity, fromApp).enqueue(new Callback<AgentDetails>() {
            @Override
            public void onResponse(@NotNull Call<AgentDetails> call, @NotNull Response<AgentDetails> response) {
                if (response.body() == null) {
                    return;
                }
                AgentDetails.DataBean myBean = response.body().getData();
                if (myBean != null) {
                    type = myBean.getType();
                    agentName = myBean.getUserName();
                    agentAvatarUrl = myBean.getHeadPic();
                    // The header uses the token stored at the moment this response arrives, which
                    // may already be the token saved by the parallel member response.
                    PritaRenSDK.INSTANCE.addHttpHeader("blade-auth", "Bearer " + SharePreferenceUtils.getKeyString(getActivity(), "userToken"));
                    PritaRenSDK.INSTANCE.setAuthor(myBean.getId() + "", agentName, agentAvatarUrl);
                    LogUtils.customLog("currentCity：" + currentCity);
                    LogUtils.customLog("memberId：" + myBean.getId());
                    LogUtils.customLog("agentName：" + agentName);
                    LogUtils.customLog("agentAvatarUrl：" + agentAvatarUrl);
                    PritaRenSDK.INSTANCE.addConfig(currentCity, httpLanguage);
                    PritaRenSDK.INSTANCE.closeLog();
                    // The agent's province is saved as jjProvince. addGridItem compares it with
                    // the current city to decide whether to show the realtor-main tile.
                    SharePreferenceUtils.saveKeyString(requireContext(), "jjProvince", myBean.getProvince());
                }
            }

            @Override
            public void onFailure(@NotNull Call<AgentDetails> call, @NotNull Throwable t) {

            }
        });
    }

    public void getHistoryCount() {
        String serial = XStringUtils.getUniqueId(context);
        LogUtils.customLog("serial:" + serial);
        // Same request as in the handler. It runs from GetTelephone after the region is resolved,
        // so the count matches the current city.
        pritaRenInterf.HistoryCount(serial, currentCity).enqueue(new Callback<LookHistoryCountBean>() {
            @Override
            public void onResponse(@NotNull Call<LookHistoryCountBean> call, @NotNull Response<LookHistoryCountBean> response) {
                if (response.body() == null) {
                    return;
                }
                tvLookCount.setText(response.body().getData() + "");
            }

            @Override
            public void onFailure(@NotNull Call<LookHistoryCountBean> call, @NotNull Throwable t) {

            }
        });
    }

    //获取关于我们的内容
    public void getAboutUs() {
        // Loads the treaty texts in the language httpLanguage holds when lazyLoad runs and stores
        // them in preferences by position.
        pritaRenInterf.GetPritarenTreatyList(httpLanguage).enqueue(new Callback<AboutUsBean>() {
            @Override
            public void onResponse(@NotNull Call<AboutUsBean> call, @NotNull Response<AboutUsBean> response) {
                if (response.body() == null) {
                    return;
                }
                // Positions 0 to 4 map to intro, agreement, disclaimer, contact and privacy
                // policy. For example, a list of 3 stores only the first three, and the keys for
                // contact and privacy policy keep earlier stored values.
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    int currentSize = response.body().getData().size();
                    if (currentSize > 0) {
                        SharePreferenceUtils.saveKeyString(context, "pritaren_intro", response.body().getData().get(0).getContentTxt());
                    }
                    if (currentSize > 1) {
                        SharePreferenceUtils.saveKeyString(context, "pritaren_agreement", response.body().getData().get(1).getContentTxt());
                    }
                    if (currentSize > 2) {
                        SharePreferenceUtils.saveKeyString(context, "pritaren_disclaimer", response.body().getData().get(2).getContentTxt());
                    }
                    if (currentSize > 3) {
                        SharePreferenceUtils.saveKeyString(context, "pritaren_contact", response.body().getData().get(3).getContentTxt());
                    }
                    if (currentSize > 4) {
                        SharePreferenceUtils.saveKeyString(context, "pritaren_privacy_policy", response.body().getData().get(4).getContentTxt());
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<AboutUsBean> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * 添加菜单item
     */
    public List<GridItem> addGridItem() {
        // Reads the city from preferences again and appends tiles to dataList, then returns that
        // same list. Callers must clear it first, as addGridViewPager does, or tiles repeat.
        currentCity = SharePreferenceUtils.getKeyString(context, "currentCity");
        // Region "1" shows the ll block. For example, a logged-out user gets 6 tiles: the five
        // base tiles plus brokerage certification. An agent with type 0, devuser 1 and crm 1 gets
        // 9 tiles: the base five, my listing, sharing settings, my videos and VR houses. The CRM
        // and article tiles are skipped because type is 0.
        if (currentCity.equalsIgnoreCase("1")) {
            my_buy_method.setText(String.format("%s%s", context.getString(R.string.string_purchasing_tool), context.getString(R.string.string_van)));
            ll.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.GONE);
            dataList.add((new GridItem(context.getString(R.string.string_real_estate_market), R.mipmap.iv_me_house)));
            dataList.add((new GridItem(context.getString(R.string.string_real_time_exchange_rate), R.mipmap.iv_me_rate)));
            dataList.add((new GridItem(context.getString(R.string.string_lenders_toolBox), R.mipmap.iv_me_loan)));
            dataList.add((new GridItem(context.getString(R.string.string_ar_distance), R.mipmap.iv_ar_distance)));
            dataList.add((new GridItem(context.getString(R.string.string_about_us), R.mipmap.iv_me_about)));
            // A type of 0 or more gives the personal listing tile, -1 gives the company listing
            // tile, and any other negative type gives neither.
            if (isLogin && localstroge.equalsIgnoreCase("1")) {
                if (type > -1) {
                    dataList.add((new GridItem(context.getString(R.string.string_my_listing), R.mipmap.iv_my_listing)));
                } else if (type == -1) {
                    dataList.add((new GridItem(context.getString(R.string.string_company_listing), R.mipmap.iv_my_listing)));
                }
            }
            // Agents get sharing settings in place of brokerage certification, so exactly one of
            // the two tiles is always present.
            if (isLogin && localstroge.equalsIgnoreCase("1")) {
                dataList.add((new GridItem(context.getString(R.string.string_sharing_settings), R.mipmap.iv_me_share_set)));
            } else {
                dataList.add((new GridItem(context.getString(R.string.string_brokerage_certification), R.mipmap.iv_me_authentication)));
            }
            if (isLogin && localstroge.equalsIgnoreCase("1")) {
                //视频功能
                dataList.add((new GridItem(context.getString(R.string.string_my_videos), R.mipmap.iv_me_video)));
                // VR houses needs devuser 1, and CRM needs crm 1 with any type other than 0.
                if (devuser == 1) {
                    dataList.add((new GridItem(context.getString(R.string.string_vr_houses), R.mipmap.iv_my_online_sales)));
                }
                if (crm == 1 && type != 0) {
                    dataList.add((new GridItem(context.getString(R.string.string_crm), R.mipmap.iv_crm)));
                }
            }
            //我的文章
            if (isLogin && localstroge.equalsIgnoreCase("1") && httpLanguage.equalsIgnoreCase("cn")) {
                if (type != 0 && type != -2) {
                    dataList.add(new GridItem(getString(R.string.string_photo_article), R.mipmap.iv_me_articles));
                    if (type == -1) {
                        dataList.add((new GridItem(getString(R.string.string_my_articles), R.mipmap.iv_me_examine)));
                        dataList.add((new GridItem(getString(R.string.string_article_examine), R.mipmap.iv_me_examine)));
                    } else {
                        dataList.add((new GridItem(getString(R.string.string_my_articles), R.mipmap.iv_me_examine)));
                        // The realtor-main tile needs the current city to equal the stored
                        // jjProvince, which GetRealtor saves asynchronously. A grid built before
                        // that response may lack the tile until the next rebuild.
                        if (currentCity.equalsIgnoreCase(SharePreferenceUtils.getKeyString(requireContext(), "jjProvince"))) {
                            dataList.add((new GridItem(getString(R.string.string_realtor_main), R.mipmap.iv_me_realtor_home)));
                        }
                    }
                }
            }
        } else if (currentCity.equalsIgnoreCase("2")) {
            my_buy_method.setText(String.format("%s%s", context.getString(R.string.string_purchasing_tool), context.getString(R.string.string_tor)));
            ll.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.GONE);
            dataList.add((new GridItem(context.getString(R.string.string_real_time_exchange_rate), R.mipmap.iv_me_rate)));
            dataList.add((new GridItem(context.getString(R.string.string_lenders_toolBox), R.mipmap.iv_me_loan)));
            dataList.add((new GridItem(context.getString(R.string.string_ar_distance), R.mipmap.iv_ar_distance)));
            dataList.add((new GridItem(context.getString(R.string.string_about_us), R.mipmap.iv_me_about)));
            if (isLogin && localstroge.equalsIgnoreCase("1")) {
                if (type > -1) {
                    dataList.add((new GridItem(context.getString(R.string.string_my_listing), R.mipmap.iv_my_listing)));
                } else if (type == -1) {
                    dataList.add((new GridItem(context.getString(R.string.string_company_listing), R.mipmap.iv_my_listing)));
                }
            }
            if (isLogin && localstroge.equalsIgnoreCase("1")) {
                dataList.add((new GridItem(context.getString(R.string.string_sharing_settings), R.mipmap.iv_me_share_set)));
            } else {
                dataList.add((new GridItem(context.getString(R.string.string_brokerage_certification), R.mipmap.iv_me_authentication)));
            }
            if (isLogin && localstroge.equalsIgnoreCase("1")) {
                //视频功能
                dataList.add((new GridItem(context.getString(R.string.string_my_videos), R.mipmap.iv_me_video)));
                if (devuser == 1) {
                    dataList.add((new GridItem(context.getString(R.string.string_vr_houses), R.mipmap.iv_my_online_sales)));
                }
                if (crm == 1 && type != 0) {
                    dataList.add((new GridItem(context.getString(R.string.string_crm), R.mipmap.iv_crm)));
                }
            }
            //我的文章
            if (isLogin && localstroge.equalsIgnoreCase("1") && httpLanguage.equalsIgnoreCase("cn")) {
                if (type != 0 && type != -2) {
                    dataList.add(new GridItem(getString(R.string.string_photo_article), R.mipmap.iv_me_articles));
                    if (type == -1) {
                        dataList.add((new GridItem(getString(R.string.string_my_articles), R.mipmap.iv_me_examine)));
                        dataList.add((new GridItem(getString(R.string.string_article_examine), R.mipmap.iv_me_examine)));
                    } else {
                        dataList.add((new GridItem(getString(R.string.string_my_articles), R.mipmap.iv_me_examine)));
                        if (currentCity.equalsIgnoreCase(SharePreferenceUtils.getKeyString(requireContext(), "jjProvince"))) {
                            dataList.add((new GridItem(getString(R.string.string_realtor_main), R.mipmap.iv_me_realtor_home)));
                        }
                    }
                }
            }
        } else if (currentCity.equalsIgnoreCase("3")) {
            my_buy_method.setText(String.format("%s%s", context.getString(R.string.string_purchasing_tool), context.getString(R.string.string_thai)));
            ll.setVisibility(View.GONE);
            ll1.setVisibility(View.VISIBLE);
            dataList.add((new GridItem(context.getString(R.string.string_real_time_exchange_rate), R.mipmap.iv_me_rate)));
            dataList.add((new GridItem(context.getString(R.string.string_about_us), R.mipmap.iv_me_about)));
            if (isLogin && localstroge.equalsIgnoreCase("1")) {
                dataList.add((new GridItem(context.getString(R.string.string_sharing_settings), R.mipmap.iv_me_share_set)));
            } else {
                dataList.add((new GridItem(context.getString(R.string.string_brokerage_certification), R.mipmap.iv_me_authentication)));
            }
            if (isLogin && localstroge.equalsIgnoreCase("1")) {
                //视频功能
                dataList.add((new GridItem(context.getString(R.string.string_my_videos), R.mipmap.iv_me_video)));
            }
        }

        // A city value other than "1", "2" or "3", including an empty string, returns an empty
        // list and leaves the ll, ll1 and my_buy_method views untouched.
        return dataList;
    }

    public void addGridViewPager() {
        // Clearing both lists first matters because addGridItem appends to dataList. Without it,
        // each rebuild would add another full set of tiles and stale pages.
        if (dataList != null && dataList.size() > 0) {
            dataList.clear();
        }
        if (gridList != null && gridList.size() > 0) {
            gridList.clear();
        }
        List<GridItem> gridDatas = addGridItem();
        // Pages are the tile count divided by 21, rounded up. For example, 9 tiles give 1 page, 21
        // give 1, 22 give 2, and an empty list gives 0 pages and an empty pager.
        int newSize = gridDatas.size() % item_grid_num == 0 ? gridDatas.size() / item_grid_num : gridDatas.size() / item_grid_num + 1;
        for (int i = 0; i < newSize; ++i) {//生成新的页数（内容+分页）
            CustomGridView myGrid = new CustomGridView(context);
            // Every page adapter receives the full tile list plus its page index, along with the
            // login and agent flags current at rebuild time.
            PersonalGridViewAdapter gridViewAdapter = new PersonalGridViewAdapter(context, gridDatas, i, isLogin, localstroge);
            myGrid.setNumColumns(number_columns);
            myGrid.setAdapter(gridViewAdapter);
            myGrid.setFocusable(false);
            myGrid.setFastScrollEnabled(false);
            gridList.add(myGrid);
        }
        grid_viewpager.setFocusable(false);
        grid_viewpager.setVisibility(View.VISIBLE);
        // A new pager adapter is created on each rebuild, so the pager never mixes old and new
        // grids.
        PritaRenViewPagerAdapter pagerAdapter = new PritaRenViewPagerAdapter();
        pagerAdapter.add(gridList);
        grid_viewpager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_me_rate, R.id.iv_me_loan, R.id.tv_login_register, R.id.iv_me_about, R.id.tv_bind_email,
            R.id.iv_me_edit_info, R.id.iv_house_kline, R.id.iv_me_authentication, R.id.iv_me_settings,
            R.id.iv_user_avatar, R.id.iv_shae_friend, R.id.rl_ask1, R.id.rl_ask, R.id.iv_me_ad,
            R.id.ll_collection, R.id.ll_look, R.id.rl_setup, R.id.ll_book, R.id.rl_fav, R.id.rl_setup1})
    public void onViewClicked(View view) {
        // Taps that CheckDoubleClick reports as too quick are dropped, so one tap cannot open the
        // same screen twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // The login entry and the avatar only act when logged out. A logged-in tap does
            // nothing.
            case R.id.tv_login_register:
            case R.id.iv_user_avatar:
                if (!isLogin) {
                    toLoginActivity(getActivity());
                }
                break;
            case R.id.iv_me_edit_info:
                if (isLogin) {
                    startActivity(new Intent(context, EditInfoActivity.class));
                } else {
                    toLoginActivity(getActivity());
                }
                break;
            // Only regions "1" and "2" have a web page here, and each opens a different one. Other
            // regions do nothing.
            case R.id.iv_me_rate:
                if (currentCity.equalsIgnoreCase("1")) {
                    startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", "http://m.househub.example/RealTimeCurrency?android=1"));
                } else if (currentCity.equalsIgnoreCase("2")) {
                    startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", "http://m.househub.example/LoanCalculator?android=1"));
                }
                break;
            // In region "2" this view opens AboutUsActivity instead of a web page.
            case R.id.iv_me_loan:
                if (currentCity.equalsIgnoreCase("1")) {
                    startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", "http://m.househub.example/LoanCalculator?android=1"));
                } else if (currentCity.equalsIgnoreCase("2")) {
                    startActivity(new Intent(context, AboutUsActivity.class));
                }
                break;
            // In region "2" the about view routes by agent status: "-1", "0" and "2" open
            // RealtorInfoActivity with that status, "1" opens RealtorSetInfoActivity, and the
            // default "3" opens nothing.
            case R.id.iv_me_about:
                if (currentCity.equalsIgnoreCase("1")) {
                    startActivity(new Intent(context, AboutUsActivity.class));
                } else if (currentCity.equalsIgnoreCase("2")) {
                    if (isLogin) {
                        if (localstroge.equalsIgnoreCase("-1") || localstroge.equalsIgnoreCase("0") || localstroge.equalsIgnoreCase("2")) {
                            startActivity(new Intent(context, RealtorInfoActivity.class).putExtra("localstroge", localstroge));
                        } else if (localstroge.equalsIgnoreCase("1")) {
                            startActivity(new Intent(context, RealtorSetInfoActivity.class));
                        }
                    } else {
                        toLoginActivity(getActivity());
                    }
                }
                break;
            // Opens without a login check. The member response hides this entry when the lookup
            // fails.
            case R.id.tv_bind_email:
                startActivity(new Intent(context, BindEmailActivity.class));
                break;
            case R.id.iv_house_kline:
                if (currentCity.equalsIgnoreCase("1")) {
                    startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", "http://m.househub.example/houseTrend?android=1"));
                } else if (currentCity.equalsIgnoreCase("2")) {
                    startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", "http://m.househub.example/RealTimeCurrency?android=1"));
                }
                break;
            // In region "1", certification follows the same status routing, except that agents get
            // type 0 as an extra. In region "2" the picker opens whether or not the user is logged
            // in.
            case R.id.iv_me_authentication:
                if (currentCity.equalsIgnoreCase("1")) {
                    if (isLogin) {
                        if (localstroge.equalsIgnoreCase("-1") || localstroge.equalsIgnoreCase("0") || localstroge.equalsIgnoreCase("2")) {
                            startActivity(new Intent(context, RealtorInfoActivity.class).putExtra("localstroge", localstroge));
                        } else if (localstroge.equalsIgnoreCase("1")) {

                            startActivity(new Intent(context, RealtorSetInfoActivity.class).putExtra("type", 0));
                        }
                    } else {
                        toLoginActivity(getActivity());
                    }
                } else if (currentCity.equalsIgnoreCase("2")) {
                    if (isLogin) {
                        showDistanceList();
                    } else {

                        showDistanceList();

                    }
                }
                break;
            case R.id.iv_shae_friend:
                showDistanceList();

                break;

            case R.id.iv_me_settings:
                //设置
                startActivity(new Intent(context, SettingsActivity.class));
                break;
            // Both entries show the same call dialog with the current hotLine, under separate tags
            // so the two can be told apart in the child fragment manager.
            case R.id.rl_ask:
            case R.id.rl_ask1:
                Bundle callArgs = new Bundle();
                callArgs.putString("phone", hotLine);
                callArgs.putInt("type", 0);
                CallPhoneDialogFragment callPhoneDialog;
                callPhoneDialog = new CallPhoneDialogFragment();
                callPhoneDialog.setArguments(callArgs);
                if (view.getId() == R.id.rl_ask) {
                    callPhoneDialog.show(getChildFragmentManager(), "callPhoneDialogFragment");
                } else {
                    callPhoneDialog.show(getChildFragmentManager(), "callPhoneDialogFragment1");
                }
                break;
            case R.id.ll_look:
                startActivity(new Intent(context, LookHistoryListActivity.class));
                break;
            case R.id.ll_book:
                if (isLogin) {
                    // The order page receives the stored user token as a query parameter and opens
                    // only when the user is logged in.
                    startActivity(new Intent(context, H5WebViewActivity.class).putExtra("h5Url", "https://m.househub.example/myorder?android=1&token=" + SharePreferenceUtils.getKeyString(context, "userToken")));
                } else {
                    toLoginActivity(getActivity());
                }
                break;
            case R.id.ll_collection:
                if (isLogin) {
                    startActivity(new Intent(context, CollectionListActivity.class));
                } else {
                    toLoginActivity(getActivity());
                }
                break;
            case R.id.rl_setup:
                startActivity(new Intent(context, PurchaseProcessActivity.class));
                break;
            case R.id.rl_setup1:
                startActivity(new Intent(context, PurchaseProcessActivity.class));
                break;
            case R.id.rl_fav:
                //我的偏好
                startActivity(new Intent(context, MyPreferenceActivity.class));
                break;
            // Prepares the app share. The link is the download page, switched to its English
            // variant by the string replace when httpLanguage is "en", plus a channel code. For
            // example, a logged-in agent with memberId 42 gets a link ending in "channelCode=42".
            case R.id.iv_me_ad:
                //分享App

                apkDownloadUrl = "";
                //英文使用 downloadEn 下载页
                if (httpLanguage.equalsIgnoreCase("en")) {
                    apkDownloadUrl = "http://m.househub.example/download".replace("download", "downloadEn") + "?channelCode=";
                } else {
                    apkDownloadUrl = "http://m.househub.example/download?channelCode=";
                }
                // Non-agents and logged-out users share the stored channelCode instead of a member
                // id.
                String channelCode = SharePreferenceUtils.getKeyString(getActivity(), "channelCode");
                if (isLogin) {
                    //经纪人
                    if (localstroge.equalsIgnoreCase("1")) {
                        apkDownloadUrl += memberId;
                    } else {
                        apkDownloadUrl += channelCode;
                    }
                } else {
                    apkDownloadUrl += channelCode;
                }

                // Agents get their own name before the title suffix. Everyone else gets the
                // generic app title.
                if (isLogin) {
                    //经纪人
                    if (localstroge.equalsIgnoreCase("1")) {
                        title = agentName + getString(R.string.string_agent_share_app_title);
                    } else {
                        title = getString(R.string.string_normal_user_app_title);
                    }
                } else {
                    title = getString(R.string.string_normal_user_app_title);
                }

                // The short link is requested before the dialog opens. Types 84 and 86 read
                // faceBookUrl, which holds the previous value until this response arrives, or
                // apkDownloadUrl while it is null.
                getShort();
                // isRealtor depends only on localstroge, which onResume resets to "3" on logout,
                // so a logged-out user always gets false.
                Bundle shareArgs = new Bundle();
                shareArgs.putInt("type", 1);
                if (localstroge.equalsIgnoreCase("1")) {
                    shareArgs.putBoolean("isRealtor", true);
                } else {
                    shareArgs.putBoolean("isRealtor", false);
                }
                AppShareDialogFragment appShareDialogFragment = new AppShareDialogFragment();
                appShareDialogFragment.setArguments(shareArgs);
                appShareDialogFragment.show(getChildFragmentManager(), "appShareDialogFragment");
                break;
        }
    }


    //选择用距离
    public void showDistanceList() {
        // The rows are cleared before refilling, so reopening the picker does not pile up 40 or 60
        // entries.
        if (distanceDataBeans != null && distanceDataBeans.size() > 0) {
            distanceDataBeans.clear();
        }
        String distance = SharePreferenceUtils.getKeyString(context, "arDistance");
        if (distance.equalsIgnoreCase("")) {
            // Position 5 is used when no distance has been saved. Index 5 of the list holds "300".
            currentSelectPosition = 5;
        } else {
            currentSelectPosition = SharePreferenceUtils.getKeyint(context, "currentSelectPosition");
        }
        // Builds 20 rows of (i + 1) * 50, which gives 50, 100, up to 1000.
        for (int i = 0; i < 20; ++i) {
            DistanceDataBean distanceDataBean = new DistanceDataBean();
            distanceDataBean.setDistance((i + 1) * 50 + "");
            distanceDataBeans.add(distanceDataBean);
        }
        // This fragment is the picker listener, so the chosen value comes back through
        // onPickResult, which saves it for the next opening.
        DistanceSingleWheelPicker.instance()
                .setGravity(Gravity.BOTTOM)
                .setDefPosition(currentSelectPosition)
                .setDefValues("househub")
                .setUnits("")
                .showAllItem(true)
                .setResource(distanceDataBeans)
                .setPickerListener(PersonalCopyFragment.this)
                .build()
                .show(getChildFragmentManager(), "single");

    }

    //EventBus主线程
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void BusMain(BusEntity busEntity) {
        // Called on the main thread for every posted BusEntity. Each type is tested in its own if
        // rather than an else-if chain, so the checks run through to the end of the method.
        busEntity.getType();
        //AR页面 距离选择
        if (busEntity.getType() == 57) {
            showDistanceList();
        }
        //发布文章
        if (busEntity.getType() == EventBusState.PHOTO_ARTICLE) {
            // The editor opens with PHOTO_ARTICLE_CODE, and onActivityResult picks up its result
            // under that code.
            PritaRenSDK.INSTANCE.openEditorPage(requireActivity(), PHOTO_ARTICLE_CODE);
        }
        //我的文章
        if (busEntity.getType() == EventBusState.MY_ARTICLES) {
            // memberId comes from the last member response and is 0 before any response. Mode 0
            // lists the user's own articles, and mode 1 lists those awaiting review.
            PritaRenSDK.INSTANCE.openMineArticlePage(requireActivity(), memberId + "", 0, "我的文章");
        }
        //文章审核
        if (busEntity.getType() == EventBusState.ARTICLES_EXAMINE) {
            PritaRenSDK.INSTANCE.openMineArticlePage(requireActivity(), memberId + "", 1, "文章审核");
        }
        //登录
        if (busEntity.getType() == EventBusState.VANCOUVER) {
            // After login the app bar expands and the grid is rebuilt right away. The member
            // refresh then rebuilds it again with the server's flags once its response arrives.
            AppFragmentAppBarLayout.setExpanded(true);
            addGridViewPager();
            if (isLogin) {
                handler.sendEmptyMessage(1);
            }
        }

        //注册
        if (busEntity.getType() == EventBusState.TORONTO) {
            AppFragmentAppBarLayout.setExpanded(true);
            addGridViewPager();
            if (isLogin) {
                handler.sendEmptyMessage(1);
            }
        }

        //切换城市
        if (busEntity.getType() == EventBusState.REGION_THAI || busEntity.getType() == EventBusState.COMMON_REGION) {
            // A city switch reloads the region and runs the IP lookup again, which refreshes the
            // count, the grid and the hotline. Logged-in users also get a member refresh.
            AppFragmentAppBarLayout.setExpanded(true);
            currentCity = SharePreferenceUtils.getKeyString(context, "currentCity");
            GetTelephone();
            if (isLogin) {
                handler.sendEmptyMessage(1);
            }
        }

        //App微信好友
        if (busEntity.getType() == EventBusState.WX_SESSION) {
            // The last argument of shareApplication is 0 here and 1 for the timeline event. Both
            // use the link and title prepared on the last iv_me_ad click.
            PritarenShareUtils.getInstance().shareApplication(apkDownloadUrl, title, context.getString(R.string.string_share_des), 0);
        }
        //App朋友圈
        if (busEntity.getType() == EventBusState.WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareApplication(apkDownloadUrl, title, context.getString(R.string.string_share_des), 1);
        }

        //新浪
        if (busEntity.getType() == EventBusState.PERSONAL_SINA_SAHRE) {
            SinaUtils.getInstance().sinaShare(getActivity(), title, context.getString(R.string.string_share_des), null, apkDownloadUrl);
        }

        //复制链接
        if (busEntity.getType() == EventBusState.WX_LINK) {
            // Copies the full download link, not the short link.
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(apkDownloadUrl);
            ToastUtils.showShort(context.getString(R.string.string_clipboard));
        }

        //App海报分享
        if (busEntity.getType() == EventBusState.POSTER) {
            // The poster receives the full download link as QR content, along with the agent's
            // name and avatar from GetRealtor.
            Bundle bundle = new Bundle();
            bundle.putString("qrContent", apkDownloadUrl);
            bundle.putString("agentName", agentName);
            bundle.putString("agentAvatarUrl", agentAvatarUrl);
            PosterDialogFragment posterDialogFragment = new PosterDialogFragment();
            posterDialogFragment.setArguments(bundle);
            posterDialogFragment.show(getChildFragmentManager(), "posterDialogFragment");
        }
        //App保存二维码
        if (busEntity.getType() == EventBusState.QRCODE) {
            // The link is copied into a local variable so the QR code encodes the value from the
            // moment of the event, even if apkDownloadUrl changes before the avatar loads.
            String qr = apkDownloadUrl;
            requireActivity().runOnUiThread(() -> Picasso.with(getActivity()).load(agentAvatarUrl).into(new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    if (bitmap != null) {
                        // Only a successfully loaded avatar leads to a save. The QR code is 500 by
                        // 500 pixels with the avatar drawn in the middle, and a failed avatar load
                        // saves nothing.
                        Bitmap bitmapCode = createQRCode(qr, 500, 500, bitmap);
                        if (bitmapCode != null) {
                            saveBitmap(bitmapCode);
                        }
                    }
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {

                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {

                }
            }));
        }
        //App FaceBook
        if (busEntity.getType() == EventBusState.PERSONAL_FACEBOOK) {
            faceBookShare();
        }

        //App WhatsApp
        if (busEntity.getType() == EventBusState.PERSONAL_WHATSAPP) {
            // WhatsApp text has three lines: title, fixed description and link. The short link is
            // used once getShort has set it, otherwise the full download link.
            String shareText = title + "\n" + context.getString(R.string.string_share_des) + "\n" + (faceBookUrl != null ? faceBookUrl : apkDownloadUrl);
            PritarenShareUtils.getInstance().shareToWhatsApp(requireActivity(), shareText);

        }

        //房产图片微信好友
        if (busEntity.getType() == EventBusState.HOUSE_WX_SESSION) {
            // Listing shares append a fixed suffix to the title and use the page, description and
            // cover stored by the SDK share callback.
            PritarenShareUtils.getInstance().shareProject(beautyUrl, beautyTitle + "-HouseHub", beautyDesc, beautyCover, 0);
        }
        //房产图片朋友圈
        if (busEntity.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(beautyUrl, beautyTitle + "-HouseHub", beautyDesc, beautyCover, 1);
        }
        //房产图片 复制链接
        if (busEntity.getType() == EventBusState.HOUSE_WX_LINK) {
            // Uses the SDK-provided context stored with the listing, not the fragment's context.
            ClipboardManager clipboardManager = (ClipboardManager) beautyContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(beautyUrl);
            ToastUtils.showShort(getString(R.string.string_clipboard));
        }

        //Facebook分享
        if (busEntity.getType() == EventBusState.FACEBOOK) {
            faceBookBeautyShare();
        }

        //WhatsApp房产图片
        if (busEntity.getType() == EventBusState.WHATSAPP) {
            // The listing message has two lines: the suffixed title and the short link, or the
            // full link while faceBookBeautyUrl is null.
            String shareText = beautyTitle + "-HouseHub" + "\n" + (faceBookBeautyUrl != null ? faceBookBeautyUrl : beautyUrl);
            PritarenShareUtils.getInstance().shareToWhatsApp(beautyContext, shareText);
        }
        //新浪分享
        if (busEntity.getType() == EventBusState.SINA_SAHRE) {
            SinaUtils.getInstance().sinaShare(beautyContext, beautyTitle + "-HouseHub", beautyDesc, beautyCover, beautyUrl);
        }
    }

    /**
     * Writes the bitmap as PNG into the fileUtils QR directory, copies it into the media store,
     * then asks the scanner to index the file. Every failure shows the save-fail toast and returns
     * before the broadcast.
     */
    public void saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.showShort(getString(R.string.string_save_fail));
            return;
        }
        // The timestamp makes each name unique, for example 1234 ms gives "qr_code_1234.png". An
        // existing file with that name is deleted first.
        String path = "qr_code_" + System.currentTimeMillis() + ".png";
        File imageFile = new File(fileUtils.getAgentQR(), path);
        if (imageFile.exists()) {
            //存在，重新删除
            imageFile.delete();
        }
        //通知媒体库扫描保存的图片
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + imageFile.getAbsolutePath()));
        // try-with-resources closes the stream on every path, including when compress returns
        // false or throws.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                fos.flush();
                fos.close();
                // insertImage adds a copy under the file's name to the device's image collection,
                // so it shows up in gallery apps.
                MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), imageFile.getAbsolutePath(), path, null);
            } else {
                ToastUtils.showShort(getString(R.string.string_save_fail));
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort(getString(R.string.string_save_fail));
            return;
        }
        // The scan broadcast and the success toast come only after the file has been written.
        requireActivity().sendBroadcast(intent);
        ToastUtils.showShort(getString(R.string.string_save_success));
    }

    /**
     * Renders url as a QR bitmap of the given size and overlays logoBm when it is supplied. A null
     * or empty url, or an encoding failure, returns null.
     */
    public Bitmap createQRCode(String url, int widthPix, int heightPix, Bitmap logoBm) {
        try {
            if (url == null || "".equals(url)) {
                return null;
            }
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); //字符转码格式
            // H is ZXing's highest error-correction level, which leaves the most redundancy for
            // the modules the centred logo covers.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); //容错级别
            // No quiet zone is added, so the modules fill the requested size edge to edge.
            hints.put(EncodeHintType.MARGIN, 0); //空白边距
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // One ARGB int per pixel in row-major order, so pixel (x, y) sits at y * width + x.
            // Set modules become opaque black and the rest opaque white. A 500 by 500 code needs
            // 250,000 entries.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            //生成二维码图片
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // The stride equals the width because the array holds exactly one full row per line.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            //添头像
            if (null != logoBm) {
                bitmap = addLogo(bitmap, logoBm);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    //添加logo
    private Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBm) {
        // A null or zero-sized QR bitmap gives null. A null or zero-sized logo returns the QR
        // bitmap without a logo.
        if (null == qrBitmap) {
            return null;
        }

        if (null == logoBm) {
            return qrBitmap;
        }

        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoWidth = logoBm.getWidth();
        int logoHeight = logoBm.getHeight();
        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return qrBitmap;
        }
        Bitmap newBitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // The scale makes the logo one fifth of the QR width. For example, a 500-pixel code
            // with a 200-pixel logo gives 500 / 5 / 200 = 0.5, so the logo is drawn 100 pixels
            // wide.
            float sx = 1.0f * qrBitmapWidth / 5 / logoWidth;
            canvas.scale(sx, sx, qrBitmapWidth / 2, qrBitmapHeight / 2);
            // The logo is placed so its centre sits on the bitmap centre. Because the scale pivots
            // on that same centre, the shrunken logo stays centred.
            canvas.drawBitmap(logoBm, (qrBitmapWidth - logoWidth) / 2, (qrBitmapHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            e.getStackTrace();
            // Any drawing exception makes addLogo return null, and createQRCode passes that null
            // on.
            newBitmap = null;
        }
        return newBitmap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration from onCreateView and releases the share and detail
        // callbacks in PritaRenSDK.
        EventBus.getDefault().unregister(this);
        PritaRenSDK.INSTANCE.releaseShareCallback();
        PritaRenSDK.INSTANCE.releaseAppDetailCallback();
    }

    public void GetTelephone() {
        // Looks up the caller's IP data. On success it records whether the country is CN, resolves
        // the region, refreshes the browsing count and the grid, and then fetches the hotline for
        // that IP and region.
        pritaRenInterf.GetIP().enqueue(new Callback<IpAddressBean>() {
            @Override
            public void onResponse(@NotNull Call<IpAddressBean> call, @NotNull Response<IpAddressBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getData() != null) {
                    if (response.body().getData().getCountryCode().equalsIgnoreCase("CN")) {
                        SharePreferenceUtils.saveKeyBoolean(getContext(), "isChina", true);
                    } else {
                        SharePreferenceUtils.saveKeyBoolean(getContext(), "isChina", false);
                    }
                    // The IP-derived region is "2" when the province is "TR" and "1" otherwise. It
                    // is used only when no city has been stored.
                    String city = "1";
                    if (response.body().getData().getProvince().equalsIgnoreCase("TR")) {
                        city = "2";
                    }
                    if (SharePreferenceUtils.getKeyString(getActivity(), "currentCity").equalsIgnoreCase("")) {
                        currentCity = city;
                    } else {
                        currentCity = SharePreferenceUtils.getKeyString(getActivity(), "currentCity");
                    }
                    // The count uses the resolved currentCity. addGridViewPager rebuilds from the
                    // stored city, which addGridItem reads again.
                    getHistoryCount();
                    addGridViewPager();
                    // The hotline request runs through RxSchedulers.observableIO2Main. A null
                    // result keeps the previous hotLine, and failures are only logged.
                    pritaRenInterf.GetTelephone(response.body().getData().getIpAdress(), currentCity).compose(RxSchedulers.observableIO2Main(context)).subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            if (s != null) {
                                hotLine = s;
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
            public void onFailure(@NotNull Call<IpAddressBean> call, @NotNull Throwable t) {
                LogUtils.customLog("错误信息:" + t.toString());
            }
        });
    }

    //保存选择的距离
    @Override
    public void onPickResult(String distance, int selectItem) {
        // Saves both the value and its row, so the next showDistanceList opens on the same row. A
        // non-empty arDistance also stops the default position 5 from being used.
        SharePreferenceUtils.saveKeyString(context, "arDistance", distance);
        SharePreferenceUtils.saveKeyint(context, "currentSelectPosition", selectItem);
    }

    //facebook分享
    public void faceBookShare() {
        // Shares the short download link when getShort has set one, otherwise the full link,
        // through the Facebook share dialog.
        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(faceBookUrl != null ? faceBookUrl : apkDownloadUrl))
                .build();
        ShareDialog.show(this, linkContent);
    }

    //facebook Beauty分享
    public void faceBookBeautyShare() {
        // Same as faceBookShare but for the listing page link.
        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(faceBookBeautyUrl != null ? faceBookBeautyUrl : beautyUrl))
                .build();
        ShareDialog.show(this, linkContent);
    }

    //Facebook短链接
    public void getShortBeauty() {
        // Asks the short-link service for a forwarding link to the listing share page, with
        // beautyUrl appended as its ids parameter. On success it stores the first returned link in
        // faceBookBeautyUrl.
        Map<String, String> renderMap = new HashMap<>();
        renderMap.put("targetUrl[]", "http://www.househub.example/beautyShare.html?ids=" + beautyUrl);
        renderMap.put("openType", "FORWARD");
        renderMap.put("useSecondShort", "0");
        LogUtils.customLog("短链接信息:" + renderMap.toString());
        pritaRenShortInterf.create(renderMap).enqueue(new Callback<ShortLinkBean>() {
            @Override
            public void onResponse(@NotNull Call<ShortLinkBean> call, @NotNull Response<ShortLinkBean> response) {
                if (response.body() == null) {
                    return;
                }
                // Code 0 with a non-empty list stores the first link. Code 0 with an empty list
                // keeps the previous value, and any other code shows the server message as a
                // toast.
                if (response.body().getCode() == 0) {
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        faceBookBeautyUrl = response.body().getData().get(0);
                    }
                    LogUtils.customLog("短链接：" + faceBookBeautyUrl);
                } else {
                    ToastUtils.showShort(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(@NotNull Call<ShortLinkBean> call, @NotNull Throwable t) {
                LogUtils.customLog("onFailure" + t.toString());
            }
        });
    }

    //Facebook短链接
    public void getShort() {
        // Same request as getShortBeauty but for the download page with apkDownloadUrl. The result
        // goes into faceBookUrl under the same rules.
        Map<String, String> renderMap = new HashMap<>();
        renderMap.put("targetUrl[]", "http://www.househub.example/download.html?ids=" + apkDownloadUrl);
        renderMap.put("openType", "FORWARD");
        renderMap.put("useSecondShort", "0");
        LogUtils.customLog("短链接信息:" + renderMap.toString());
        pritaRenShortInterf.create(renderMap).enqueue(new Callback<ShortLinkBean>() {
            @Override
            public void onResponse(@NotNull Call<ShortLinkBean> call, @NotNull Response<ShortLinkBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 0) {
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        faceBookUrl = response.body().getData().get(0);
                    }
                    LogUtils.customLog("短链接：" + faceBookUrl);
                } else {
                    ToastUtils.showShort(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(@NotNull Call<ShortLinkBean> call, @NotNull Throwable t) {
                LogUtils.customLog("onFailure" + t.toString());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Only the editor's request code, 1001, is
        // handled, and its article data is only logged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == PHOTO_ARTICLE_CODE) {
            //文章操作成功
            LogUtils.customLog("文章信息：" + PritaRenSDK.INSTANCE.getArticle(data));
        }
    }
}
