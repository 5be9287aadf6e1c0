/*
 * Renders one past price entry of a listing as a row for the MultiType adapter. onCreateViewHolder
 * inflates the row and binds its TextViews, and onBindViewHolder fills them from a
 * HistoryListBean. Prices pass through getDoublePrice, which picks its format from the language
 * stored in shared preferences. The context and type given at construction are shared by every row
 * this binder draws.
 */
package com.dravino.johomeweitao.viewbinder;

import android.content.Context;
import android.graphics.Paint;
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

public class HistoryPriceViewBinder extends ItemViewBinder<TorSecondHouseDetailBean.DataBean.HistoryPriceBean.HistoryListBean, HistoryPriceViewBinder.HistoryPriceViewHolder> {
    Context context;
    /**
     * When 2, every row's ID text is drawn white; any other value leaves the layout's own color.
     */
    int type;
    //历史价格；
    public HistoryPriceViewBinder(Context context,int type) {
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public HistoryPriceViewBinder.HistoryPriceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new HistoryPriceViewBinder.HistoryPriceViewHolder(inflater.inflate(R.layout.item_tor_history_price_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryPriceViewBinder.HistoryPriceViewHolder holder, @NonNull TorSecondHouseDetailBean.DataBean.HistoryPriceBean.HistoryListBean item) {

        // An empty end date leaves only the start date: start A and end B give "A-B", while start
        // A with an empty end gives "A".
        String endDatePart = item.getEnddate().isEmpty() ? "" : "-" + item.getEnddate();

        holder.tv_date.setText(String.format("%s%s", item.getStartdate(), endDatePart));
        holder.tv_id.setText(String.format("ID:%s", item.getId()));
        if (type == 2) {
            holder.tv_id.setTextColor(context.getResources().getColor(R.color.color_white));
        }
        holder.tv_status.setText(item.getState());



        // With a sold price, the list price goes to tv_list_prcie and the sold price to
        // tv_sold_prcie. Without one, the list price goes to tv_sold_prcie and tv_list_prcie is
        // cleared.
        if (item.getSoldprice() > 0) {
            // setFlags replaces the whole flag set with strike-through plus anti-aliasing, so any
            // other paint flags the text had are dropped.
            holder.tv_sold_prcie.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间划线
            // Amounts under 100, such as 0 or 99, show the string_face resource instead of a
            // number; 100 and above are formatted with a "$" prefix.
            if (item.getListprice() < 100) {
                holder.tv_list_prcie.setText(context.getString(R.string.string_face));
            } else {
                holder.tv_list_prcie.setText(String.format("$%s",getDoublePrice(item.getListprice())));
            }


            if (item.getSoldprice() < 100) {
                holder.tv_sold_prcie.setText(context.getString(R.string.string_face));
            } else {
                holder.tv_sold_prcie.setText(String.format("$%s",getDoublePrice(item.getSoldprice())));
            }

        } else {
            holder.tv_list_prcie.setText("");
            // Holders are reused, so a strike-through left by an earlier row on tv_sold_prcie has
            // to be removed here; the mask keeps every other flag.
            holder.tv_sold_prcie.getPaint().setFlags(holder.tv_sold_prcie.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            if (item.getListprice() < 100) {
                holder.tv_sold_prcie.setText(context.getString(R.string.string_face));
            } else {
                holder.tv_sold_prcie.setText(String.format("$%s", getDoublePrice(item.getListprice())));
            }
        }


    }


    public class HistoryPriceViewHolder extends SuperViewHolder {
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

        public HistoryPriceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * For en or kr, the amount is shown whole and grouped by thousands, so 1250000 gives
     * "1,250,000". For cn it is divided by 10000 and cut down, not rounded, to two decimals, so
     * 1234567 gives "123.45" followed by the string_wan resource. Any other language returns an
     * empty string, which leaves only the "$" in the caller's text. en and kr are tested before
     * cn, so a value containing both matches the first branch.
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
