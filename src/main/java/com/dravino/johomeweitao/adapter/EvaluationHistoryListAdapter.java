/*
 * Shows a list of past property evaluations in one of two row styles fixed when the adapter is
 * built: type 1 uses the plain row and type 2 the Tor row, which adds selling and rental price
 * lines. onCreateViewHolder picks the holder class from that type, and onBindItemHolder branches
 * on the holder class to fill in the title from room counts and property kind, plus the area,
 * price, date and address. Tapping a row's delete icon hands its bean to the DeleteEvaluation
 * callback. Tapping re-evaluate opens the matching conditions activity with the bean as the
 * "evaluations" extra.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.appraisal.EvaluationConditionsActivity;
import com.dravino.johomeweitao.appraisal.TorEvaluationConditionsActivity;
import com.dravino.johomeweitao.bean.EvaluationHistoryBean;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

public class EvaluationHistoryListAdapter extends BaseListAdapter<EvaluationHistoryBean.DataBean> {
    /**
     * Row style for the whole list, set once in the constructor: 1 for plain rows, 2 for Tor rows.
     */
    int type;

    public EvaluationHistoryListAdapter(Context context,int type) {
        super(context);
        this.type = type;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so every row in one adapter uses the same holder class.
        if(type == 1){
            return new EvaluationHistoryItemeViewHolder(layoutInflater.inflate(R.layout.item_evaluation_history, parent, false));
        }else if(type == 2){
            return new TorEvaluationHistoryItemeViewHolder(layoutInflater.inflate(R.layout.item_tor_evaluation_history, parent, false));
        }
        // Any type other than 1 or 2 yields no holder.
        return null;
    }

    @Override
    public int getLayoutId() {
        // Layouts are inflated directly in onCreateViewHolder according to type, and this returns
        // 0.
        return 0;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        if (holder instanceof EvaluationHistoryItemeViewHolder) {
            // Captured as final so the click listeners below act on this row's bean when tapped.
            final EvaluationHistoryBean.DataBean bean = listData.get(position);

            String apartmentmentType = "";
            // Plain rows map kinds 1 to 4 to a label; any other value leaves the title without a
            // kind.
            switch (bean.getCustomtype()){
                case 1:
                    //别墅
                    apartmentmentType = mContext.getString(R.string.string_villa);
                    break;
                case 2:
                    //联排
                    apartmentmentType = mContext.getString(R.string.string_united_platoon);
                    break;
                case 3:
                    //公寓
                    apartmentmentType = mContext.getString(R.string.string_apartment);
                    break;
                case 4:
                    //双拼
                    apartmentmentType = mContext.getString(R.string.string_double_spelling);
                    break;
            }
            // Each count appears as the number, its unit label and a space, and is left out when
            // its string form is exactly "0". For example, 3 bedrooms, 0 bathrooms, 1 kitchen and
            // 2 parking spots give the bedroom, kitchen and parking parts followed by the kind,
            // with no bathroom part. The price line that follows joins the min and max values with
            // a ━ between them.
            String bedroomStr = String.valueOf(bean.getBedrooms()).equalsIgnoreCase("0")?"":bean.getBedrooms()+mContext.getString(R.string.string_bedroom_small)+" ";
            String bathroomStr = String.valueOf(bean.getBathrooms()).equalsIgnoreCase("0")?"":bean.getBathrooms() +mContext.getString(R.string.string_bathroom_small)+" ";
            String kitchensStr = String.valueOf(bean.getKitchens()).equalsIgnoreCase("0")?"":bean.getKitchens() + mContext.getString(R.string.string_kitchen_small)+" ";
            String parkingStr = String.valueOf(bean.getParkingtotal()).equalsIgnoreCase("0")?"":bean.getParkingtotal() + mContext.getString(R.string.string_parking_lot)+" ";

            ((EvaluationHistoryItemeViewHolder) holder).tvTitle.setText(bedroomStr+bathroomStr+
                    kitchensStr+parkingStr+apartmentmentType);
            ((EvaluationHistoryItemeViewHolder) holder).tvAddressArea.setText(bean.getAreaName()+","+bean.getSubAreaName());
            ((EvaluationHistoryItemeViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(bean.getMinvalue()) + "━" + getDoublePrice(bean.getMaxvalue()));

            //时间
            String date = bean.getAssesstime();
            // An assesstime containing T is cut at the first T and only the part before it is
            // shown; any other value is shown unchanged.
            if(date.contains("T")) {
                date = date.split("T")[0];
                ((EvaluationHistoryItemeViewHolder) holder).tvDate.setText(date);
            }else{
                ((EvaluationHistoryItemeViewHolder) holder).tvDate.setText(bean.getAssesstime());
            }
            //地址
            ((EvaluationHistoryItemeViewHolder) holder).tv_address.setText(bean.getAddress());

            ((EvaluationHistoryItemeViewHolder) holder).ivDeleteEvaluation.setOnClickListener(v -> deleteEvaluation.deleteEvaluation(bean));

            ((EvaluationHistoryItemeViewHolder) holder).tvReevaluation.setOnClickListener(v -> {
                // Passes the whole bean under the "evaluations" key to
                // EvaluationConditionsActivity; the bean type must stay one that putExtra accepts,
                // such as Serializable or Parcelable, for this to compile.
                mContext.startActivity(new Intent(mContext, EvaluationConditionsActivity.class).putExtra("evaluations",bean));
            });
        }
        // A separate if rather than else; the two holder classes are distinct, so at most one
        // branch runs per row.
        if (holder instanceof TorEvaluationHistoryItemeViewHolder) {
            final EvaluationHistoryBean.DataBean bean = listData.get(position);

            String apartmentmentType = "";
            switch (bean.getCustomtype()){
                // Tor rows treat kind 0 like kind 1 and map 2 to 4 to their own labels, which
                // differ from the plain row's labels for the same numbers.
                case 0:
                case 1:
                    //独立洋房
                    apartmentmentType = mContext.getString(R.string.string_independent_house);
                    break;
                case 2:
                    //半独立洋房
                    apartmentmentType = mContext.getString(R.string.string_semi_detached_house);
                    break;
                case 3:
                    //公寓
                    apartmentmentType = mContext.getString(R.string.string_apartment);
                    break;
                case 4:
                    //联排别墅
                    apartmentmentType = mContext.getString(R.string.string_town_house);
                    break;
            }
            String bedroomStr = String.valueOf(bean.getBedrooms()).equalsIgnoreCase("0")?"":bean.getBedrooms()+mContext.getString(R.string.string_bedroom_small)+" ";
            String bathroomStr = String.valueOf(bean.getBathrooms()).equalsIgnoreCase("0")?"":bean.getBathrooms() +mContext.getString(R.string.string_bathroom_small)+" ";
            String kitchensStr = String.valueOf(bean.getKitchens()).equalsIgnoreCase("0")?"":bean.getKitchens() + mContext.getString(R.string.string_kitchen_small)+" ";
            String parkingStr = String.valueOf(bean.getParkingtotal()).equalsIgnoreCase("0")?"":bean.getParkingtotal() + mContext.getString(R.string.string_parking_lot)+" ";

            ((TorEvaluationHistoryItemeViewHolder) holder).tvTitle.setText(String.format("%s%s%s%s%s", bedroomStr, bathroomStr, kitchensStr, parkingStr, apartmentmentType));
            // Area text reads subAreaName,areaName here, the reverse of the plain row, and the
            // view is hidden unless both names are non-null.
            if(bean.getSubAreaName() != null && bean.getAreaName() != null) {
                ((TorEvaluationHistoryItemeViewHolder) holder).tvAddressArea.setText(String.format("%s,%s", bean.getSubAreaName(), bean.getAreaName()));
                ((TorEvaluationHistoryItemeViewHolder) holder).tvAddressArea.setVisibility(View.VISIBLE);
            } else
                ((TorEvaluationHistoryItemeViewHolder) holder).tvAddressArea.setVisibility(View.GONE);
            ((TorEvaluationHistoryItemeViewHolder) holder).tv_selling_price.setText(String.format("%s:", mContext.getString(R.string.string_evaluation_history_selling_price)));
            ((TorEvaluationHistoryItemeViewHolder) holder).tv_rental.setText(String.format("%s:", mContext.getString(R.string.string_evaluation_history_rental_price)));
            ((TorEvaluationHistoryItemeViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(bean.getValue()));
            // The rental line shows only for a positive lease value and the selling line only for
            // a positive value, so a row with both at zero shows neither price line. The rental
            // figure is written as the raw lease value, while the selling one goes through
            // getDoublePrice.
            if(bean.getLeaseValue() > 0){
                ((TorEvaluationHistoryItemeViewHolder) holder).ll_rental_price.setVisibility(View.VISIBLE);
            }else{
                ((TorEvaluationHistoryItemeViewHolder) holder).ll_rental_price.setVisibility(View.GONE);
            }
            if(bean.getValue() > 0){
                ((TorEvaluationHistoryItemeViewHolder) holder).llPrice.setVisibility(View.VISIBLE);
            }else{
                ((TorEvaluationHistoryItemeViewHolder) holder).llPrice.setVisibility(View.GONE);
            }
            ((TorEvaluationHistoryItemeViewHolder) holder).tv_rental_price.setText(bean.getLeaseValue() + "");//租金
            //时间
            String date = bean.getAssesstime();
            // Same date trimming as the plain row: the text before the first T, or the whole value
            // when there is no T.
            if(date.contains("T")) {
                date = date.split("T")[0];
                ((TorEvaluationHistoryItemeViewHolder) holder).tvDate.setText(date);
            }else{
                ((TorEvaluationHistoryItemeViewHolder) holder).tvDate.setText(bean.getAssesstime());
            }
            //地址
            ((TorEvaluationHistoryItemeViewHolder) holder).tv_address.setText(bean.getAddress());

            ((TorEvaluationHistoryItemeViewHolder) holder).ivDeleteEvaluation.setOnClickListener(v -> deleteEvaluation.deleteEvaluation(bean));

            ((TorEvaluationHistoryItemeViewHolder) holder).tvReevaluation.setOnClickListener(v -> {
                // Re-evaluating a Tor row opens TorEvaluationConditionsActivity with the same
                // "evaluations" extra.
                mContext.startActivity(new Intent(mContext, TorEvaluationConditionsActivity.class).putExtra("evaluations",bean));
            });
        }
    }

    /**
     * Delete callback, read when the icon is tapped rather than at bind time, so it must be set
     * through setDeleteEvaluation before any delete tap.
     */
    DeleteEvaluation deleteEvaluation;

    public DeleteEvaluation getDeleteEvaluation() {
        return deleteEvaluation;
    }

    public void setDeleteEvaluation(DeleteEvaluation deleteEvaluation) {
        this.deleteEvaluation = deleteEvaluation;
    }

    /**
     * Receives the bean of the row whose delete icon was tapped; the adapter itself does not
     * change listData.
     */
    public interface DeleteEvaluation {
        public void deleteEvaluation(EvaluationHistoryBean.DataBean item);
    }

    /**
     * Holder for type 1 rows; its fields are filled from item_evaluation_history by the
     * constructor's bind call and read in onBindItemHolder.
     */
    public class EvaluationHistoryItemeViewHolder extends SuperViewHolder {

        @BindView(R.id.tv_address_area)
        TextView tvAddressArea;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_dollar)
        TextView tvDollar;
        @BindView(R.id.tv_recommend_item_price)
        PriceTextView tvRecommendItemPrice;
        @BindView(R.id.tv_danwei)
        TextView tvDanwei;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.tv_date)
        TextView tvDate;
        /**
         * This id comes from com.dravino.crm.R, so both row layouts must define it.
         */
        @BindView(com.dravino.crm.R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.iv_delete_evaluation)
        ImageView ivDeleteEvaluation;
        @BindView(R.id.tv_reevaluation)
        TextView tvReevaluation;

        public EvaluationHistoryItemeViewHolder(View itemView) {
            super(itemView);

            // Binding has to run here, before any onBindItemHolder call reads the fields.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 2 rows built from item_tor_evaluation_history; beyond the plain fields it
     * holds the rental price view, ll_rental_price and the selling and rental label views.
     */
    public class TorEvaluationHistoryItemeViewHolder extends SuperViewHolder {

        @BindView(R.id.tv_address_area)
        TextView tvAddressArea;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_dollar)
        TextView tvDollar;
        @BindView(R.id.tv_recommend_item_price)
        PriceTextView tvRecommendItemPrice;
        @BindView(R.id.tv_rental_price)
        PriceTextView tv_rental_price;
        @BindView(R.id.tv_danwei)
        TextView tvDanwei;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.ll_rental_price)
        LinearLayout ll_rental_price;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(com.dravino.crm.R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.iv_delete_evaluation)
        ImageView ivDeleteEvaluation;
        @BindView(R.id.tv_reevaluation)
        TextView tvReevaluation;
        @BindView(R.id.tv_selling_price)
        TextView tv_selling_price;
        @BindView(R.id.tv_rental)
        TextView tv_rental;

        public TorEvaluationHistoryItemeViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
