/*
 * Supplies one page of share targets to a grid. The constructor copies at most item_grid_num
 * entries of listInfos, starting at page times item_grid_num, and each cell shows its entry's
 * image. A tap passes a fast-double-click check and an installed-app check for two platform
 * groups, then posts the code at the same index of platform followed by SHARE_DISMISS. The adapter
 * registers on the EventBus when built, and again when a data-set observer is added if it is not
 * already registered; it unregisters when one is removed.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.GridItem;
import com.dravino.johomeweitao.utils.CheckDoubleClick;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareGridViewAdapter extends BaseAdapter {

    Context context;
    private List<GridItem> dataList;
    ArrayList<Integer> platform;
    /**
     * Page size: each page holds up to 21 cells.
     */
    int item_grid_num = 21;
    public class ViewHolder{

        @BindView(R.id.tv_grid_item_title)
        public ImageView tv_grid_item_title;

        @BindView(R.id.ll_viewpager_item)
        public LinearLayout ll_viewpager_item;

    }

    public ShareGridViewAdapter(Context context, List<GridItem> listInfos, ArrayList<Integer> mshare_platform, int page) {
        // Registered straight away; registerDataSetObserver checks isRegistered, so it does not
        // register twice.
        EventBus.getDefault().register(this);
        dataList = new ArrayList<>();
        this.platform = mshare_platform;
        this.context = context;
        // Page 2 starts at 42 and stops before 63; with 50 items the loop ends at index 49, giving
        // 8 cells. A page past the end gives an empty grid.
        int bengin = page * item_grid_num;
        int end = (bengin+ item_grid_num);
        for (int i = bengin; i < listInfos.size()&&i < end ; i ++){
            dataList.add(listInfos.get(i));
        }
    }

    @Override
    public int getCount() {
        // Size of this page's slice, from 0 to 21.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share_grid_viewpager,parent,false);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs on every call, for new and recycled views alike, so the holder's fields always
        // point into the view being returned.
        ButterKnife.bind(holder,convertView);

        holder.tv_grid_item_title.setImageResource(dataList.get(position).getImgSrc());
        holder.ll_viewpager_item.setOnClickListener(view ->{
            // Taps inside the double-click window are dropped before any other check.
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            // For the two FACEBOOK codes the matching app must be installed; otherwise a tip toast
            // shows and nothing is posted.
            if (
                    (platform.get(position) == EventBusState.FACEBOOK ||
                    platform.get(position) == EventBusState.PERSONAL_FACEBOOK)
                    && !AppUtils.isAppInstalled("com.facebook.katana")
            ){
                    ToastUtils.showShort(context.getString(R.string.string_install_facebook_tips));
                    return;
            }
            // The two WHATSAPP codes get the same installed-app test, with their own tip.
            if (
                    (platform.get(position) == EventBusState.WHATSAPP ||
                            platform.get(position) == EventBusState.PERSONAL_WHATSAPP)
                            && !AppUtils.isAppInstalled("com.whatsapp")
            ){
                ToastUtils.showShort(context.getString(R.string.string_install_whatsapp_tips));
                return;
            }
            // The chosen platform code goes out first, then SHARE_DISMISS; neither is posted if a
            // check above returned early.
            EventBus.getDefault().post(new BusEntity(platform.get(position)));
            EventBus.getDefault().post(new BusEntity(EventBusState.SHARE_DISMISS));

        });

        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        // Skips registration if the constructor or an earlier observer already registered this
        // adapter, since EventBus rejects a duplicate subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        // Removing any single observer unregisters the adapter, even if other observers are still
        // attached.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //eventbus接收主线程回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity mBusEntity) {
    }
}
