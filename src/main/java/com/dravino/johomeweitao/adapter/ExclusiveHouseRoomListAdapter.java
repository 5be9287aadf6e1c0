/*
 * Shows room items as rows with a name, a width, a length and a further text value. Width and
 * length are parsed from text that may be in feet-and-inches form into decimal feet. They are then
 * passed with the inherited unit to footToMeter and written with two decimals. refreshData changes
 * the unit and redraws every row, so the sizes are formatted again.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.ExcluDetailBean;
import com.dravino.johomeweitao.viewholder.SecondHouseRoomListItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

public class ExclusiveHouseRoomListAdapter extends BaseListAdapter<ExcluDetailBean.DataBean.RoomItemsListBean> {

    public ExclusiveHouseRoomListAdapter(Context context) {
        super(context);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the shared room-item holder layout, whatever the viewType.
        return new SecondHouseRoomListItemViewHolder(layoutInflater.inflate(R.layout.layout_second_house_room_item, parent, false));
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        ExcluDetailBean.DataBean.RoomItemsListBean bean = listData.get(position);

        if (holder instanceof SecondHouseRoomListItemViewHolder) {
            ((SecondHouseRoomListItemViewHolder) holder).txt_1.setText(bean.getT());

            // "0.00" or an empty value shows "--", and a null throws. Feet-and-inches values are
            // passed on as decimal feet before conversion, so "12'6" is passed on as "12.5".
            if (bean.getW().equalsIgnoreCase("0.00") || bean.getW().isEmpty()) {
                ((SecondHouseRoomListItemViewHolder) holder).txt_2.setText("--");
            } else {
                ((SecondHouseRoomListItemViewHolder) holder).txt_2.setText(getDoubleArea(footToMeter(unit, feetInchesToFeet(bean.getW()))));
            }

            // The length follows the same rules as the width: "0.00" or empty shows "--", and
            // otherwise it is parsed and converted.
            if (bean.getL().equalsIgnoreCase("0.00") || bean.getL().isEmpty()) {
                ((SecondHouseRoomListItemViewHolder) holder).txt_3.setText("--");
            } else {
                ((SecondHouseRoomListItemViewHolder) holder).txt_3.setText(getDoubleArea(footToMeter(unit, feetInchesToFeet(bean.getL()))));
            }

            ((SecondHouseRoomListItemViewHolder) holder).txt_5.setText(bean.getV());
        }
    }

    /**
     * Text without an apostrophe is returned unchanged, so "12.50" passes through. Otherwise the
     * part before the first apostrophe is feet, and the rest, with double quotes removed, is
     * inches. An empty part counts as 0, so "'6" gives 0.5 and "10'3\"" gives 10.25. A part that
     * is not a number throws NumberFormatException.
     */
    private String feetInchesToFeet(String value) {
        int idx = value.indexOf('\'');
        if (idx < 0) {
            return value;
        }
        String feetPart = value.substring(0, idx).trim();
        String inchPart = value.substring(idx + 1).replace("\"", "").trim();
        double feet = feetPart.isEmpty() ? 0 : Double.parseDouble(feetPart);
        double inches = inchPart.isEmpty() ? 0 : Double.parseDouble(inchPart);
        // String.valueOf returns Java's full double text, not a rounded form. The rounding to two
        // decimals happens later in getDoubleArea.
        return String.valueOf(feet + inches / 12);
    }

    @Override
    public String getDoubleArea(double area) {
        // Formats with two decimals in the default locale, for example 10.25 stays "10.25".
        return String.format("%.2f", area);
    }

    public void refreshData(int modelUnit) {
        // footToMeter reads this unit during binding, so the redraw shows every width and length
        // in the new unit.
        unit = modelUnit;
        notifyDataSetChanged();
    }
}
