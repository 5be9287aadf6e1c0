/*
 * Hosts two nested house lists, a second-hand list and an exclusive list, inside rows of an outer
 * multi-type adapter. The lists come from `setItemsBeanList` and `setItemsBeanArrayList`, so these
 * should be set before the rows bind. `type` is supplied at construction and is used three ways:
 * as the nested grid's span count, as an argument to each child adapter, and to decide whether a
 * divider is added. On each bind, a row's inner LRecyclerView gets a fresh layout manager, child
 * adapter and wrapper.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bcexclu.ExcluListDetailActivity;
import com.dravino.johomeweitao.bean.ExcluListBean;
import com.dravino.johomeweitao.bean.MultipleItem;
import com.dravino.johomeweitao.bean.SecondeHousseListBean;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.view.CustomFooterView;
import com.dravino.johomeweitao.viewholder.EmptyViewHolder;
import com.dravino.johomeweitao.viewholder.ExcluHouseListViewHolder;
import com.dravino.johomeweitao.viewholder.SecondHouseListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SecondExcluHouseListAdapter extends BaseMultiAdapter<MultipleItem> {


    /**
     * Data for the second-hand rows. Each bind hands this same list to a new child adapter.
     */
    List<SecondeHousseListBean.DataBean> itemsBeanList = new ArrayList<>();
    /**
     * Used both as the column count and as a mode passed to the child adapters, so 1 gives a
     * single-column list and 2 gives two columns.
     */
    int type;
    /**
     * Data for the exclusive rows. The click handler below also indexes into this list.
     */
    List<ExcluListBean.DataBean.ItemsBean> itemsBeanArrayList = new ArrayList<>();

    public SecondExcluHouseListAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    public List<SecondeHousseListBean.DataBean> getItemsBeanList() {
        return itemsBeanList;
    }

    public void setItemsBeanList(List<SecondeHousseListBean.DataBean> itemsBeanList) {
        this.itemsBeanList = itemsBeanList;
    }

    public List<ExcluListBean.DataBean.ItemsBean> getItemsBeanArrayList() {
        return itemsBeanArrayList;
    }

    public void setItemsBeanArrayList(List<ExcluListBean.DataBean.ItemsBean> itemsBeanArrayList) {
        this.itemsBeanArrayList = itemsBeanArrayList;
    }

    /**
     * Any view type other than the two handled here gets an empty placeholder holder.
     */
    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 6：二手房列表，7：独家房源列表
        if (viewType == 6) {
            return new SecondHouseListViewHolder(mInflater.inflate(R.layout.layout_seconde_house, null));
        } else if (viewType == 7) {
            return new ExcluHouseListViewHolder(mInflater.inflate(R.layout.layout_exclu_house, parent, false));

        } else {
            return new EmptyViewHolder(mInflater.inflate(R.layout.layout_empty_item, parent, false));
        }
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        GridLayoutManager layoutManager;
        // A new divider object is created on every bind.
        final DividerDecoration divider = new DividerDecoration.Builder(mContext)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();

        if (holder instanceof SecondHouseListViewHolder) {

            // The span count equals `type`, so a `type` of 1 lays the inner list out as one
            // column.
            layoutManager = new GridLayoutManager(mContext, type);

            ((SecondHouseListViewHolder) holder).lrecyclerview.setLayoutManager(layoutManager);

            // A new child adapter and wrapper are built on every bind. The wrapper is what the
            // LRecyclerView takes, and it adds header and footer support.
            final SecondHouseListAdapter secondHouseAdapter = new SecondHouseListAdapter(mContext, type);
            LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(secondHouseAdapter);
            // Clears the new adapter before loading the shared second-hand list into it.
            secondHouseAdapter.clear();
            secondHouseAdapter.setDataList(itemsBeanList);

            LogUtils.customLog("itemsBeanList："+itemsBeanList.size());

            // The divider is added only when the list has no decoration yet, so rebinding the same
            // row does not stack dividers.
            if (type == 1 && ((SecondHouseListViewHolder) holder).lrecyclerview.getItemDecorationCount() == 0) {
                ((SecondHouseListViewHolder) holder).lrecyclerview.addItemDecoration(divider);
            }

            if (type == 2) {
                ((SecondHouseListViewHolder) holder).lrecyclerview.removeItemDecoration(divider);
            }

            ((SecondHouseListViewHolder) holder).lrecyclerview.setAdapter(lRecyclerViewAdapter);
            ((SecondHouseListViewHolder) holder).lrecyclerview.setNestedScrollingEnabled(true);
            ((SecondHouseListViewHolder) holder).lrecyclerview.setHasFixedSize(true);
            ((SecondHouseListViewHolder) holder).lrecyclerview.setFocusable(false);
            ((SecondHouseListViewHolder) holder).lrecyclerview.setFocusableInTouchMode(false);
            ((SecondHouseListViewHolder) holder).lrecyclerview.setPullRefreshEnabled(false);
            ((SecondHouseListViewHolder) holder).lrecyclerview.setLoadMoreEnabled(false);
            ((SecondHouseListViewHolder) holder).lrecyclerview.refreshComplete(itemsBeanList.size());
        }
        // The exclusive row follows the same per-bind setup as the second-hand one, but turns off
        // nested scrolling and adds a footer and click handling.
        if (holder instanceof ExcluHouseListViewHolder) {
            layoutManager = new GridLayoutManager(mContext, type);
            ((ExcluHouseListViewHolder) holder).lrecyclerview.setLayoutManager(layoutManager);
            if (type == 1 && ((ExcluHouseListViewHolder) holder).lrecyclerview.getItemDecorationCount() == 0) {
                ((ExcluHouseListViewHolder) holder).lrecyclerview.addItemDecoration(divider);
            }

            if (type == 2) {
                ((ExcluHouseListViewHolder) holder).lrecyclerview.removeItemDecoration(divider);
            }

            // Besides the context, the child adapter receives `type` and a fixed 1.
            ExcluHouseListAdapter adapter = new ExcluHouseListAdapter(mContext, type,1);
            adapter.setDataList(itemsBeanArrayList);
            LRecyclerViewAdapter lRecyclerViewAdapterModule = new LRecyclerViewAdapter(adapter);
            ((ExcluHouseListViewHolder) holder).lrecyclerview.setAdapter(lRecyclerViewAdapterModule);
            ((ExcluHouseListViewHolder) holder).lrecyclerview.setNestedScrollingEnabled(false);
            ((ExcluHouseListViewHolder) holder).lrecyclerview.setHasFixedSize(true);
            ((ExcluHouseListViewHolder) holder).lrecyclerview.setPullRefreshEnabled(false);
            ((ExcluHouseListViewHolder) holder).lrecyclerview.setLoadMoreEnabled(false);

            // The footer is attached only when there is at least one exclusive item. A null or
            // empty list gets no footer.
            if (itemsBeanArrayList != null && itemsBeanArrayList.size() > 0) {
                CustomFooterView customFooterView = new CustomFooterView(mContext);
                lRecyclerViewAdapterModule.addFooterView(customFooterView);
            }


            // The tapped position indexes `itemsBeanArrayList` directly, and that item's id is
            // sent as a string "id" extra to the exclusive detail screen.
            lRecyclerViewAdapterModule.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(mContext, ExcluListDetailActivity.class);
                    intent.putExtra("id", itemsBeanArrayList.get(position).getId() + "");
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
