/*
 * Shows date options as a single-choice text list with language-dependent labels. A tap moves the
 * selected flag to that row and posts a LISTDATE event on the default EventBus carrying only the
 * option key.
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

public class HouseDateListAdapter extends BaseListAdapter<ConditionListBean.DataBean.ListDateBean> {
    /**
     * Index whose flag the next tap clears. It is set by the constructor scan, by binding a
     * selected row and by each tap, and it stays 0 when no item is flagged.
     */
    private int mSelectedPos = 0;

    public HouseDateListAdapter(Context context) {
        super(context);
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
        final ConditionListBean.DataBean.ListDateBean listDateBean = listData.get(position);
        // Rows use drawable backgrounds rather than flat colors. Both branches set background and
        // text color, so recycled rows don't keep old styling.
        if (listDateBean.isSelected()){
            mSelectedPos = position;
            ((TextViewHolder)holder).tv_view.setBackgroundResource(R.drawable.shape_drop_select_txt);
            ((TextViewHolder)holder).tv_view.setTextColor(Color.parseColor("#3896F8"));
        }else {
            ((TextViewHolder)holder).tv_view.setBackgroundResource(R.drawable.shape_drop_unselect_txt);
            ((TextViewHolder)holder).tv_view.setTextColor(Color.parseColor("#333333"));
        }
        // English and Korean show other, a language containing "cn" shows value, and any other
        // language leaves the text unchanged.
        if (language.contains("en") || language.contains("kr")){
            ((TextViewHolder)holder).tv_view.setText(listDateBean.getOther());
        }else if (language.contains("cn")){
            ((TextViewHolder)holder).tv_view.setText(listDateBean.getValue());
        }
        ((TextViewHolder)holder).tv_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
                listData.get(mSelectedPos).setSelected(false);
                mSelectedPos = position;
                listData.get(mSelectedPos).setSelected(true);
                // Unlike the custom type list, the payload is the key alone with no label,
                // whatever the language.
                EventBus.getDefault().post(new BusEntity(EventBusState.LISTDATE,listData.get(position).getKey()));
            }
        });
    }

    public int getLayoutId() {
        return 0;
    }
}
