/*
 * Shows bank-loan entries as list rows, each with a rounded thumbnail, title, tag, phone text and
 * a wrapping strip of language tags. The base class supplies the item list, inflater and context.
 * This class inflates its own row layout and fills a holder whose fields are set by the generated
 * binding class. Because holders are reused across positions, every bind resets both the image and
 * the tag strip for the current item.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BankLoanListBean;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

public class BankLoanListAdapter extends BaseListAdapter<BankLoanListBean.DataBean> {

    public BankLoanListAdapter(Context context) {
        super(context);
    }

    /**
     * Not used when inflating rows here, because onCreateViewHolder below is overridden and names
     * its layout directly.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_bankloan_layout,parent,false);
        return new BankLoanViewHolder(view);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        if (holder instanceof BankLoanViewHolder){
            // Radius 2 is used for this row's thumbnail in place of the base class's shared
            // radius-10 transformation.
            Transformation transformation = new RoundedTransformationBuilder()
                    .cornerRadius(2)
                    .oval(false)
                    .build();
            BankLoanListBean.DataBean bean = listData.get(position);
            BankLoanViewHolder bankLoanViewHolder = (BankLoanViewHolder) holder;
            bankLoanViewHolder.tvTitle.setText(bean.getTitle());
            bankLoanViewHolder.tvTag.setText(bean.getTag());
            bankLoanViewHolder.tvPhone.setText(bean.getPhone());
            if (!bean.getPic().isEmpty()){
                Picasso.with(mContext).load(bean.getPic())
                        .transform(transformation)
                        .into(bankLoanViewHolder.ivBankloan);
            } else {
                // On a reused holder, a request started for an earlier item could finish later and
                // put that item's picture back, so it is cancelled before the image is cleared.
                Picasso.with(mContext).cancelRequest(bankLoanViewHolder.ivBankloan);
                bankLoanViewHolder.ivBankloan.setImageDrawable(null);
            }
            if (bean.getLanguagelist() != null && bean.getLanguagelist().size() > 0){
                addMultiArea(bankLoanViewHolder.flowLayout, bean.getLanguagelist());
            } else {
                bankLoanViewHolder.flowLayout.removeAllViews();
            }
        }
    }

    /**
     * Rebuilds the strip from scratch, so a list of three strings leaves exactly three tag views
     * in list order.
     */
    public void addMultiArea(PritarenFlowLayout flowLayout, List<String> list) {
        if (flowLayout != null) {
            flowLayout.removeAllViews();
        }
        // Spacing is in pixels: a 20 px gap to the right of each tag and 10 px by 6 px padding;
        // only the text size is in scaled pixels.
        int rightMargin = 20;
        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        //使用marginParams是为了每个item之间能相应地设置边距
        marginParams.setMargins(0, 0, rightMargin, 0);
        for (int i = 0; i < list.size(); i++) {
            TextView view = new TextView(mContext);
            view.setPadding(10, 6, 10, 6);
            view.setTextColor(Color.parseColor("#3896F8"));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setLines(1);
            view.setText(list.get(i));
            view.setBackgroundResource(R.drawable.shape_bankloan_language);
            flowLayout.addView(view, marginParams);
        }
    }

    /**
     * ButterKnife.bind in the constructor creates the generated binding that assigns these fields,
     * so they can be used as soon as construction returns.
     */
    public class BankLoanViewHolder extends SuperViewHolder {
        @BindView(R.id.iv_bankloan)
        ImageView ivBankloan;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.flow_layout)
        PritarenFlowLayout flowLayout;
        /**
         * This ID comes from the articlelib library's resources, not from this app's R class.
         */
        @BindView(com.pritaren.articlelib.R.id.tv_phone)
        PriceTextView tvPhone;

        public BankLoanViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
