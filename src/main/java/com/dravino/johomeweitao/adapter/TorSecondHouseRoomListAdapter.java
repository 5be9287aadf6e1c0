/*
 * Shows the rooms of a house, one row of five text cells per room, in the
 * SecondHouseRoomListItemViewHolder layout. The getW, getL and getAreas values are passed through
 * footToMeter with the adapter's unit and printed to two decimals, or shown as "--" when they are
 * "0.00" or empty. getT and getV are shown as given. refreshData changes unit and rebinds the
 * rows, and a type of 2 turns all five cells white.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.TorSecondHouseDetailBean;
import com.dravino.johomeweitao.viewholder.SecondHouseRoomListItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

public class TorSecondHouseRoomListAdapter extends BaseListAdapter<TorSecondHouseDetailBean.DataBean.ModelBean.RoomItemsListBean> {
    /**
     * Set once in the constructor. Only the value 2 changes anything, recoloring all five cells
     * white on every bind.
     */
    int type;
    public TorSecondHouseRoomListAdapter(Context context,int type) {
        super(context);
        this.type=type;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SecondHouseRoomListItemViewHolder(layoutInflater.inflate(R.layout.layout_second_house_room_item,parent,false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TorSecondHouseDetailBean.DataBean.ModelBean.RoomItemsListBean bean=listData.get(position);

        if(holder instanceof SecondHouseRoomListItemViewHolder){
            if(type==2){
                ((SecondHouseRoomListItemViewHolder)holder).txt_1.setTextColor(mContext.getResources().getColor(R.color.color_white));
                ((SecondHouseRoomListItemViewHolder)holder).txt_2.setTextColor(mContext.getResources().getColor(R.color.color_white));
                ((SecondHouseRoomListItemViewHolder)holder).txt_3.setTextColor(mContext.getResources().getColor(R.color.color_white));
                ((SecondHouseRoomListItemViewHolder)holder).txt_4.setTextColor(mContext.getResources().getColor(R.color.color_white));
                ((SecondHouseRoomListItemViewHolder)holder).txt_5.setTextColor(mContext.getResources().getColor(R.color.color_white));
            }
            ((SecondHouseRoomListItemViewHolder)holder).txt_1.setText(bean.getT());


            // equalsIgnoreCase runs before isEmpty, so getW must not return null. Only the exact
            // text "0.00" counts as zero, so "0" or "0.0" go on to footToMeter.
            if(bean.getW().equalsIgnoreCase("0.00")||bean.getW().isEmpty()){
                ((SecondHouseRoomListItemViewHolder)holder).txt_2.setText("--");
            }else{
                ((SecondHouseRoomListItemViewHolder)holder).txt_2.setText(getDoubleArea(footToMeter(unit,bean.getW())));
            }


            // Same "--" rule as for getW, applied to getL.
            if(bean.getL().equalsIgnoreCase("0.00")||bean.getL().isEmpty()){
                ((SecondHouseRoomListItemViewHolder)holder).txt_3.setText("--");
            }else{
                ((SecondHouseRoomListItemViewHolder)holder).txt_3.setText(getDoubleArea(footToMeter(unit,bean.getL())));
            }

            if(bean.getAreas().equalsIgnoreCase("0.00")||bean.getAreas().isEmpty()){
                ((SecondHouseRoomListItemViewHolder)holder).txt_4.setText("--");
            }else{
                ((SecondHouseRoomListItemViewHolder)holder).txt_4.setText(getDoubleArea(footToMeter(unit,bean.getAreas())));
            }
            ((SecondHouseRoomListItemViewHolder)holder).txt_5.setText(bean.getV());
        }
    }
    /**
     * Formats to two decimals in the default locale, so 3.14159 gives "3.14", or "3,14" in a
     * locale that uses a decimal comma.
     */
    @Override
    public String  getDoubleArea(double area){
        return  String.format("%.2f",area);
    }

    /**
     * Stores the unit that onBindItemHolder passes to footToMeter, then notifyDataSetChanged
     * rebinds the rows so their numbers are converted again from the raw strings.
     */
    public void  refreshData(int unit){
        this.unit=unit;
        notifyDataSetChanged();
    }
}
