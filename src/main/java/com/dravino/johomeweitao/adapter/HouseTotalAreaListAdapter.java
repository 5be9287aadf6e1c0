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

/**
 * Single-choice list of total-area filter options, kept in step through mSelectedPos and each
 * bean's selected flag.
 */
public class HouseTotalAreaListAdapter extends BaseListAdapter<ConditionListBean.DataBean.TotalAreaBean> {
    private int mSelectedPos = 0;


    public HouseTotalAreaListAdapter(Context mContext) {
        super(mContext);

        // Takes the last item flagged selected; with a null or empty list the position stays 0.
        if (listData != null) {
            if (listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    if (listData.get(i).isSelected()) {
                        mSelectedPos = i;
                    }
                }
            }
        }
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(layoutInflater.inflate(R.layout.layout_custom_text_view, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        ConditionListBean.DataBean.TotalAreaBean bean = listData.get(position);

        // Binding a selected row re-syncs mSelectedPos, so the next click clears the flag on the
        // right item.
        if (bean.isSelected()) {
            mSelectedPos = position;
            ((TextViewHolder) holder).tv_view.setBackgroundColor(Color.parseColor("#e9f1fc"));
            ((TextViewHolder) holder).tv_view.setTextColor(Color.parseColor("#8fb3e1"));
        } else {
            ((TextViewHolder) holder).tv_view.setBackgroundColor(Color.parseColor("#fafafa"));
            ((TextViewHolder) holder).tv_view.setTextColor(Color.parseColor("#595959"));
        }


        if (language.contains("en") || language.contains("kr")) {
            ((TextViewHolder) holder).tv_view.setText(bean.getOther());
        } else if (language.contains("cn")) {
            ((TextViewHolder) holder).tv_view.setText(bean.getValue());
        }

        ((TextViewHolder) holder).tv_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged only schedules the rebind, so the flag changes below are
                // what gets drawn.
                notifyDataSetChanged();
                listData.get(mSelectedPos).setSelected(false);
                mSelectedPos = position;
                listData.get(mSelectedPos).setSelected(true);

                // Event code 7 carries "key_label", e.g. key 2 with label "100" gives "2_100". The
                // label comes from other for "en" or "kr" and from value for "cn".
                if (language.contains("en") || language.contains("kr")) {
                    EventBus.getDefault().post(new BusEntity(EventBusState.TOTALAREA, listData.get(position).getKey() + "_" + listData.get(position).getOther()));
                } else if (language.contains("cn")) {
                    EventBus.getDefault().post(new BusEntity(EventBusState.TOTALAREA, listData.get(position).getKey() + "_" + listData.get(position).getValue()));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
