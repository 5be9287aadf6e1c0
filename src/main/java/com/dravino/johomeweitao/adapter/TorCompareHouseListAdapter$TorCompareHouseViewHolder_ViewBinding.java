/*
 * Connects each view field of the compare-house row holder to the view with the matching id in an
 * inflated row, and later clears those fields. The constructor looks up every view by id and
 * expected type and stores it in the holder. unbind() then sets the holder reference and every
 * field back to null. The constructor must run before unbind(), and unbind() works only once.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class TorCompareHouseListAdapter$TorCompareHouseViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; it stays set until unbind(), and null afterwards means the
     * bindings are already cleared.
     */
    private TorCompareHouseListAdapter.TorCompareHouseViewHolder target;

    /**
     * Every lookup is required. A missing id or a view of another class makes ButterKnife throw,
     * and the quoted field name is used in that error message.
     */
    public TorCompareHouseListAdapter$TorCompareHouseViewHolder_ViewBinding(TorCompareHouseListAdapter.TorCompareHouseViewHolder target, View source) {
        this.target = target;

        target.ivCompareUnchek = Utils.findRequiredViewAsType(source, R.id.iv_compare_unchek, "field 'ivCompareUnchek'", ImageView.class);
        target.ivCompareChecked = Utils.findRequiredViewAsType(source, R.id.iv_compare_checked, "field 'ivCompareChecked'", ImageView.class);
        target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
        target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
        // The row's price view must be the custom PriceTextView, not just any TextView, or the
        // type check in this lookup fails.
        target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
        target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvSubArea = Utils.findRequiredViewAsType(source, R.id.tv_subArea, "field 'tvSubArea'", TextView.class);
        // This id is taken from the com.dravino.crm R class, unlike the other fields.
        target.tvAddress = Utils.findRequiredViewAsType(source, com.dravino.crm.R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
        target.tvRecommendItemAreaDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_area_date, "field 'tvRecommendItemAreaDate'", TextView.class);
        target.tvLandArea = Utils.findRequiredViewAsType(source, R.id.tv_land_area, "field 'tvLandArea'", TextView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The holder is copied to a local first, so this.target can be cleared before the fields
        // are nulled through the local.
        TorCompareHouseListAdapter.TorCompareHouseViewHolder target = this.target;
        // A second unbind() finds the reference already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference means the holder no longer keeps the row's views alive
        // after unbinding.
        target.ivCompareUnchek = null;
        target.ivCompareChecked = null;
        target.ivRecommendItemCover = null;
        target.tvTag = null;
        target.tvDistance = null;
        target.cardView = null;
        target.tvHouseTitle = null;
        target.tvDollar = null;
        target.tvRecommendItemPrice = null;
        target.tvThousand = null;
        target.llPrice = null;
        target.tvArea = null;
        target.tvSubArea = null;
        target.tvAddress = null;
        target.tvRecommendItemTag = null;
        target.tvRecommendItemAreaDate = null;
        target.tvLandArea = null;
        target.rlLayout = null;
    }
}
