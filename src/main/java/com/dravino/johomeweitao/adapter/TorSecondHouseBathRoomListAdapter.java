/*
 * Shows BathItemsListBean entries from a second-hand house detail as rows, with each entry's L
 * value in txt_1 and its P value in txt_2, and "--" for empty strings. The type given to the
 * constructor only changes the text color. refreshData stores a new unit and redraws every row.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.TorSecondHouseDetailBean;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

public class TorSecondHouseBathRoomListAdapter extends BaseListAdapter<TorSecondHouseDetailBean.DataBean.ModelBean.BathItemsListBean> {


    int type;


    public TorSecondHouseBathRoomListAdapter(Context context, int type) {
        super(context);
        this.type=type;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.layout_tor_second_house_bath_room_item, parent, false);

        return new SecondHouseBathRoomListItemViewHolder(view);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TorSecondHouseDetailBean.DataBean.ModelBean.BathItemsListBean bean=listData.get(position);

        // Type 2 turns both texts white; for other types this bind leaves the text color as it is.
        if(type==2){
            ((SecondHouseBathRoomListItemViewHolder)holder).txt_1.setTextColor(mContext.getResources().getColor(R.color.color_white));
            ((SecondHouseBathRoomListItemViewHolder)holder).txt_2.setTextColor(mContext.getResources().getColor(R.color.color_white));
        }



           if (holder instanceof SecondHouseBathRoomListItemViewHolder) {

               // Only an exact empty string maps to "--"; a string of spaces is shown as is.
               if (bean.getL().equalsIgnoreCase("")) {

                   ((SecondHouseBathRoomListItemViewHolder) holder).txt_1.setText("--");
               } else {

                   ((SecondHouseBathRoomListItemViewHolder) holder).txt_1.setText(bean.getL());

               }

               if("".equalsIgnoreCase(bean.getP())){
                   ((SecondHouseBathRoomListItemViewHolder) holder).txt_2.setText("--");
               }else {
                   ((SecondHouseBathRoomListItemViewHolder) holder).txt_2.setText(bean.getP());
               }

        }

    }
    /**
     * Formats with two decimals through String.format in the default locale, so 12.5 gives
     * "12.50", and some locales use a comma as the separator.
     */
    @Override
    public String getDoubleArea(double area){
        return String.format("%.2f", area);
    }

    /**
     * Stores the unit in the inherited field and calls notifyDataSetChanged so every row is bound
     * again.
     */
    public void refreshData(int unit){
        this.unit=unit;
        notifyDataSetChanged();
    }


    public class SecondHouseBathRoomListItemViewHolder extends SuperViewHolder {
        @BindView(R.id.txt_1)
        public TextView txt_1;
        @BindView(R.id.txt_2)
        public TextView txt_2;


        /**
         * ButterKnife binds the annotated fields as the holder is constructed, so txt_1 and txt_2
         * are set before any onBindItemHolder call.
         */
        public SecondHouseBathRoomListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
