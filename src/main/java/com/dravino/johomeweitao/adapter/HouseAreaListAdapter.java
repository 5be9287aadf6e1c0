/*
 * Shows area options as a single-choice text list. Each bind colors a row by its selected flag,
 * and a tap moves the flag to that row and posts the area's code and Chinese name on the default
 * EventBus as a HOUSE_AREA event.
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

public class HouseAreaListAdapter extends BaseListAdapter<ConditionListBean.DataBean.BcAreasBean> {
    /**
     * Index of the row whose flag the next tap clears. It starts at 0 and is moved by the
     * constructor scan, by binding a selected row and by each tap.
     */
    private int mSelectedPos = 0;

    public HouseAreaListAdapter(Context context) {
        super(context);

        // When several items are flagged, the last one wins, because the loop keeps overwriting
        // the index.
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
        final ConditionListBean.DataBean.BcAreasBean areaBean = listData.get(position);
        // Both branches set background and text color, so a recycled row never keeps another row's
        // colors.
        if (areaBean.isSelected()){
            mSelectedPos = position;
            ((TextViewHolder)holder).tv_view.setBackgroundColor(Color.parseColor("#e9f1fc"));
            ((TextViewHolder)holder).tv_view.setTextColor(Color.parseColor("#8fb3e1"));
        }else {
            ((TextViewHolder)holder).tv_view.setBackgroundColor(Color.parseColor("#fafafa"));
            ((TextViewHolder)holder).tv_view.setTextColor(Color.parseColor("#595959"));
        }

        ((TextViewHolder)holder).tv_view.setText(areaBean.getChinese());
        ((TextViewHolder)holder).tv_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
                listData.get(mSelectedPos).setSelected(false);
                mSelectedPos = position;
                listData.get(mSelectedPos).setSelected(true);
                // The payload is code, underscore, Chinese name; code 12 gives "12_" followed by
                // the name. The Chinese name is used whatever the app language.
                EventBus.getDefault().post(new BusEntity(EventBusState.HOUSE_AREA,listData.get(position).getCode()+"_"+areaBean.getChinese()));
            }
        });
    }

    public int getLayoutId() {
        return 0;
    }
}
