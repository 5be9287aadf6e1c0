/*
 * Shows online sales listings as one page per area, with a tab for each. onCreate shows a loading
 * state and requests the area list for currentCity and httpLanguage. The response fills
 * bcAreasBeans and fragments in step, one OnlineSaleFragment per area carrying its area code, and
 * then connects the pager, the tabs and the custom tab views. The share button sets onlinesaleUrl,
 * starts a short-link request that may fill faceBookUrl, and opens a share dialog. BusMain reacts
 * to EventBus events whose type names a share target and uses those two URLs. The app bar's scroll
 * offset drives the toolbar, background and title opacity.
 */
package com.dravino.johomeweitao.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.OnlineSaleAreasBean;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.fragments.OnlineSaleFragment;
import com.dravino.johomeweitao.fragments.WithoutHouseShareNormalShareDialogFragment;
import com.dravino.johomeweitao.sina.SinaUtils;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.PritarenShareUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnlineSalesListActivity extends BaseActivity {
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    public static final int MOVABLE_COUNT = 5;
    /**
     * Built only after the area list arrives, so it stays null until then.
     */
    FragMentAdapter<BaseLazyFragment> mAdapter;
    /**
     * Kept parallel with bcAreasBeans: index i in both lists refers to the same area, and the tab
     * titles read bcAreasBeans by pager position.
     */
    List<BaseLazyFragment> fragments = new ArrayList<>();
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.find_view_pager)
    NoScrollViewPager find_view_pager;
    @BindView(com.pritaren.articlelib.R.id.tab_layout)
    TabLayout tab_layout;
    List<OnlineSaleAreasBean.DataBean> bcAreasBeans = new ArrayList<>();
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.tv_online_sale)
    TextView tv_online_sale;
    /**
     * Null until the share button is pressed; every share branch of BusMain uses whatever value
     * this holds at that moment.
     */
    String onlinesaleUrl;
    /**
     * First short link from the last successful getShort. It stays null or keeps an older link if
     * a request fails, returns no data or returns a non-zero code.
     */
    String faceBookUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_sales_list_layout);
        translucentStatusBar();
        ButterKnife.bind(this);
        showLoading();
        // verticalOffset runs from 0 (expanded) down to minus the total scroll range. With a range
        // of 300 and an offset of -150, the fraction is 0.5. That fraction is passed to
        // changeAlpha for all three backgrounds and is used directly as the title's alpha.
        AppFragmentAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.color_102547),
                    Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            AppFragmentAppBarLayout.setBackgroundColor(changeAlpha(getResources().getColor(R.color.color_102547),
                    Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            tv_online_sale.setAlpha(Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange());
            coordinator.setBackgroundColor(changeAlpha(getResources().getColor(R.color.color_102547),
                    Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
        });
        GetConditionData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus rejects registering the same subscriber twice. Since onStop unregisters, events
        // reach this activity only between onResume and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This often runs after onStop has already unregistered; EventBus only logs such a
        // repeated unregister and does not throw.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        // Each event type has its own if, so only the matching branch acts. The two
        // shareOnlineSales calls differ only in their last argument, 0 for HOUSE_WX_SESSION and 1
        // for HOUSE_WX_TIMELINE.
        if (busEntity.getType() == EventBusState.HOUSE_WX_SESSION) {
            PritarenShareUtils.getInstance()
                    .shareOnlineSales(onlinesaleUrl,
                            getString(R.string.string_vr_list_title),
                            getString(R.string.string_vr_list_des),
                            null,
                            0);
        }
        if (busEntity.getType() == EventBusState.HOUSE_WX_TIMELINE) {
            PritarenShareUtils.getInstance()
                    .shareOnlineSales(onlinesaleUrl,
                            getString(R.string.string_vr_list_title),
                            getString(R.string.string_vr_list_des),
                            null,
                            1);
        }
        if (busEntity.getType() == EventBusState.HOUSE_WX_LINK) {
            // Copies the long onlinesaleUrl, not the short link, to the clipboard.
            ClipboardManager systemService = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            systemService.setText(onlinesaleUrl);
            ToastUtils.customToast(this, getString(R.string.string_clipboard));
        }
        // Facebook and WhatsApp use faceBookUrl, which holds a value only after getShort's
        // response with code 0 has arrived. Before that they use onlinesaleUrl.
        if (busEntity.getType() == EventBusState.FACEBOOK) {
            faceBookShare();
        }

        if (busEntity.getType() == EventBusState.WHATSAPP) {
            // The message is the title, the description and the link on three lines, with the
            // short link preferred when it has arrived.
            String whatsappEdContent = getString(R.string.string_vr_list_title) + "\n" +
                    getString(R.string.string_vr_list_des) +
                    "\n" +
                    (faceBookUrl != null ? faceBookUrl : onlinesaleUrl);
            PritarenShareUtils.getInstance().shareToWhatsApp(this, whatsappEdContent);
        }
        // This branch always shares the long onlinesaleUrl, never the short link.
        if (busEntity.getType() == EventBusState.SINA_SAHRE) {
            //点击了新浪
            SinaUtils.getInstance()
                    .sinaShare(OnlineSalesListActivity.this,
                            getString(R.string.string_vr_list_title),
                            getString(R.string.string_vr_list_des),
                            null,
                            onlinesaleUrl);
        }
    }

    /**
     * Shares the short link if getShort has stored one, otherwise the long URL.
     */
    public void faceBookShare() {
        //FaceBook分享
        ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl
                (Uri.parse(faceBookUrl != null ? faceBookUrl : onlinesaleUrl)).build();
        ShareDialog.show(this, content);
    }

    /**
     * Asynchronously asks the short-link service for a link that embeds onlinesaleUrl as the ids
     * parameter. On code 0 with a non-empty list it stores the first entry in faceBookUrl. Any
     * other code shows the server's message. A null body or a network failure leaves faceBookUrl
     * unchanged.
     */
    public void getShort() {
        Map<String, String> params = new HashMap<>();
        params.put("targetUrl[]", "http://www.homesite.example/Vrdetail.html?ids=" + onlinesaleUrl);
        params.put("openType", "FORWARD");
        params.put("useSecondShort", "0");
        LogUtils.customLog("短链接信息:" + params.toString());
        pritaRenShortInterf.create(params).enqueue(new Callback<ShortLinkBean>() {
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
                LogUtils.customLog("onFailure" + t.toString());
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Gives the pager one page per fragment in the list. Page titles read the outer activity's
     * bcAreasBeans, so both lists must keep the same length.
     */
    public class FragMentAdapter<T extends Fragment> extends FragmentPagerAdapter {
        FragmentManager fragmentManager;
        private List<T> fragments;

        public FragMentAdapter(FragmentManager fm, List<T> fragments) {
            super(fm);
            this.fragmentManager = fm;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        /**
         * FragmentPagerAdapter may return a fragment the FragmentManager already holds under this
         * position's tag, for example one restored after recreation. When that differs from the
         * list's instance, the old one is removed and the list's instance is added under the same
         * tag. This way the pager shows the fragments that carry the current arguments.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            T fragment = (T) super.instantiateItem(container, position);
            String fragmentTag = fragment.getTag();
            if (fragment != getItem(position)) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(fragment);
                fragment = (T) getItem(position);
                ft.add(container.getId(), fragment, fragmentTag);
                ft.attach(fragment);
                ft.commitAllowingStateLoss();
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return bcAreasBeans.get(position).getName();
        }

        /**
         * Position 0 starts in the selected style because the pager opens on page 0, and all other
         * tabs start unselected. These styles must match the ones in onTabSelected and
         * onTabUnselected.
         */
        public View getTabView(int position) {
            View view = LayoutInflater.from(OnlineSalesListActivity.this).inflate(R.layout.online_sale_tab_custom_item, null);
            TextView tv_name = view.findViewById(com.pritaren.articlelib.R.id.tv_name);
            tv_name.setText(bcAreasBeans.get(position).getName());
            if (position == 0) {
                tv_name.setBackgroundResource(R.drawable.online_sale_tab_select);
                tv_name.setTextColor(getResources().getColor(R.color.color_102547));
                tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv_name.setBackgroundResource(R.drawable.online_sale_tab_unselect);
                tv_name.setTextColor(getResources().getColor(R.color.color_white));
                tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            return view;
        }
    }

    public void GetConditionData() {
        pritaRenInterf.GetArea(currentCity, httpLanguage).enqueue(new Callback<OnlineSaleAreasBean>() {
            @Override
            public void onResponse(Call<OnlineSaleAreasBean> call, Response<OnlineSaleAreasBean> response) {
                // A null body shows the empty state and builds no tabs.
                if (response.body() == null) {
                    showEmpty();
                    return;
                }
                showLoadSuccess();
                // For example, two areas produce two fragments whose "area" arguments hold their
                // codes, and two matching entries in bcAreasBeans.
                for (int i = 0; i < response.body().getData().size(); i++) {
                    bcAreasBeans.add(response.body().getData().get(i));
                    Bundle bundle = new Bundle();
                    bundle.putString("area", response.body().getData().get(i).getCode());
                    OnlineSaleFragment fragment = new OnlineSaleFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
                tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE);
                mAdapter = new FragMentAdapter<BaseLazyFragment>(getSupportFragmentManager(), fragments);
                find_view_pager.setAdapter(mAdapter);
                // setupWithViewPager creates one tab per adapter page, so the custom views can
                // only be attached after this call.
                tab_layout.setupWithViewPager(find_view_pager);
                for (int i = 0; i < tab_layout.getTabCount(); i++) {
                    TabLayout.Tab tab = tab_layout.getTabAt(i);
                    if (tab != null) {
                        tab.setCustomView(mAdapter.getTabView(i));
                    }
                }

                // Keeps each tab's custom styling in step with the selection and also moves the
                // pager. An exception, such as a tab without a custom view, is only printed.
                tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        try {
                            if (tab != null) {
                                View tabView = tab.getCustomView();
                                TextView tvName = tabView.findViewById(com.pritaren.articlelib.R.id.tv_name);
                                tvName.setBackgroundResource(R.drawable.online_sale_tab_select);
                                tvName.setTextColor(getResources().getColor(R.color.color_102547));
                                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                tab.setCustomView(tabView);
                            }
                            find_view_pager.setCurrentItem(tab.getPosition());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        if (tab != null) {
                            try {
                                View tabView = tab.getCustomView();
                                TextView tvName = tabView.findViewById(com.pritaren.articlelib.R.id.tv_name);
                                tvName.setBackgroundResource(R.drawable.online_sale_tab_unselect);
                                tvName.setTextColor(getResources().getColor(R.color.color_white));
                                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                tab.setCustomView(tabView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
            }

            @Override
            public void onFailure(Call<OnlineSaleAreasBean> call, Throwable t) {
                // The failed state's retry action runs onLoadRetry, which repeats the area
                // request.
                showLoadFailed();
                LogUtils.customLog("错误信息:" + t.toString());
            }
        });
    }

    @OnClick(value = {R.id.ll_back, R.id.iv_share})
    public void onViewClicked(View v) {
        // A fast repeated tap is ignored before any branch runs.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_share:
                // The language check ignores case, so "EN" also selects the English URL.
                if (httpLanguage.equalsIgnoreCase("en")) {
                    onlinesaleUrl = "http://m.homesite.example/vr".replace("vr", "vrEn");
                } else {
                    onlinesaleUrl = "http://m.homesite.example/vr";
                }
                // The short-link request starts before the dialog opens, but a share chosen before
                // its response arrives still uses the long URL.
                getShort();

                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                WithoutHouseShareNormalShareDialogFragment fragment = new WithoutHouseShareNormalShareDialogFragment();
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "normalShareDialogFragment");
                break;
            case R.id.ll_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
        }
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // Creates the loading holder only once, and its retry action goes to onLoadRetry.
        if (mHolder == null)
            mHolder = Gloading.getDefault().wrap(this).withRetry(this::onLoadRetry);
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        GetConditionData();
    }
}
