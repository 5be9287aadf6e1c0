/*
 * Shows one house video chosen by the "id" intent extra, fills the like, heat, price, description
 * and address views from the fetched details, and plays the video in a looping player that the
 * user pauses or resumes by tapping. Clicks on the detail row and avatar post a bus event that
 * BusMain in this same activity receives, which opens one of two house dialogs by listing type.
 * Sharing first picks a page URL by language and asks for a short link in the background, then
 * shows a share dialog; the chosen target comes back as a bus event whose text and link are built
 * from fields set in playVideo. Lifecycle callbacks pause, resume and finally destroy the player
 * and unregister from the bus.
 */
package com.dravino.johomeweitao.global;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.app.PritaRenApplication;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.PraiseBean;
import com.dravino.johomeweitao.bean.ShakeVideoDetailBean;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment;
import com.dravino.johomeweitao.fragments.ProjectGlobalHouseDialogFragment;
import com.dravino.johomeweitao.fragments.ProjectHouseDialogFragment;
import com.dravino.johomeweitao.shakehouse.ShakeRecordActivity;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.CircleImageView;
import com.dravino.johomeweitao.view.PritarenLoadingCover;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.view.VideoLoadingView;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectHouseVideoListActivity extends BaseActivity {

    /**
     * Created in onCreate and attached to playerContainer only once playVideo runs; every
     * lifecycle and bus handler null-checks it before use.
     */
    RelationAssist mRelationAssist;
    @BindView(R.id.playerContainer)
    FrameLayout playerContainer;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_heart)
    CheckBox tvHeart;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_des_white)
    TextView tvDesWhite;
    @BindView(R.id.iv_user_avatar)
    CircleImageView ivUserAvatar;
    @BindView(R.id.tv_dollar)
    TextView tvDollar;
    @BindView(R.id.tv_thousand)
    TextView tvThousand;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.loading_view)
    VideoLoadingView loadingView;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_recommend_item_price)
    PriceTextView tvRecommendItemPrice;
    @BindView(R.id.ll_house_detail)
    LinearLayout llHouseDetail;
    @BindView(R.id.ll_item)
    LinearLayout llItem;

    /**
     * Video id from the intent; it is sent both to the detail request and to the like toggle in
     * Praise.
     */
    String id;
    /**
     * Stays null until the detail request succeeds, so BusMain ignores detail requests that arrive
     * before then.
     */
    ShakeVideoDetailBean.DataBean dataBean;
    /**
     * Assigned only when the share button is tapped; every share link is this prefix followed by
     * videoId.
     */
    String shakeVideoH5Url;
    /**
     * Set from currentCity codes "1", "2" or "3"; any other code leaves it null.
     */
    String city;
    String videoId;
    String customType;
    /**
     * Starts as "" and is reset to "" in playVideo whenever the chosen province or country is
     * null.
     */
    String cityName = "";
    String houseTitle;
    /**
     * Price part of the share text, formatted in playVideo.
     */
    String price;
    String picUrl;
    /**
     * Short link from getShort; the Facebook and WhatsApp shares use it when set and fall back to
     * the long link while it is null.
     */
    String faceBookUrl ;
    /**
     * Fixed prefix placed before the city in every share text.
     */
    String deTitle = "【抖个房-视频】";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_shake_house);
        translucentStatusBar();
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so BusMain receives events only while the
        // activity exists.
        EventBus.getDefault().register(this);

        id = getIntent().getStringExtra("id");
        // Maps the stored city code to a localized name: "1", "2" and "3" each select a different
        // string resource.
        currentCity = SharePreferenceUtils.getKeyString(ProjectHouseVideoListActivity.this, "currentCity");
        if (currentCity.equalsIgnoreCase("1")) {
            city = getString(R.string.string_van);
        }
        if (currentCity.equalsIgnoreCase("2")) {
            city = getString(R.string.string_tor);
        }
        if (currentCity.equalsIgnoreCase("3")) {
            city = getString(R.string.string_thai);
        }

        mRelationAssist = new RelationAssist(this);
        ReceiverGroup receiverGroup = new ReceiverGroup();
        receiverGroup.addReceiver("loading_cover", new PritarenLoadingCover(this));
        mRelationAssist.setReceiverGroup(receiverGroup);
        // Bearer header built from the stored user token for later authenticated requests.
        Authorization = "Bearer " + SharePreferenceUtils.getKeyString(this, "userToken");
        // The detail request runs asynchronously; the player stays idle until its reply arrives.
        pritaRenInterf.GetVideo(id, httpLanguage).enqueue(new BaseCallBack<ShakeVideoDetailBean>() {
            @Override
            public void onResponse(Call<ShakeVideoDetailBean> call, Response<ShakeVideoDetailBean> response) {
                super.onResponse(call, response);
                // A null body or null data leaves every view at its layout default and never
                // starts playback.
                if (response.body() != null && response.body().getData() != null) {
                    dataBean = response.body().getData();

                    Picasso.with(ProjectHouseVideoListActivity.this).load(dataBean.getPic()).fit()
                            .placeholder(R.mipmap.iv_me_default_icon).error(R.mipmap.iv_me_default_icon)
                            .into(ivUserAvatar);
                    // Only an isZan of 1 shows the heart as liked; any other value shows it
                    // unliked.
                    if (dataBean.getIsZan() == 1) {
                        tvHeart.setChecked(true);
                    } else {
                        tvHeart.setChecked(false);
                    }
                    // Prefixing "" turns the int into a String, since setText(int) would treat the
                    // number as a resource id.
                    tvHeart.setText("" + dataBean.getZanNum());
                    tvMsg.setText("" + dataBean.getHeat());
                    tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));
                    tvDes.setText(dataBean.getDescribe());
                    tvDesWhite.setText(dataBean.getDescribe());
                    tvAddress.setText(dataBean.getProvince() + " " + dataBean.getAreaName());
                    // Playback starts first, then the view is reported with the same video id.
                    playVideo(dataBean);//播放视频
                    BrowseVideo(response.body().getData().getVideId());
                }
            }

            @Override
            public void onFailure(Call<ShakeVideoDetailBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });

    }


    /**
     * Puts the cover back over the player: clears the cover image from Glide, fades the cover to
     * full opacity, hides the play icon and pauses; the position argument is not read.
     */
    private void releaseVideo(int position) {
        Glide.with(ProjectHouseVideoListActivity.this).clear(ivCover);
        ivCover.animate().alpha(1).start();
        imgPlay.animate().alpha(0.0f).start();
        if (mRelationAssist != null) {
            mRelationAssist.pause();
        }
    }

    /**
     * 播放视频
     *
     * @param dataBean
     */
    private void playVideo(ShakeVideoDetailBean.DataBean dataBean) {
        // Kept for building share links later.
        videoId = dataBean.getVideId();
        // Codes "1" and "2" take the province and "3" takes the country.
        if (currentCity.equalsIgnoreCase("1") || currentCity.equalsIgnoreCase("2")) {
            cityName = dataBean.getProvince();
        }
        if (currentCity.equalsIgnoreCase("3")) {
            cityName = dataBean.getCountry();
        }

        if (cityName == null) {
            cityName = "";
        }
        customType = dataBean.getCustomTypeName();
        houseTitle = dataBean.getTitle();
        // A list price below 100 shares a fixed string resource instead of a number, e.g. 85 gives
        // that string, while 250 gives "$" + getDoublePrice(250) + the unit string.
        if (dataBean.getListPrice() < 100) {
            price = getString(R.string.string_face);
        } else {
            price = "$" + getDoublePrice(dataBean.getListPrice()) + getString(R.string.string_wan);
        }
        // A null link keeps the earlier picUrl, which is the image passed to the share calls.
        if (dataBean.getLink() != null) {
            picUrl = dataBean.getLink();
        }

        // The same link fills the cover view shown until the player hides it.
        Glide.with(ProjectHouseVideoListActivity.this).load(dataBean.getLink()).into(ivCover);
        // The video URL goes through the application's proxy, and the player is given the proxied
        // address.
        String proxyUrl = PritaRenApplication.getProxy(this).getProxyUrl(dataBean.getVideo());
        mRelationAssist.setAspectRatio(AspectRatio.AspectRatio_FILL_WIDTH);
        mRelationAssist.setDataSource(new DataSource(proxyUrl));
        mRelationAssist.attachContainer(playerContainer);
        mRelationAssist.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int event, Bundle bundle) {
                // Event -99016 restarts playback at position 0 and -99018 hides the cover; any
                // other event is ignored.
                switch (event) {
                    case -99016:
                        //循环，从开始播
                        mRelationAssist.rePlay(0);
                        break;
                    case -99018:
                        //隐藏封面
                        ivCover.setVisibility(View.GONE);
                        break;
                }

            }
        });
        mRelationAssist.play();
        // Tapping the player while it plays shows the play icon at 0.7 alpha and pauses; otherwise
        // it hides the icon and resumes.
        playerContainer.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mRelationAssist.isPlaying()) {
                            imgPlay.animate().alpha(0.7f).start();
                            mRelationAssist.pause();
                        } else {
                            imgPlay.animate().alpha(0.0f).start();
                            mRelationAssist.resume();
                        }
                    }
                }
        );
        // Same toggle as the container, so a tap on the visible play icon behaves the same as a
        // tap on the video.
        imgPlay.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mRelationAssist.isPlaying()) {
                            imgPlay.animate().alpha(0.7f).start();
                            mRelationAssist.pause();
                        } else {
                            imgPlay.animate().alpha(0.0f).start();
                            mRelationAssist.resume();
                        }

                    }
                }
        );
    }

    /**
     * 浏览视频
     */
    public void BrowseVideo(String videoId) {
        // Reports the view of this video; the reply is left to BaseCallBack's default handling.
        pritaRenInterf.BrowseVideo(videoId).enqueue(new BaseCallBack<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                super.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * One handler for the back button, heart, share button, detail row and avatar.
     */
    @OnClick({R.id.iv_white_back, R.id.tv_heart, R.id.tv_share, R.id.ll_house_detail,
            R.id.iv_user_avatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.tv_heart:
                // Liking needs a logged-in user; otherwise the login screen opens and nothing is
                // toggled.
                if (isLogin) {
                    Praise(id);//点赞收藏接口
                } else {
                    toLoginActivity(this);
                }
                break;
            case R.id.tv_share:
                // The page path depends on httpLanguage: "en" turns "audioShare" into
                // "audioShareEn", "kr" into "audioShareKr", and any other language keeps the
                // default.
                shakeVideoH5Url = "http://m.videohomes.example/audioShare?videoid=";
                if (httpLanguage.equalsIgnoreCase("en")) {
                    shakeVideoH5Url = "http://m.videohomes.example/audioShare?videoid=".replace("audioShare", "audioShareEn");
                } else if (httpLanguage.equalsIgnoreCase("kr")) {
                    shakeVideoH5Url = "http://m.videohomes.example/audioShare?videoid=".replace("audioShare", "audioShareKr");
                }
                // The short-link request starts before the dialog opens; if the user picks a
                // target before its reply arrives, the Facebook and WhatsApp shares use the long
                // link.
                getShort();
                Bundle shareBundle = new Bundle();
                // Passes type 0 as the share dialog's argument.
                shareBundle.putInt("type", 0);
                NormalShareDialogFragment shareDialogFragment = new NormalShareDialogFragment();
                shareDialogFragment.setArguments(shareBundle);
                shareDialogFragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                break;
            case R.id.ll_house_detail:
                // The detail row and the avatar post the same event instead of opening a dialog
                // directly; BusMain below handles it.
                EventBus.getDefault().post(new BusEntity(EventBusState.LOOK_HOUSE_DETAIL));
                break;
            case R.id.iv_user_avatar:
                EventBus.getDefault().post(new BusEntity(EventBusState.LOOK_HOUSE_DETAIL));
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread; each event type is tested by its own if, so every matching branch
     * runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity entity) {
        // Needs loaded details; the video is paused so it does not play behind the dialog.
        if (entity.getType() == EventBusState.LOOK_HOUSE_DETAIL && dataBean != null) {
            if (mRelationAssist != null && mRelationAssist.isPlaying()) {
                mRelationAssist.pause();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("shakeItem", dataBean);
            // Types 3 and 4 open the global-house dialog and types 1 and 2 the project-house
            // dialog; any other type opens nothing.
            if (dataBean.getType() == 3 || dataBean.getType() == 4) {
                ProjectGlobalHouseDialogFragment dialogFragment = new ProjectGlobalHouseDialogFragment();
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getSupportFragmentManager(), "shakeGlobalHouseDialogFragment");
            }
            if (dataBean.getType() == 1 || dataBean.getType() == 2) {
                ProjectHouseDialogFragment dialogFragment = new ProjectHouseDialogFragment();
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getSupportFragmentManager(), "shakeHouseDialogFragment");
            }
        }
        // Resumes playback when another screen posts RESUME_PLAY.
        if (entity.getType() == EventBusState.RESUME_PLAY) {
            if(mRelationAssist != null){
                mRelationAssist.resume();
            }
        }
        // Share text is deTitle + city + "-" + customType + "," + houseTitle + "," + price + a
        // fixed suffix + countrySite; the two WX events differ only in the final argument, 0 here
        // and 1 below, and both send the long link without jjid.
        if (entity.getType() == EventBusState.HOUSE_WX_SESSION) {
            PritarenShareUtils.getInstance().shareProject(shakeVideoH5Url + "" + videoId, deTitle + city + "-" + customType + "," + houseTitle + "," + price + "-Pritaren" + countrySite,
                    picUrl, 0);
        }
        if (entity.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance().shareProject(shakeVideoH5Url + "" + videoId, deTitle + city + "-" + customType + "," + houseTitle + "," + price + "-Pritaren" + countrySite,
                    picUrl, 1);
        }
        // Copies the long link without jjid to the clipboard and confirms with a toast.
        if (entity.getType() == EventBusState.HOUSE_WX_LINK) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboardManager.setText(shakeVideoH5Url + videoId);
            ToastUtils.customToast(ProjectHouseVideoListActivity.this, getString(R.string.string_clipboard));
        }
        // Only an ENTERAR event whose content is "SHAKE", in any letter case, opens the recording
        // screen.
        if (entity.getType() == EventBusState.ENTERAR && entity.getContent().equalsIgnoreCase("SHAKE")) {
            Intent intent = new Intent(this, ShakeRecordActivity.class);
            startActivity(intent);
        }
        if (entity.getType() == EventBusState.FACEBOOK) {
            //分享FaceBook
            faceBookShare();
        }
        // WhatsApp gets the same text as the WX shares, a newline, then the short link if present
        // or else the long link with jjid appended.
        if (entity.getType() == EventBusState.WHATSAPP) {
            //分享whatsapp
            String shareWhatsApp = deTitle + city + "-" + customType + "," + houseTitle + "," + price + "-Pritaren" + countrySite + "\n"+(faceBookUrl != null ? faceBookUrl : shakeVideoH5Url+videoId+"&jjid="+jjid);
            PritarenShareUtils.getInstance().shareToWhatsApp(this,shareWhatsApp);
        }

    }
    /**
     * FaceBook分享
     */
    public void faceBookShare() {
        // Shares only a link, the short one if set or else the long one with jjid, without any
        // text.
        ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(faceBookUrl != null ? faceBookUrl : shakeVideoH5Url+videoId+"&jjid="+jjid))
                .build();
        ShareDialog.show(this, shareLinkContent);
    }
    /**
     * Asks the short-link service for a link to the share page and stores the first returned link
     * in faceBookUrl. The reply arrives asynchronously, so faceBookUrl keeps its earlier value, or
     * null, until the call succeeds; while it is null the shares use the long link. A nonzero code
     * shows the service message and leaves faceBookUrl unchanged.
     */
    public void getShort() {
        //请求api提供短链接
        Map<String, String> map = new HashMap<>();
        // The target is a separate share page whose ids parameter holds the whole long link with
        // jjid; the "[]" key names it as an array parameter.
        map.put("targetUrl[]", "http://www.videohomes.example/ADShare.html?ids="+shakeVideoH5Url+videoId+"&jjid="+jjid);
        map.put("openType", "FORWARD");
        map.put("useSecondShort", "0");
        LogUtils.customLog("短链接信息:" + map.toString());
        // Uses the short-link service with a plain Retrofit Callback, so BaseCallBack's default
        // handling does not apply here.
        pritaRenShortInterf.create(map).enqueue(new Callback<ShortLinkBean>() {
            @Override
            public void onResponse(Call<ShortLinkBean> call, Response<ShortLinkBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 0) {
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        faceBookUrl = response.body().getData().get(0);
                    }
                    LogUtils.customLog("短链接：" + faceBookUrl);
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<ShortLinkBean> call, Throwable t) {
                // A failed request is only logged, leaving faceBookUrl unchanged.
                LogUtils.customLog("onFailure" + t.toString());
            }
        });
    }
    /**
     * 点赞收藏
     */
    public void Praise(String id) {
        // Toggles the like on the server; the reply is a raw string that is parsed here into a
        // PraiseBean with Gson.
        pritaRenInterf.Praise(id).enqueue(new BaseCallBack<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                PraiseBean praiseBean = new Gson().fromJson(response.body().toString(), PraiseBean.class);
                // When isError is set nothing changes; data 1 marks the heart liked and 2 unliked,
                // with message replacing the shown count; other data values change nothing.
                if (!praiseBean.isError) {
                    if (praiseBean.data == 1) {
                        tvHeart.setText("" + praiseBean.message);
                        tvHeart.setChecked(true);
                    } else if (praiseBean.data == 2) {
                        tvHeart.setText("" + praiseBean.message);
                        tvHeart.setChecked(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the player when the screen returns to the foreground, including after dialogs or
        // other activities.
        if (mRelationAssist != null) {
            mRelationAssist.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses on leaving the foreground so the video does not keep playing in the background.
        if (mRelationAssist != null) {
            mRelationAssist.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player before the bus registration is removed.
        if (mRelationAssist != null) {
            mRelationAssist.destroy();
        }
        EventBus.getDefault().unregister(this);//反注册EventBus

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Volume keys are only logged; the call to super keeps the system's own volume handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                LogUtils.customLog("音量增加");
                break;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                LogUtils.customLog("音量减小");
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
