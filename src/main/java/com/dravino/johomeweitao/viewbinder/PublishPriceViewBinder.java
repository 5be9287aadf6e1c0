/*
 * Renders the current listing price of a property as one row for the MultiType adapter, filling a
 * CurrentModelBean into six TextViews. Amounts pass through getDoublePrice, which picks its format
 * from the language kept in shared preferences. The context and type passed in at construction
 * apply to every row this binder draws.
 */
package com.dravino.johomeweitao.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drakeet.multitype.ItemViewBinder;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.TorSecondHouseDetailBean;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class PublishPriceViewBinder extends ItemViewBinder<TorSecondHouseDetailBean.DataBean.HistoryPriceBean.CurrentModelBean, PublishPriceViewBinder.PublishPriceViewHolder> {
    Context context;
    int type;
    //当前价格；
    public PublishPriceViewBinder(Context context,int type) {
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public PublishPriceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new PublishPriceViewHolder(inflater.inflate(R.layout.item_tor_publish_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PublishPriceViewHolder holder, @NonNull TorSecondHouseDetailBean.DataBean.HistoryPriceBean.CurrentModelBean item) {

        // The dash is always added, so an empty end date leaves the text ending in "-".
        holder.tv_date.setText(String.format("%s-%s", item.getCreatedate(), item.getEnddate()));
        holder.tv_id.setText(String.format("ID:%s", item.getId()));



        // With type 2 the ID is drawn white; no color is set for other values, so they keep the
        // layout's color.
        if (type == 2){
            holder.tv_id.setTextColor(context.getResources().getColor(R.color.color_white));
        }
        // Below 100, for example 0, the string_face resource replaces the number; from 100 up the
        // amount is formatted with a "$" prefix.
        if (item.getListprice() < 100) {
            holder.tv_list_prcie.setText(context.getString(R.string.string_face));
        } else {
            holder.tv_list_prcie.setText(String.format("$%s",getDoublePrice(item.getListprice())));
        }
        holder.tv_status.setText(item.getState());


        // tv_sold_prcie carries the create price here, using the same threshold of 100 as the list
        // price.
        if (item.getCreateprice() < 100) {
            holder.tv_sold_prcie.setText(context.getString(R.string.string_face));
        } else {
            holder.tv_sold_prcie.setText(String.format("$%s", getDoublePrice(item.getCreateprice())));
        }

        // The two parts are joined by one space even when either is empty.
        holder.tv_create_date.setText(item.getStartdate() + " " + item.getCreatestate());

    }
    public class PublishPriceViewHolder extends SuperViewHolder {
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

        public PublishPriceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Works like HistoryPriceViewBinder.getDoublePrice: en or kr give whole numbers grouped by
     * thousands (1250000 gives "1,250,000"), and cn divides by 10000, floors to two decimals and
     * appends string_wan (1234567 gives "123.45"). Any other language returns an empty string.
     */
    public String getDoublePrice(double doublePrice){
        String language = SharePreferenceUtils.getLanguage(context, "language");
        if (language.contains("en") || language.contains("kr")){
            DecimalFormat decimalFormat=new DecimalFormat(",###");
            return decimalFormat.format(doublePrice);
        }else if (language.contains("cn")){
            DecimalFormat decimalFormat=new DecimalFormat("0.00");
            decimalFormat.setMaximumFractionDigits(2);
            decimalFormat.setGroupingSize(0);
            decimalFormat.setRoundingMode(RoundingMode.FLOOR);

            return decimalFormat.format(doublePrice/10000) +context.getString(R.string.string_wan);
        }
        return "";
    }

}
