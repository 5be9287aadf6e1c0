/*
 * Shows parking-type options as single-choice text rows. The chosen index is kept in mSelectedPos
 * alongside each item's selected flag. A tap clears the flag at the old index, sets it on the
 * tapped item, asks for a redraw, and posts the item's key on the default EventBus as a PARK
 * event.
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

public class ParkListAdapter extends BaseListAdapter<ConditionListBean.DataBean.ParkingTypeBean> {

    /**
     * Index of the item treated as selected, which onClick reads to find the flag to clear.
     */
    private int mSelectedPos = 0;

    public ParkListAdapter(Context context) {
        super(context);
        // This scans whatever listData holds at construction, and since the loop never breaks, the
        // last item flagged selected wins.
        if (listData != null && listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).isSelected()) {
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
    public void onBindItemHolder(SuperViewHolder holder, int position) {


        ConditionListBean.DataBean.ParkingTypeBean data = listData.get(position);

        // Binding a selected row also records its position, keeping mSelectedPos in step with the
        // items' flags.
        if (data.isSelected()) {
            mSelectedPos = position;

            ((TextViewHolder) holder).tv_view.setBackgroundColor(Color.parseColor("#e9f1fc"));
            ((TextViewHolder) holder).tv_view.setTextColor(Color.parseColor("#8fb3e1"));
        } else {
            ((TextViewHolder) holder).tv_view.setBackgroundColor(Color.parseColor("#fafafa"));
            ((TextViewHolder) holder).tv_view.setTextColor(Color.parseColor("#595959"));


        }

        // Options show other text for "en" or "kr" and value text for "cn". A language matching
        // neither leaves the row's previous text.
        if (language.contains("en") || language.contains("kr")) {
            ((TextViewHolder) holder).tv_view.setText(data.getOther());

        } else if (language.contains("cn")) {
            ((TextViewHolder) holder).tv_view.setText(data.getValue());
        }


        ((TextViewHolder) holder).tv_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
                // The old flag is cleared before the new one is set. If the already selected row
                // is tapped, both calls reach the same item and it ends up selected.
                listData.get(mSelectedPos).setSelected(false);

                mSelectedPos = position;
                listData.get(mSelectedPos).setSelected(true);

                // The posted key comes from the tapped item, the same item that was just flagged.
                EventBus.getDefault().post(new BusEntity(EventBusState.PARK, listData.get(position).getKey()));
            }
        });

    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
