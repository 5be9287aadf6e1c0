/*
 * Lists a house's rooms, one row each, showing the room type, width, length, area and dimensions
 * text. Width, length and area go through footToMeter with the inherited unit and print with two
 * decimals, while empty values print "--". refreshData switches the unit and rebinds every row.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.SecondHouseDetailBean;
import com.dravino.johomeweitao.viewholder.SecondHouseRoomListItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

/**
 * 房间信息列表
 */
public class SecondHouseRoomListAdapter extends BaseListAdapter<SecondHouseDetailBean.DataBean.ModelBean.DetailBean.RoomItemsBean> {
    public SecondHouseRoomListAdapter(final Context mContext) {
        super(mContext);

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SecondHouseRoomListItemViewHolder(layoutInflater.inflate(R.layout.layout_second_house_room_item, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        SecondHouseDetailBean.DataBean.ModelBean.DetailBean.RoomItemsBean roomListItemData = listData.get(position);
        if (holder instanceof SecondHouseRoomListItemViewHolder) {
            ((SecondHouseRoomListItemViewHolder) holder).txt_1.setText(roomListItemData.getType());
            // Width, length and areas must be non-null strings; an empty one prints "--" instead
            // of a converted number.
            if(roomListItemData.getWidth().isEmpty()){
                ((SecondHouseRoomListItemViewHolder) holder).txt_2.setText("--");
            }else{
                ((SecondHouseRoomListItemViewHolder) holder).txt_2.setText(getDoubleArea(footToMeter(unit,roomListItemData.getWidth())));

            }

            if(roomListItemData.getLength().isEmpty()){
                ((SecondHouseRoomListItemViewHolder) holder).txt_3.setText("--");
            }else{
                ((SecondHouseRoomListItemViewHolder) holder).txt_3.setText(getDoubleArea(footToMeter(unit,roomListItemData.getLength())));

            }


            if(roomListItemData.getAreas().isEmpty()){
                ((SecondHouseRoomListItemViewHolder) holder).txt_4.setText("--");
            }else{
                ((SecondHouseRoomListItemViewHolder) holder).txt_4.setText(getDoubleArea(footToMeter(unit,roomListItemData.getAreas())));

            }


            ((SecondHouseRoomListItemViewHolder) holder).txt_5.setText(roomListItemData.getDimensions());
        }

    }

    @Override
    public String getDoubleArea(double area) {
        // Overrides the inherited formatting with exactly two decimals in the default locale, so
        // 12.5 prints as 12.50 where that locale uses a dot.
        return String.format("%.2f", area);
    }

    /**
     * Call with the new unit to convert again; notifyDataSetChanged rebinds every row, and each
     * bind reads this unit through footToMeter.
     */
    public void refreshData(int unit) {
        this.unit = unit;
        notifyDataSetChanged();
    }
}
