/*
 * Shows the price history of one second-hand house as rows. onCreateViewHolder inflates
 * item_tor_history_price_layout into a SecondHouseHistoryPriceItemViewHolder, whose constructor
 * binds its five TextViews through ButterKnife. onBindItemHolder then fills those views from the
 * HistoryListBean at that position in listData.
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

public class TorSecondHouseHistoryPriceAdapter extends BaseListAdapter<TorSecondHouseDetailBean.DataBean.HistoryPriceBean.HistoryListBean> {
    public TorSecondHouseHistoryPriceAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SecondHouseHistoryPriceItemViewHolder(layoutInflater.inflate(R.layout.item_tor_history_price_layout, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TorSecondHouseDetailBean.DataBean.HistoryPriceBean.HistoryListBean listDataBean = listData.get(position);
        // onCreateViewHolder makes only this holder type, so the check passes for holders it
        // creates.
        if (holder instanceof SecondHouseHistoryPriceItemViewHolder) {
            SecondHouseHistoryPriceItemViewHolder secondHouseHistoryPriceItemViewHolder = (SecondHouseHistoryPriceItemViewHolder) holder;
            // Start and end are joined with a dash. Both prices get a "$" prefix and are otherwise
            // shown as the bean returns them, so a list price of 500000 becomes "$500000".
            secondHouseHistoryPriceItemViewHolder.tv_date.setText(listDataBean.getStartdate() + "-" + listDataBean.getEnddate());
            secondHouseHistoryPriceItemViewHolder.tv_id.setText("ID:" + listDataBean.getId());
            secondHouseHistoryPriceItemViewHolder.tv_list_prcie.setText("$" + listDataBean.getListprice());
            // setFlags replaces every paint flag with strike-through plus anti-alias, so each bind
            // draws the list price crossed out, while tv_sold_prcie's paint is never touched here.
            secondHouseHistoryPriceItemViewHolder.tv_list_prcie.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            secondHouseHistoryPriceItemViewHolder.tv_status.setText(listDataBean.getState());
            secondHouseHistoryPriceItemViewHolder.tv_sold_prcie.setText("$" + listDataBean.getSoldprice());
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public class SecondHouseHistoryPriceItemViewHolder extends SuperViewHolder {
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_list_prcie)
        public TextView tv_list_prcie;
        @BindView(R.id.tv_status)
        public TextView tv_status;
        @BindView(R.id.tv_id)
        public TextView tv_id;
        @BindView(R.id.tv_sold_prcie)
        public TextView tv_sold_prcie;

        public SecondHouseHistoryPriceItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
