/*
 * Lists loan rates with one row per bank, showing its name, its rate with a percent sign and a
 * logo loaded by Picasso with rounded corners. onCreateViewHolder inflates each row into
 * LoatRateViewHolder, whose fields ButterKnife fills. onBindItemHolder then fills those fields
 * from listData.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.LoatRateBean;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

public class LoatRateAdapter extends BaseListAdapter<LoatRateBean.DataBean> {


    public LoatRateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LoatRateViewHolder(layoutInflater.inflate(R.layout.item_loatrate_layout, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        if(!(holder instanceof LoatRateViewHolder)){
            return;
        }
        // Corner radius 25 and not oval gives a rounded-rectangle transformation for the logo.
        RoundedTransformationBuilder builder = new RoundedTransformationBuilder();
        builder.cornerRadius(25);
        builder.oval(false);
        builder.build();
        LoatRateBean.DataBean dataBean = listData.get(position);
        ((LoatRateViewHolder) holder).tvBankName.setText(dataBean.getName());
        ((LoatRateViewHolder) holder).tvBankRate.setText(dataBean.getValue() + "%");
        // A recycled holder may still have a request in flight from its previous row. An empty URL
        // therefore cancels that request and clears the image rather than leaving the old logo.
        if(!dataBean.getPic().isEmpty()) {
                    Picasso.with(mContext).load(dataBean.getPic()).transform(builder.build())
                    .into(((LoatRateViewHolder) holder).ivBank);
        } else {
            Picasso.with(mContext).cancelRequest(((LoatRateViewHolder) holder).ivBank);
            ((LoatRateViewHolder) holder).ivBank.setImageDrawable(null);
        }
    }

    public class LoatRateViewHolder extends SuperViewHolder {
        @BindView(R.id.iv_bank)
        ImageView ivBank;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_bank_rate)
        TextView tvBankRate;

        public LoatRateViewHolder(View itemView){
            super(itemView);
            // Fills the @BindView fields through the generated
            // LoatRateAdapter$LoatRateViewHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
        }
    }


}
