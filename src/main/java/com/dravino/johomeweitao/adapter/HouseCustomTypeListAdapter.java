/*
 * Shows custom house type options as a single-choice text list whose labels follow the app
 * language. Binding colors each row by its selected flag. A tap clears the flag at the previously
 * selected index, sets it on the tapped row and posts a HOUSE_TYPE event on the default EventBus
 * carrying the option key and its shown label.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.dravino.johomeweitao.viewholder.TextViewHolder;

import org.greenrobot.eventbus.EventBus;

public class HouseCustomTypeListAdapter extends BaseListAdapter<ConditionListBean.DataBean.CustomTypeBean> {
    /**
     * Index whose flag the next tap clears. It starts at 0, then follows the constructor scan, any
     * selected row that binds, and each tap.
     */
    private int mSelectedPos = 0;

    public HouseCustomTypeListAdapter(Context context) {
        super(context);
        // With no flagged item the index stays 0, and with several the last flagged one is kept.
        if (listData != null && listData.size()>0){
            for (int i= 0;i<listData.size();i++){
                if (listData.get(i).isSelected()){
                    mSelectedPos = i;
                }
            }
        }
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(layoutInflater.inflate(R.layout.layout_custom_text_view, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final ConditionListBean.DataBean.CustomTypeBean customTypeBean = listData.get(position);
        // Selected and unselected rows each get their own background and text colors. Both
        // branches set both values, which keeps recycled rows from showing stale colors.
        if (customTypeBean.isSelected()){
            mSelectedPos = position;
            ((TextViewHolder)holder).tv_view.setBackgroundColor(Color.parseColor("#e9f1fc"));
            ((TextViewHolder)holder).tv_view.setTextColor(Color.parseColor("#8fb3e1"));
        }else {
            ((TextViewHolder)holder).tv_view.setBackgroundColor(Color.parseColor("#fafafa"));
            ((TextViewHolder)holder).tv_view.setTextColor(Color.parseColor("#595959"));
        }
        // Only "en", "kr" and "cn" are handled here. Any other language leaves the text
        // unchanged.
        if (language.contains("en") || language.contains("kr")){
            ((TextViewHolder)holder).tv_view.setText(customTypeBean.getOther());
        }else if (language.contains("cn")){
            ((TextViewHolder)holder).tv_view.setText(customTypeBean.getValue());
        }
        ((TextViewHolder)holder).tv_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
                // Clearing the old index before setting the new one keeps a single item flagged.
                // Tapping the row that is already selected clears its flag and then sets it again.
                listData.get(mSelectedPos).setSelected(false);
                mSelectedPos = position;
                listData.get(mSelectedPos).setSelected(true);
                // The label matches what is displayed: other for English and Korean, value for
                // Chinese. For example, key "3" posts "3_" plus that label. Other languages change
                // the selection but post nothing.
                if (language.contains("en") || language.contains("kr")){
                    EventBus.getDefault().post(new BusEntity(EventBusState.HOUSE_TYPE,listData.get(position).getKey()+"_"+listData.get(position).getOther()));
                }else if (language.contains("cn")){
                    EventBus.getDefault().post(new BusEntity(EventBusState.HOUSE_TYPE,listData.get(position).getKey()+"_"+listData.get(position).getValue()));
                }

            }
        });
    }

    public int getLayoutId() {
        return 0;
    }
}
