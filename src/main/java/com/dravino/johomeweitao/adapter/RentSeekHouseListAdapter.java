/*
 * Binds seek-rental posts into rows that show a contact, a description tagged with its type, a
 * release date, a price and area tags. Each row has a delete button that posts a DELETE_SEEK event
 * with the item's id through the default EventBus. The type passed to the constructor turns on the
 * delete area and the status badge when it is 1. addMultiArea turns area names into one styled
 * TextView each inside a PritarenFlowLayout.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.RentSeekListBean;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.viewholder.RentSeekListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RentSeekHouseListAdapter extends BaseListAdapter<RentSeekListBean.DataBean.ItemsBean> {
    /**
     * Only the value 1 is checked. With any other value the delete area and the status badge are
     * left as the layout or a recycled row had them.
     */
    int type;
    public RentSeekHouseListAdapter(Context context,int type) {
        super(context);
        this.type = type;

    }
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RentSeekListViewHolder(layoutInflater.inflate(R.layout.item_rent_seek_list, parent, false));
    }
    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        if (holder instanceof RentSeekListViewHolder){

            // The description puts the custom type name in full-width brackets before the details.
            // The date keeps only the part of createTime before the first "T", so a date-time
            // value shows just its date after the release-time label, with the label's colons
            // removed.
            final RentSeekListBean.DataBean.ItemsBean bean = listData.get(position);

            if (type ==1){
                ((RentSeekListViewHolder) holder).rl_delete.setVisibility(View.VISIBLE);
                // Only a display value of "2", compared ignoring case, shows the status badge. Any
                // other value, null included, hides it.
                String status = bean.getDisplay();
                if (status!=null && status.equalsIgnoreCase("2")){
                    ((RentSeekListViewHolder) holder).tv_status.setVisibility(View.VISIBLE);
                } else {
                    ((RentSeekListViewHolder) holder).tv_status.setVisibility(View.GONE);
                }
            }

            ((RentSeekListViewHolder) holder).tvName.setText(bean.getContacts());

            ((RentSeekListViewHolder) holder).tvDes.setText("【"+bean.getCustomTypeName()+"】"+bean.getDetails());
            ((RentSeekListViewHolder) holder).tvDate.setText(mContext.getString(R.string.string_release_time).replace(":","") + "  " +bean.getCreateTime().split("T")[0]);
            // A price of 0 shows the negotiable text. Any other value is prefixed with "$", so
            // 1800 shows "$1800".
            if (bean.getListPrice() ==0) {
                //面议
                ((RentSeekListViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
            }else {
                ((RentSeekListViewHolder) holder).tvRecommendItemPrice.setText("$" + bean.getListPrice() + "");
            }

            // Tags are rebuilt only when at least one area name exists; otherwise they are cleared.
            if (bean.getAreaName()!=null && bean.getAreaName().size()>0){
                addMultiArea(((RentSeekListViewHolder) holder).flowLayout,bean.getAreaName());
            } else {
                ((RentSeekListViewHolder) holder).flowLayout.removeAllViews();
            }


            // 删除
            ((RentSeekListViewHolder) holder).tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bean is the final local captured at bind time, so the event carries the id
                    // of the item this row showed when it was last bound.
                    EventBus.getDefault().post(new BusEntity(EventBusState.DELETE_SEEK, bean.getId()));

                }
            });
        }
    }
    /**
     * Clears the container, then adds one single-line, 12sp, red-text tag per title in list order.
     * All tags share one margin object with a 20-pixel right gap, so they sit side by side in the
     * flow layout.
     */
    public void addMultiArea(PritarenFlowLayout tagContainerLayout, List<String> titles) {
        if (tagContainerLayout != null) {
            tagContainerLayout.removeAllViews();
        }
        ViewGroup.MarginLayoutParams params =
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 20, 0);

        for(int i = 0; i < titles.size(); ++i) {
            TextView tv = new TextView(mContext.getApplicationContext());
            tv.setPadding(10,6,10,6);
            tv.setTextColor(Color.parseColor("#fe4757"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setLines(1);
            tv.setText(titles.get(i));
            tv.setBackgroundResource(R.drawable.shape_rent_seek_delete_txt);

            tagContainerLayout.addView(tv, params);
        }
    }
}
