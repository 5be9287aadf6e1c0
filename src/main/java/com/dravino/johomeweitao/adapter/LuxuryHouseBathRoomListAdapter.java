/*
 * Shows a house's bathroom items as rows of two white text cells, one for level and one for
 * pieces. onCreateViewHolder inflates the bathroom item layout into the inner holder, whose fields
 * ButterKnife fills. onBindItemHolder copies one list entry into that holder and shows "--" for
 * empty values. refreshData stores a new unit and redraws every row.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.SecondHouseDetailBean;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

public class LuxuryHouseBathRoomListAdapter extends BaseListAdapter<SecondHouseDetailBean.DataBean.ModelBean.DetailBean.BathItemsBean> {

    public LuxuryHouseBathRoomListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // No layout id is supplied here because onCreateViewHolder inflates its layout directly.
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.layout_tor_second_house_bath_room_item, parent, false);
        return new SecondHouseBathRoomListItemViewHolder(view);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        SecondHouseDetailBean.DataBean.ModelBean.DetailBean.BathItemsBean itemBean = listData.get(position);
        // Holders of any other type get no text or colour.
        if (holder instanceof SecondHouseBathRoomListItemViewHolder) {
            SecondHouseBathRoomListItemViewHolder itemViewHolder = (SecondHouseBathRoomListItemViewHolder) holder;
            // The white colour is set on every bind because rows are reused.
            itemViewHolder.txt_1.setTextColor(mContext.getResources().getColor(R.color.color_white));
            itemViewHolder.txt_2.setTextColor(mContext.getResources().getColor(R.color.color_white));

            // getLevel() and getPieces() must be non-null; an empty string is shown as "--".
            if (itemBean.getLevel().equalsIgnoreCase("")) {
                itemViewHolder.txt_1.setText("--");
            }
            else {
                itemViewHolder.txt_1.setText(itemBean.getLevel());
            }

            if (itemBean.getPieces().equalsIgnoreCase("")) {
                itemViewHolder.txt_2.setText("--");
            }
            else {
                itemViewHolder.txt_2.setText(itemBean.getPieces());
            }

        }
    }

    @Override
    public String getDoubleArea(double area) {
        // Rounds to two decimals in the default locale, so 12.3456 gives "12.35" and 3 gives
        // "3.00". In some locales the separator may be a comma.
        return String.format("%.2f", area);
    }

    /**
     * Stores the unit in the field shared through the base adapter, then redraws every row.
     */
    public void refreshData(int unit) {
        this.unit = unit;
        notifyDataSetChanged();
    }

    public class SecondHouseBathRoomListItemViewHolder extends SuperViewHolder {

        @BindView(R.id.txt_1)
        public TextView txt_1;
        @BindView(R.id.txt_2)
        public TextView txt_2;


        public SecondHouseBathRoomListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
