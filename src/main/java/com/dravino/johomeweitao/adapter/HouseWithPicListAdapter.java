/*
 * Shows a single-choice list of text options, highlighting the selected one with a light blue
 * background and blue text. mSelectedPos remembers the selected index. A tap clears the old item's
 * flag, sets the tapped one and posts WITH_PIC with that item's orderBy value.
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

public class HouseWithPicListAdapter extends BaseListAdapter<ConditionListBean.HouseWithPic> {
    private int mSelectedPos = 0;

    public HouseWithPicListAdapter(Context context) {
        super(context);
        // Scans for a preselected item; if several are flagged, the last one wins, and with none
        // the index stays 0.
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
        View itemView = layoutInflater.inflate(R.layout.layout_custom_text_view, parent, false);
        return new TextViewHolder(itemView);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final ConditionListBean.HouseWithPic item = listData.get(position);
        if (item.isSelected()) {
            // Binding keeps mSelectedPos in step with the flag, so a selection set on the data
            // from outside is still the one a later tap clears.
            mSelectedPos = position;
            ((TextViewHolder) holder).tv_view.setBackgroundColor(Color.parseColor("#e9f1fc"));
            ((TextViewHolder) holder).tv_view.setTextColor(Color.parseColor("#8fb3e1"));
        } else {
            ((TextViewHolder) holder).tv_view.setBackgroundColor(Color.parseColor("#fafafa"));
            ((TextViewHolder) holder).tv_view.setTextColor(Color.parseColor("#595959"));
        }

        ((TextViewHolder) holder).tv_view.setText(item.getDefaultValue());
        ((TextViewHolder) holder).tv_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requesting the refresh before changing the flags still works, because rows are
                // rebound on a later layout pass, after this handler has finished. E.g. with item
                // 0 selected, tapping row 2 clears item 0, selects item 2 and posts item 2's
                // orderBy.
                notifyDataSetChanged();
                listData.get(mSelectedPos).setSelected(false);
                mSelectedPos = position;
                listData.get(mSelectedPos).setSelected(true);
                EventBus.getDefault().post(new BusEntity(EventBusState.WITH_PIC, listData.get(position).getOrderBy()));
            }
        });

    }

}
