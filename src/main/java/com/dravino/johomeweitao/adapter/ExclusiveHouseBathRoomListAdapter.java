/*
 * Shows bath-room items as two-text rows. One inflated layout serves every row, and the holder
 * fills its views through ButterKnife. An empty value is shown as "--". refreshData stores a new
 * unit and redraws all rows.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.ExcluDetailBean;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

public class ExclusiveHouseBathRoomListAdapter extends BaseListAdapter<ExcluDetailBean.DataBean.BathItemsListBean>{

    public ExclusiveHouseBathRoomListAdapter(Context context) {
        super(context);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever the viewType.
        return new SecondHouseBathRoomListItemViewHolder(layoutInflater.inflate(R.layout.layout_tor_second_house_bath_room_item, parent, false));
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        ExcluDetailBean.DataBean.BathItemsListBean bean = listData.get(position);

        if (holder instanceof SecondHouseBathRoomListItemViewHolder) {
            // Only an exactly empty string shows "--". A null value would throw here.
            if (bean.getL().equalsIgnoreCase("")) {
                ((SecondHouseBathRoomListItemViewHolder) holder).txt_1.setText("--");
            } else {
                ((SecondHouseBathRoomListItemViewHolder) holder).txt_1.setText(bean.getL());
            }

            // The second value uses the same rule: empty gives "--", otherwise the value is shown
            // as given.
            if (bean.getP().equalsIgnoreCase("")) {
                ((SecondHouseBathRoomListItemViewHolder) holder).txt_2.setText("--");
            } else {
                ((SecondHouseBathRoomListItemViewHolder) holder).txt_2.setText(bean.getP());
            }
        }
    }

    @Override
    public String getDoubleArea(double area) {
        // Formats with two decimals in the default locale, so 3.14159 becomes "3.14".
        return String.format("%.2f", area);
    }

    public void refreshData(int modelUnit) {
        // Sets the inherited unit field before notifyDataSetChanged so that every redrawn row sees
        // it. This bind does not read the unit itself.
        unit = modelUnit;
        notifyDataSetChanged();

    }

    public class SecondHouseBathRoomListItemViewHolder extends SuperViewHolder {

        @BindView(R.id.txt_1)
        public TextView txt_1;
        @BindView(R.id.txt_2)
        public TextView txt_2;

        public SecondHouseBathRoomListItemViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor, because onBindItemHolder uses txt_1 and txt_2 straight
            // away.
            ButterKnife.bind(this, itemView);
        }
    }

}
