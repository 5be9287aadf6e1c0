/*
 * Shows a share dialog pinned to the bottom of the screen whose buttons and paged icon grid turn
 * the user's choice into a BusEntity posted on the default EventBus, leaving the sharing itself to
 * whatever subscriber handles that event. The first onCreateView inflates and binds the layout,
 * reads the "type" and "isRealtor" arguments, builds the grid pages through addGridViewPager and
 * registers for bus events; later calls reuse the cached view. A type of 0 selects the HOUSE_
 * variant of the WeChat events and 1 the plain variant, while isRealtor adds poster and QR-code
 * options. The floating "chat" window is hidden while the dialog is built and shown again by every
 * dismiss.
 */
package com.dravino.johomeweitao.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzf.easyfloat.EasyFloat;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.PritaRenViewPagerAdapter;
import com.dravino.johomeweitao.adapter.ShareGridViewAdapter;
import com.dravino.johomeweitao.base.BaseDialogFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.GridItem;
import com.dravino.johomeweitao.view.CustomGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//底部分享
public class AppShareDialogFragment extends BaseDialogFragment {
    @BindView(R.id.grid_viewpager)
    ViewPager grid_viewpager;

    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.iv_poster)
    ImageView iv_poster;

    //0 文章分享,1   视频分享
    int type = 0;
    /**
     * When true, the poster and QR-code buttons are made visible and two extra grid items are
     * appended; read once from the arguments.
     */
    boolean isRealtor;

    /**
     * One CustomGridView per page, refilled by addGridViewPager and handed to the ViewPager
     * adapter.
     */
    private List<GridView> gridList = new ArrayList<>();
    /**
     * Grid entries filled by addGridItem; entry k here pairs with event code k in platform.
     */
    private List<GridItem> dataList = new ArrayList<>();
    //每页显示的数量
    public int item_grid_num = 21;

    //一行显示的列数
    public int number_columns = 3;
    /**
     * EventBusState code for each grid entry, appended in step with dataList so both lists share
     * indices; every page's adapter receives it.
     */
    ArrayList<Integer> platform = new ArrayList<>();
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Setup runs only when no view is cached, so the arguments are read, the grid built and
        // the bus registration made once for the cached view.
        if (mMainView == null) {
            EasyFloat.Companion.hideAppFloat("chat");

            mMainView = inflater.inflate(R.layout.dialog_app_share_new, container, false);
            ButterKnife.bind(this, mMainView);
            // getArguments() is dereferenced directly, so the fragment needs an arguments bundle
            // before it is shown; a missing key reads as 0 or false.
            type = getArguments().getInt("type");
            isRealtor = getArguments().getBoolean("isRealtor");

            if (isRealtor) {
                iv_poster.setVisibility(View.VISIBLE);
                iv_qr_code.setVisibility(View.VISIBLE);
            }

            // Must follow the isRealtor read, which addGridItem uses, and the binding, which
            // supplies grid_viewpager.
            addGridViewPager();
            // Back presses and outside taps no longer close the dialog, so it closes through
            // dismiss().
            setCancelable(false);
            Window dialogWindow = getDialog().getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
            // Paired with the unregister in onDestroy; BusMain receives events only while
            // registered.
            EventBus.getDefault().register(this);
        }

        // 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }

        return mMainView;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Delivered on the main thread, where dismiss() has to run; any event type other than
     * SHARE_DISMISS is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity entity) {
        switch (entity.getType()) {
            case EventBusState.SHARE_DISMISS:
                dismiss();
                break;
        }
    }


    /**
     * Link, timeline and session buttons post the HOUSE_ event for type 0 and the plain one for
     * type 1; any other type posts nothing but still dismisses.
     */
    @OnClick({R.id.iv_poster, R.id.iv_qr_code, R.id.iv_wechat_friends, R.id.tv_cancel, R.id.iv_wechat, R.id.iv_link_url, R.id.iv_facebook})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_poster:
                //制作海报
                EventBus.getDefault().post(new BusEntity(EventBusState.POSTER));
                dismiss();
                break;
            case R.id.iv_qr_code:
                //制作二维码
                EventBus.getDefault().post(new BusEntity(EventBusState.QRCODE));
                dismiss();
                break;
            case R.id.iv_link_url:
                //分享连接
                if (type == 0) {
                    //文章分享
                    EventBus.getDefault().post(new BusEntity(EventBusState.HOUSE_WX_LINK));
                } else if (type == 1) {
                    //视频分享
                    EventBus.getDefault().post(new BusEntity(EventBusState.WX_LINK));
                }
                dismiss();
                break;
            case R.id.iv_wechat_friends:
                //WX朋友圈
                if (type == 0) {
                    //文章分享
                    EventBus.getDefault().post(new BusEntity(EventBusState.HOUSE_WX_TIMELINE));
                } else if (type == 1) {
                    //视频分享
                    EventBus.getDefault().post(new BusEntity(EventBusState.WX_TIMELINE));
                }
                dismiss();
                break;
            case R.id.iv_wechat:
                //WX
                if (type == 0) {
                    //文章分享
                    EventBus.getDefault().post(new BusEntity(EventBusState.HOUSE_WX_SESSION));
                } else if (type == 1) {
                    //视频分享
                    EventBus.getDefault().post(new BusEntity(EventBusState.WX_SESSION));
                }
                dismiss();
                break;
            case R.id.iv_facebook:
                // Without the Facebook app package installed, a toast is shown and the method
                // returns before dismiss(), so the dialog stays open.
                if (!AppUtils.isAppInstalled("com.facebook.katana")) {
                    ToastUtils.showShort(getString(R.string.string_install_facebook_tips));
                    return;
                } else {
                    EventBus.getDefault().post(new BusEntity(EventBusState.PERSONAL_FACEBOOK));
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in the first onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the grid pages from addGridItem and installs them in grid_viewpager through a new
     * adapter.
     */
    public void addGridViewPager() {
        // Empties dataList and gridList so the appends below start from zero entries.
        if (dataList != null && dataList.size() > 0) {
            dataList.clear();
        }
        if (gridList != null && gridList.size() > 0) {
            gridList.clear();
        }
        List<GridItem> list = addGridItem();
        int pageSize;
        // Ceiling division: with item_grid_num 21, six items give 6 % 21 = 6, so 6 / 21 + 1 = 1
        // page; 21 items give exactly 1 page and 22 give 2.
        if (list.size() % item_grid_num == 0) {
            pageSize = list.size() / item_grid_num;
        } else {
            pageSize = list.size() / item_grid_num + 1;
        }
        for (int i = 0; i < pageSize; i++) {
            final CustomGridView gridView = new CustomGridView(getActivity());
            // Every page gets the whole item and platform lists plus its own page index i.
            ShareGridViewAdapter adapter = new ShareGridViewAdapter(getActivity(), list, platform, i);
            gridView.setNumColumns(number_columns);
            gridView.setAdapter(adapter);
            gridView.setFocusable(false);
            gridView.setFastScrollEnabled(false);
            gridList.add(gridView);
        }
        grid_viewpager.setFocusable(false);
        grid_viewpager.setVisibility(View.VISIBLE);
        PritaRenViewPagerAdapter homeViewPagerAdapter = new PritaRenViewPagerAdapter();
        // The adapter receives the gridList filled by the loop above.
        homeViewPagerAdapter.add(gridList);
        grid_viewpager.setAdapter(homeViewPagerAdapter);
        homeViewPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Appends six entries, or eight when isRealtor is true, to dataList and the matching event
     * code to platform, then returns dataList itself rather than a copy.
     */
    public List<GridItem> addGridItem() {
        dataList.add(new GridItem(R.mipmap.iv_wechat));
        // Type 0 gives the HOUSE_ codes and any other type the plain ones, matching what onClick
        // posts for type 0 and 1.
        platform.add(type == 0 ? EventBusState.HOUSE_WX_SESSION : EventBusState.WX_SESSION);
        dataList.add(new GridItem(R.mipmap.iv_wechat_friends));
        platform.add(type == 0 ? EventBusState.HOUSE_WX_TIMELINE : EventBusState.WX_TIMELINE);
        dataList.add(new GridItem(R.mipmap.iv_sina_weibo));
        platform.add(EventBusState.PERSONAL_SINA_SAHRE);
        dataList.add(new GridItem(R.mipmap.iv_link_url));
        platform.add(type == 0 ? EventBusState.HOUSE_WX_LINK : EventBusState.WX_LINK);
        dataList.add(new GridItem(R.mipmap.iv_facebook));
        platform.add(EventBusState.PERSONAL_FACEBOOK);

        dataList.add(new GridItem(R.mipmap.iv_whats_app));
        platform.add(EventBusState.PERSONAL_WHATSAPP);

        if (isRealtor) {

            dataList.add(new GridItem(R.mipmap.iv_make_poster));
            platform.add(EventBusState.POSTER);

            dataList.add(new GridItem(R.mipmap.iv_make_qrcode));
            platform.add(EventBusState.QRCODE);
        }
        return dataList;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        EasyFloat.Companion.showAppFloat("chat");
    }
}
