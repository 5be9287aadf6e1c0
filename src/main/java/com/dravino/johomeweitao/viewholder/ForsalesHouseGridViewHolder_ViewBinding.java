/*
 * Backs ForsalesHouseGridViewHolder. The constructor resolves fourteen ids from the item view into
 * the holder's public fields, and unbind sets the same fourteen fields back to null so the holder
 * stops referencing the views. The target reference marks the binding as live: the constructor
 * sets it and unbind clears it. The constructor must therefore run first, and unbind can run only
 * once.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class ForsalesHouseGridViewHolder_ViewBinding implements Unbinder {
    private ForsalesHouseGridViewHolder target;

    public ForsalesHouseGridViewHolder_ViewBinding(ForsalesHouseGridViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts. A missing id, or a view of another class,
        // throws IllegalStateException with a message that includes the quoted field label, so the
        // failure names the field to check.
        target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
        target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
        target.tvRecommendItemUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_update_time, "field 'tvRecommendItemUpdateTime'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
        target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
        target.tvRecommendItemAreaDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_area_date, "field 'tvRecommendItemAreaDate'", TextView.class);
        target.tvRecommendItemDes = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_des, "field 'tvRecommendItemDes'", TextView.class);
        target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
        target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
        target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
        // llRight and llLayout must be LinearLayouts in the layout. Changing either to another
        // container type makes this cast fail at bind time.
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        // The root of the card is expected to be an androidx CardView.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
        ForsalesHouseGridViewHolder target = this.target;
        // Calling unbind twice throws here, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is cleared here. A field added to the holder
        // needs a line in both places.
        target.ivRecommendItemCover = null;
        target.tvRecommendItemTag = null;
        target.tvRecommendItemUpdateTime = null;
        target.tvTag = null;
        target.tvRecommendItemType = null;
        target.tvRecommendItemAddress = null;
        target.tvRecommendItemAreaDate = null;
        target.tvRecommendItemDes = null;
        target.tvDollar = null;
        target.tvRecommendItemPrice = null;
        target.tvThousand = null;
        target.llRight = null;
        target.llLayout = null;
        target.cardView = null;
    }
}
