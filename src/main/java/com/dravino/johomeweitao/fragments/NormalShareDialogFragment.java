/*
 * Shows a share dialog pinned to the bottom of the screen. Each fixed icon posts a BusEntity event
 * through EventBus and then dismisses; for the three WeChat-style icons, type decides between the
 * house events and the plain ones. The fragment registers with EventBus on its first view
 * creation, unregisters in onDestroy, and closes itself when it receives SHARE_DISMISS.
 * addGridViewPager builds paged grids from addGridItem's item list together with a platform list
 * that runs in parallel with it. The "chat" float is hidden while the dialog is open and shown
 * again in dismiss.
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

public class NormalShareDialogFragment extends BaseDialogFragment {


    @BindView(R.id.grid_viewpager)
    ViewPager grid_viewpager;

    /**
     * 0 picks the house events and 1 the plain ones; any other value makes those three buttons
     * dismiss without posting anything.
     */
    int type = 0;

    @OnClick({R.id.iv_wechat,R.id.iv_wechat_friends,
            R.id.iv_link_url,
            R.id.tv_cancel,
            R.id.iv_house_url_share,
            R.id.iv_facebook})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_wechat:
                //微信
                if (type == 0) {
                    EventBus.getDefault().post(new BusEntity(EventBusState.HOUSE_WX_SESSION));
                } else if (type == 1) {
                    EventBus.getDefault().post(new BusEntity(EventBusState.WX_SESSION));
                }
                dismiss();
                break;

            case R.id.iv_wechat_friends:
                //朋友圈
                if (type == 0) {
                    EventBus.getDefault().post(new BusEntity(EventBusState.HOUSE_WX_TIMELINE));
                } else if (type == 1) {
                    EventBus.getDefault().post(new BusEntity(EventBusState.WX_TIMELINE));
                }
                dismiss();
                break;

            case R.id.iv_link_url:
                //复制链接
                if (type == 0) {
                    EventBus.getDefault().post(new BusEntity(EventBusState.HOUSE_WX_LINK));
                } else if (type == 1) {
                    EventBus.getDefault().post(new BusEntity(EventBusState.WX_LINK));
                }
                dismiss();
                break;

            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.iv_house_url_share: {
                EventBus.getDefault().post(new BusEntity(EventBusState.HOUSE_LINK_QRCODE));
                dismiss();
                break;
            }

            case R.id.iv_facebook: {
                // Checks whether the app package is installed before posting; if it is missing,
                // the user gets a toast instead of a share.
                if (!AppUtils.isAppInstalled("com.facebook.katana")) {
                    ToastUtils.showShort(getString(R.string.string_install_facebook_tips));
                    // Returns without dismissing, so the dialog stays open after the toast.
                    return;
                } else {
                    EventBus.getDefault().post(new BusEntity(EventBusState.FACEBOOK));
                    dismiss();
                }
                break;
            }
        }
    }

    /**
     * The framework recreates fragments through an empty public constructor; values come in
     * through the arguments instead.
     */
    public NormalShareDialogFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        // Setup runs once per instance. That matters because EventBus throws if the same
        // subscriber registers twice.
        if (mMainView == null) {


            EasyFloat.Companion.hideAppFloat("chat");

            mMainView = inflater.inflate(R.layout.dialog_app_share, parent, false);
            ButterKnife.bind(this, mMainView);
            // isOpenHouse must be read before addGridViewPager runs, because addGridItem checks it
            // to decide whether to add the eighth item.
            isOpenHouse = getArguments().getBoolean("isOpenHouse");
            type = getArguments().getInt("type");

            addGridViewPager();


            // Back presses and outside touches do not close the dialog; only the buttons or a
            // SHARE_DISMISS event do.
            setCancelable(false);

            Window window = getDialog().getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM;  //设置重力
            window.setAttributes(wl);

            EventBus.getDefault().register(this);


        }
        ViewGroup parentViewGroup = (ViewGroup) mMainView.getParent();
        if (parentViewGroup != null) {
            parentViewGroup.removeView(mMainView);
        }
        return mMainView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Always runs on the main thread, whatever thread posted the event, so dismiss is called
     * safely from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity entity) {
        if (entity.getType() == EventBusState.SHARE_DISMISS) {
            dismiss();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onDestroyView keeps the subscription alive while
        // the cached view is reused.
        EventBus.getDefault().unregister(this);
    }

    /**
     * gridList holds one grid per page; dataList is filled by addGridItem.
     */
    private List<GridView> gridList = new ArrayList<GridView>();
    private List<GridItem> dataList = new ArrayList<GridItem>();
    /**
     * With 21 items per page and 3 columns, the 7 or 8 items all fit on a single page.
     */
    public int item_grid_num = 21;//每一个gridview中的条目数量，即每页的数量。
    public int number_columns = 3;//gridview的列数
    /**
     * Index-aligned with dataList: the item at index i shares with the event at platform.get(i).
     */
    ArrayList<Integer> platform = new ArrayList<>();
    public void addGridViewPager() {

        //每page数据的初始化
        if (dataList != null && dataList.size() > 0) {
            dataList.clear();
        }
        if (gridList != null && gridList.size() > 0) {
            gridList.clear();
        }

        List<GridItem> allDataList = addGridItem();

        // Ceiling division. For example, 8 items gives 8 % 21 = 8, not 0, so 8 / 21 + 1 = 1 page;
        // 21 items gives exactly 1 page; 22 items gives 2 pages.
        int pageSize = allDataList.size() % item_grid_num == 0 ? (allDataList.size()
                / item_grid_num) : (allDataList.size() / item_grid_num + 1);

        for (int i = 0; i < pageSize; i++) {
            CustomGridView gridView = new CustomGridView(getActivity());

            // Every page gets the full item list, the platform list and its own page index i,
            // rather than a sublist.
            ShareGridViewAdapter gridViewAdapter = new ShareGridViewAdapter(getActivity(), allDataList,platform, i);
            gridView.setNumColumns(number_columns);
            gridView.setAdapter(gridViewAdapter);
            gridView.setFocusable(false);
            gridView.setFastScrollEnabled(false);

            gridList.add(gridView);
        }


        grid_viewpager.setFocusable(false);
        grid_viewpager.setVisibility(View.VISIBLE);
        PritaRenViewPagerAdapter pagerAdapter = new PritaRenViewPagerAdapter();
        pagerAdapter.add(gridList);
        grid_viewpager.setAdapter(pagerAdapter);

        pagerAdapter.notifyDataSetChanged();


    }


    boolean isOpenHouse = false;

    /**
     * Appends to dataList and platform and returns the same dataList object, giving 7 items, or 8
     * when isOpenHouse is true. Callers must clear dataList first, as addGridViewPager does.
     */
    public List<GridItem> addGridItem() {
        dataList.add(new GridItem(R.mipmap.iv_wechat));
        platform.add(EventBusState.HOUSE_WX_SESSION);

        dataList.add(new GridItem(R.mipmap.iv_wechat_friends));
        platform.add(EventBusState.HOUSE_WX_TIMELINE);

        dataList.add(new GridItem(R.mipmap.iv_sina_weibo));
        platform.add(EventBusState.SINA_SAHRE);

        dataList.add(new GridItem(R.mipmap.iv_link_url));
        platform.add(EventBusState.HOUSE_WX_LINK);

        dataList.add(new GridItem(R.mipmap.iv_facebook));
        platform.add(EventBusState.FACEBOOK);

        dataList.add(new GridItem(R.mipmap.iv_whats_app));
        platform.add(EventBusState.WHATSAPP);

        dataList.add(new GridItem(R.mipmap.iv_house_url_share));
        platform.add(EventBusState.HOUSE_LINK_QRCODE);
        if (isOpenHouse) {
            dataList.add(new GridItem(R.mipmap.iv_share_openhouse));
            platform.add(EventBusState.OPENHOUSE_SHARE);
        }


        return dataList;
    }

    /**
     * Every close path, whether a button or SHARE_DISMISS, goes through here, so the chat float
     * hidden in onCreateView always comes back.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EasyFloat.Companion.showAppFloat("chat");
    }
}
