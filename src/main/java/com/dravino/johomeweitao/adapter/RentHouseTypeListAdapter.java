/*
 * Shows the rental house type choices as a single-select list of text rows. The selection is
 * tracked both by each bean's selected flag and by mSelectedPos. A click moves the flag from the
 * old index to the clicked one and posts a RENTTYPE event through the default EventBus, carrying
 * the clicked entry's key.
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

public class RentHouseTypeListAdapter extends BaseListAdapter<ConditionListBean.DataBean.RentHouseTypeBean> {


    /**
     * Index of the currently selected entry. It starts at 0, so the first click clears entry 0's
     * flag even when no entry was selected.
     */
    private int mSelectedPos=0;
    public RentHouseTypeListAdapter(Context context) {
        super(context);
        // Scans the list for the selected entry. If several entries are flagged, the last one
        // wins.
        if (listData != null) {
            if (listData.size() > 0) {
                for (int i=0;i<listData.size();i++)
                {
                    if (listData.get(i).isSelected())
                    {
                        mSelectedPos = i;
                    }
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
        final ConditionListBean.DataBean.RentHouseTypeBean bean = ((ConditionListBean.DataBean.RentHouseTypeBean) listData.get(position));
        // Binding a selected row also resyncs mSelectedPos, so the index follows the flags after
        // the data changes.
        if (bean.isSelected())
        {
            mSelectedPos = position;
            ((TextViewHolder) holder).tv_view.setBackgroundColor(Color.parseColor("#e9f1fc"));
            ((TextViewHolder) holder).tv_view.setTextColor(Color.parseColor("#8fb3e1"));

        }else {
            ((TextViewHolder) holder).tv_view.setBackgroundColor(Color.parseColor("#fafafa"));
            ((TextViewHolder) holder).tv_view.setTextColor(Color.parseColor("#595959"));
        }
        // English and Korean show the other text and Chinese shows the value. For any other
        // language no text is set, so a recycled row keeps its earlier text.
        if (language.contains("en") || language.contains("kr")) {
            // 英文、韩文
            ((TextViewHolder) holder).tv_view.setText(bean.getOther());
        } else if (language.contains("cn")) {
            // 中文
            ((TextViewHolder) holder).tv_view.setText(bean.getValue());
        }

        ((TextViewHolder) holder).tv_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RentHouseTypeListAdapter.this.notifyDataSetChanged();
                listData.get(mSelectedPos).setSelected(false);
                mSelectedPos = position;
                listData.get(mSelectedPos).setSelected(true);
                // position is the one captured when this row was bound, so the event carries that
                // entry's key.
                EventBus.getDefault().post(new BusEntity(EventBusState.RENTTYPE, listData.get(position).getKey()));


            }
        });


    }
}
