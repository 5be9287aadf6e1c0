/*
 * Shows price-history records as rows, each with a date range, an ID, a struck-through list price,
 * a status, a second price and a start date. onCreateViewHolder inflates item_tor_publish_layout
 * and wraps it in the inner holder, whose constructor binds the six TextViews. onBindItemHolder
 * then reads the record at that position from listData and writes its fields into them.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.TorSecondHouseDetailBean;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

public class TorSecondHousePublishPriceAdapter extends BaseListAdapter<TorSecondHouseDetailBean.DataBean.HistoryPriceBean.CurrentModelBean> {

    public TorSecondHousePublishPriceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // Returns 0. onCreateViewHolder inflates its row layout by name, so this value does not
        // select the layout here.
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SecondHousePublishPriceItemViewHolder(layoutInflater.inflate(R.layout.item_tor_publish_layout, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // position must lie inside listData, or get throws IndexOutOfBoundsException.
        final TorSecondHouseDetailBean.DataBean.HistoryPriceBean.CurrentModelBean bean = listData.get(position);

        // Holders of any other type are left untouched. Most texts are built by concatenation: a
        // listprice of 450000 shows as "$450000", and a null getter value shows as "null".
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing on every
        // bind.
        if (holder instanceof SecondHousePublishPriceItemViewHolder) {

            ((SecondHousePublishPriceItemViewHolder)holder).tv_date.setText(bean.getCreatedate()+"-"+bean.getEnddate());
            ((SecondHousePublishPriceItemViewHolder)holder).tv_id.setText("ID:"+bean.getId());
            ((SecondHousePublishPriceItemViewHolder)holder).tv_list_prcie.setText("$"+bean.getListprice());
            ((SecondHousePublishPriceItemViewHolder)holder).tv_list_prcie.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            ((SecondHousePublishPriceItemViewHolder)holder).tv_status.setText(bean.getState());
            ((SecondHousePublishPriceItemViewHolder)holder).tv_sold_prcie.setText("$"+bean.getCreateprice());
            ((SecondHousePublishPriceItemViewHolder)holder).tv_create_date.setText(bean.getStartdate());
        }

    }

    public class SecondHousePublishPriceItemViewHolder extends SuperViewHolder {

        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_list_prcie)
        public TextView tv_list_prcie;
        @BindView(R.id.tv_id)
        public TextView tv_id;

        @BindView(R.id.tv_status)
        public TextView tv_status;
        @BindView(R.id.tv_sold_prcie)
        public TextView tv_sold_prcie;
        @BindView(R.id.tv_create_date)
        public TextView tv_create_date;

        public SecondHousePublishPriceItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class, so they are
            // non-null once this constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
