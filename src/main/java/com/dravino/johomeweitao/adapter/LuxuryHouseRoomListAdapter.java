/*
 * Lists a house's rooms in five white columns: type, width, length, area and dimensions. It uses
 * the shared SecondHouseRoomListItemViewHolder rather than an inner holder. refreshData changes
 * the base adapter's unit and rebinds, so the three measured columns redraw in that unit.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.SecondHouseDetailBean;
import com.dravino.johomeweitao.viewholder.SecondHouseRoomListItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

/**
 * Binds RoomItemsBean rows into five white text fields; getWidth(), getLength() and getAreas() pass through
 * footToMeter with the current unit and show two decimals.
 */
public class LuxuryHouseRoomListAdapter extends BaseListAdapter<SecondHouseDetailBean.DataBean.ModelBean.DetailBean.RoomItemsBean> {


    public LuxuryHouseRoomListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // No layout id is supplied because onCreateViewHolder inflates its layout directly.
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.layout_second_house_room_item, parent, false);
        return new SecondHouseRoomListItemViewHolder(view);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        SecondHouseDetailBean.DataBean.ModelBean.DetailBean.RoomItemsBean itemBean = listData.get(position);
        if (holder instanceof SecondHouseRoomListItemViewHolder) {
            SecondHouseRoomListItemViewHolder itemViewHolder = (SecondHouseRoomListItemViewHolder) holder;
            // Colours are set on every bind because rows are reused.
            itemViewHolder.txt_1.setTextColor(mContext.getResources().getColor(R.color.color_white));
            itemViewHolder.txt_2.setTextColor(mContext.getResources().getColor(R.color.color_white));
            itemViewHolder.txt_3.setTextColor(mContext.getResources().getColor(R.color.color_white));
            itemViewHolder.txt_4.setTextColor(mContext.getResources().getColor(R.color.color_white));
            itemViewHolder.txt_5.setTextColor(mContext.getResources().getColor(R.color.color_white));

            // Type, and dimensions below, are shown as given, with no "--" for empty values.
            itemViewHolder.txt_1.setText(itemBean.getType());

            // getWidth(), getLength() and getAreas() must be non-null; an empty string is shown as "--".
            if (itemBean.getWidth().isEmpty()){
                itemViewHolder.txt_2.setText("--");
            }else {
                // footToMeter takes the current unit and the raw text, and the number it returns
                // is shown with two decimals, so 3.048 appears as "3.05".
                itemViewHolder.txt_2.setText(getDoubleArea(footToMeter(unit, itemBean.getWidth())));
            }

            if(itemBean.getLength().isEmpty()){
                itemViewHolder.txt_3.setText("--");
            }else {
                itemViewHolder.txt_3.setText(getDoubleArea(footToMeter(unit, itemBean.getLength())));
            }

            if(itemBean.getAreas().isEmpty()){
                itemViewHolder.txt_4.setText("--");
            }else {
                itemViewHolder.txt_4.setText(getDoubleArea(footToMeter(unit, itemBean.getAreas())));
            }
            itemViewHolder.txt_5.setText(itemBean.getDimensions());

        }
    }

    @Override
    public String getDoubleArea(double area) {
        // Rounds to two decimals in the default locale, so the decimal separator may be a comma.
        return String.format("%.2f", area);
    }


    /**
     * The unit is stored before notifyDataSetChanged so that each rebind passes the new value to
     * footToMeter.
     */
    public void refreshData(int unit) {
        this.unit = unit;
        notifyDataSetChanged();
    }

}
