/*
 * Binds home-page house groups into a RecyclerView, where each row shows five houses taken from
 * one inner list of newHousesBeanList. The type passed at construction decides what a tap opens.
 * With type 1, an id beginning with "http" goes to ThailandWebActivity as a web address, and any
 * other id is recorded in history and opens NewHouseDetailActivity. With type 2, the id is
 * recorded under the GLOBAL history kind and opens GlobaldetailActivity. onBindItemHolder sets
 * five click listeners and then loads five covers and four summaries from the same inner list, so
 * each group must hold at least five houses.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.HomeTopBean;
import com.dravino.johomeweitao.global.GlobaldetailActivity;
import com.dravino.johomeweitao.home.NewHouseDetailActivity;
import com.dravino.johomeweitao.thai.ThailandWebActivity;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.viewholder.NewHouseItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class NewHouseAdapter extends BaseRecyclerViewAdapter<List<List<HomeTopBean.DataBean.NewHousesBean>>> {
    /**
     * The outer list holds one entry per row, and each inner list holds that row's houses in slot
     * order, from index 0 for the first card to index 4 for the fifth. It starts empty, and
     * setNewHousesBeanList replaces the reference rather than copying the list.
     */
    List<List<HomeTopBean.DataBean.NewHousesBean>> newHousesBeanList = new ArrayList<>();
    /**
     * In every click listener, 1 selects the new-house routing and 2 selects the global routing;
     * any other value leaves taps with no effect.
     */
    int type;
    public NewHouseAdapter(Context context,int type) {
        super(context);
        this.type=type;
    }

    public List<List<HomeTopBean.DataBean.NewHousesBean>> getNewHousesBeanList() {
        return newHousesBeanList;
    }

    /**
     * The list is held by reference, so later changes made by the caller appear on the next bind;
     * nothing here asks the RecyclerView to refresh.
     */
    public void setNewHousesBeanList(List<List<HomeTopBean.DataBean.NewHousesBean>> newHousesBeanList) {
        this.newHousesBeanList = newHousesBeanList;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item_new_house layout, so viewType plays no part.
        return new NewHouseItemViewHolder(layoutInflater.inflate(R.layout.item_new_house, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        // position indexes newHousesBeanList directly, so every position the adapter binds needs
        // an entry there. The list.get(0) to list.get(4) calls below throw
        // IndexOutOfBoundsException if a group holds fewer than five houses.
        List<HomeTopBean.DataBean.NewHousesBean> list = newHousesBeanList.get(position);
        NewHouseItemViewHolder viewHolder = ((NewHouseItemViewHolder) holder);
        ((NewHouseItemViewHolder) holder).ll_new_house_one.setOnClickListener(view -> {
            // type is read when the tap happens, not when the row is bound.
            if (type==1)
            {
                //泰国楼盘
                if (list.get(0).getId().startsWith("https")||list.get(0).getId().startsWith("http"))
                {
                    // An id starting with "http" is passed unchanged as the h5Url extra, with a
                    // type extra of "3", and this branch records no history; any other id takes
                    // the else branch.
                    mContext.startActivity(new Intent(mContext, ThailandWebActivity.class).putExtra("h5Url",list.get(0).getId()).putExtra("type","3"));
                }else{
                    // History is written before the activity starts, keyed by NEW_HOUSE and the id
                    // in string form.
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.NEW_HOUSE,""+list.get(0).getId());
                    mContext.startActivity(new Intent(mContext, NewHouseDetailActivity.class).putExtra("id",list.get(0).getId()));
                }
            }else if (type==2)
            {
                //环球楼盘
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.GLOBAL,""+list.get(0).getId());
                // Type 2 records GLOBAL history for every id, with no check for a web address.
                mContext.startActivity(new Intent(mContext, GlobaldetailActivity.class).putExtra("id",list.get(0).getId()));
            }

        });
        ((NewHouseItemViewHolder) holder).ll_new_house_two.setOnClickListener(view -> {
            // This listener and the three after it repeat the first one's routing for slots 1 to 4
            // of the same group.
            if (type==1)
            {
                if (list.get(1).getId().startsWith("https")||list.get(1).getId().startsWith("http"))
                {
                    mContext.startActivity(new Intent(mContext, ThailandWebActivity.class).putExtra("h5Url",list.get(1).getId()).putExtra("type","3"));
                }else{
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.NEW_HOUSE,""+list.get(1).getId());
                    mContext.startActivity(new Intent(mContext, NewHouseDetailActivity.class).putExtra("id",list.get(1).getId()));
                }

            }else if (type==2)
            {
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.GLOBAL,""+list.get(1).getId());
                mContext.startActivity(new Intent(mContext, GlobaldetailActivity.class).putExtra("id",list.get(1).getId()));
            }

        });
        ((NewHouseItemViewHolder) holder).ll_new_house_three.setOnClickListener(view -> {
            if (type==1)
            {
                if (list.get(2).getId().startsWith("https")||list.get(2).getId().startsWith("http"))
                {
                    mContext.startActivity(new Intent(mContext, ThailandWebActivity.class).putExtra("h5Url",list.get(2).getId()).putExtra("type","3"));
                }else{
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.NEW_HOUSE,""+list.get(2).getId());
                    mContext.startActivity(new Intent(mContext, NewHouseDetailActivity.class).putExtra("id",list.get(2).getId()));
                }

            }else if (type==2)
            {
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.GLOBAL,""+list.get(2).getId());
                mContext.startActivity(new Intent(mContext, GlobaldetailActivity.class).putExtra("id",list.get(2).getId()));
            }

        });
        ((NewHouseItemViewHolder) holder).ll_new_house_four.setOnClickListener(view -> {
            if (type==1)
            {
                if (list.get(3).getId().startsWith("https")||list.get(3).getId().startsWith("http"))
                {
                    mContext.startActivity(new Intent(mContext, ThailandWebActivity.class).putExtra("h5Url",list.get(3).getId()).putExtra("type","3"));
                }else{
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.NEW_HOUSE,""+list.get(3).getId());
                    mContext.startActivity(new Intent(mContext, NewHouseDetailActivity.class).putExtra("id",list.get(3).getId()));
                }

            }else if (type==2)
            {
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.GLOBAL,""+list.get(3).getId());
                mContext.startActivity(new Intent(mContext, GlobaldetailActivity.class).putExtra("id",list.get(3).getId()));
            }

        });
        ((NewHouseItemViewHolder) holder).ll_new_house_five.setOnClickListener(view -> {
            if (type==1)
            {
                if (list.get(4).getId().startsWith("https")||list.get(4).getId().startsWith("http"))
                {
                    mContext.startActivity(new Intent(mContext, ThailandWebActivity.class).putExtra("h5Url",list.get(4).getId()).putExtra("type","3"));
                }else{
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.NEW_HOUSE,""+list.get(4).getId());
                    mContext.startActivity(new Intent(mContext, NewHouseDetailActivity.class).putExtra("id",list.get(4).getId()));
                }

            }else if (type==2)
            {
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.GLOBAL,""+list.get(4).getId());
                mContext.startActivity(new Intent(mContext, GlobaldetailActivity.class).putExtra("id",list.get(4).getId()));
            }

        });

        // The first cover is fitted to its view without the inherited transformation, while covers
        // two to five apply it; the first house's summary is not set anywhere in this bind.
        Picasso.with(mContext).load(list.get(0).getPic()).fit()
                .placeholder(R.mipmap.iv_home_top_place)
                .error(R.mipmap.iv_home_top_place).into(viewHolder.ivNewHouseCoverOne);
        // Summaries and covers for slots 1 to 4 go to the matching numbered views. Placeholder and
        // error both use iv_home_top_place, so a failed load looks the same as one still in
        // progress.
        viewHolder.tv_new_house_item_two_summary.setText(list.get(1).getSummary());
        Picasso.with(mContext).load(list.get(1).getPic())
                .transform(transformation).fit()
                .placeholder(R.mipmap.iv_home_top_place)
                .error(R.mipmap.iv_home_top_place).into(viewHolder.ivNewHouseCoverTwo);
        viewHolder.tv_new_house_item_three_summary.setText(list.get(2).getSummary());
        Picasso.with(mContext).load(list.get(2).getPic())
                .transform(transformation).fit()
                .placeholder(R.mipmap.iv_home_top_place)
                .error(R.mipmap.iv_home_top_place).into(viewHolder.ivNewHouseCoverThree);
        viewHolder.tv_new_house_item_four_summary.setText(list.get(3).getSummary());
        Picasso.with(mContext).load(list.get(3).getPic())
                .transform(transformation).fit()
                .placeholder(R.mipmap.iv_home_top_place)
                .error(R.mipmap.iv_home_top_place).into(viewHolder.ivNewHouseCoverFour);
        viewHolder.tv_new_house_item_five_summary.setText(list.get(4).getSummary());
        Picasso.with(mContext).load(list.get(4).getPic())
                .transform(transformation).fit()
                .placeholder(R.mipmap.iv_home_top_place)
                .error(R.mipmap.iv_home_top_place).into(viewHolder.ivNewHouseCoverFive);
    }

    @Override
    public int getLayoutId() {
        // Returns 0, because the row layout is inflated in onCreateViewHolder instead.
        return 0;
    }


}
