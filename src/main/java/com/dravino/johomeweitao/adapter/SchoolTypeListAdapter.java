/*
 * Shows school types as a single-choice list. The item whose selected flag is set gets a blue
 * highlight and the rest get a grey look. A tap moves the flag to the tapped item and posts a
 * SCHOOLTYPE event over the default EventBus, with the item's key and value joined by "_".
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.SchoolConditionBean;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.dravino.johomeweitao.viewholder.TextViewHolder;

import org.greenrobot.eventbus.EventBus;

public class SchoolTypeListAdapter extends BaseListAdapter<SchoolConditionBean.DataBean.SchoolTypeBean> {

    /**
     * Index of the currently selected item. A tap clears the flag at this index, so it must point
     * at the item that is really selected.
     */
    private int mSelectedPos;

    public SchoolTypeListAdapter(Context context) {
        super(context);
        mSelectedPos = 0;
        // If several items are flagged, the last one wins.
        if (listData != null && listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).isSelected()) {
                    mSelectedPos = i;
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(layoutInflater.inflate(R.layout.layout_custom_text_view, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final SchoolConditionBean.DataBean.SchoolTypeBean dataBean = listData.get(position);
        if (dataBean.isSelected()){
            // The index is kept in step with the flags on every bind, so the next tap clears the
            // item that is actually highlighted.
            this.mSelectedPos = position;
            ((TextViewHolder)holder).tv_view.setBackgroundColor(Color.parseColor("#e9f1fc"));
            ((TextViewHolder)holder).tv_view.setTextColor(Color.parseColor("#8fb3e1"));
        }else {
            ((TextViewHolder)holder).tv_view.setBackgroundColor(Color.parseColor("#fafafa"));
            ((TextViewHolder)holder).tv_view.setTextColor(Color.parseColor("#595959"));
        }
        ((TextViewHolder)holder).tv_view.setText(dataBean.getValue());
        ((TextViewHolder)holder).tv_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
                // The old flag is cleared before the new one is set, so tapping the selected item
                // itself leaves it selected.
                listData.get(mSelectedPos).setSelected(false);
                mSelectedPos = position;
                listData.get(mSelectedPos).setSelected(true);
                // For example, key "3" and value "X" post the payload "3_X".
                EventBus.getDefault().post(new BusEntity(EventBusState.SCHOOLTYPE, listData.get(position).getKey() +"_"+ listData.get(position).getValue()));
            }
        });
    }
}
