/*
 * Fills every view field of an ArSecondListViewHolder from the row view when constructed, and
 * clears those fields again in unbind. ButterKnife.bind creates this object and hands it back as
 * the Unbinder. The target stays stored between the two calls, so unbind can reach the holder.
 * Each instance supports one unbind, because unbind nulls the stored target and a second call
 * throws.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class ArSecondListViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; null means the bindings have been released.
     */
    private ArSecondListViewHolder target;

    public ArSecondListViewHolder_ViewBinding(ArSecondListViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if source has no view with the id or the view is not the given class;
        // the quoted field text appears in that error message. The order of lookups follows the
        // field declarations and does not change the result.
        target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
        target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
        target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
        target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
        target.tvRecommendItemAreaDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_area_date, "field 'tvRecommendItemAreaDate'", TextView.class);
        target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", TextView.class);
        target.tvRecommendItemUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_update_time, "field 'tvRecommendItemUpdateTime'", TextView.class);
        target.tvRecommendItemDes = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_des, "field 'tvRecommendItemDes'", TextView.class);
        target.tv_thousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tv_thousand'", TextView.class);
        target.tv_dollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tv_dollar'", TextView.class);
    }

    @Override
    public void unbind() {
        ArSecondListViewHolder target = this.target;
        // Blocks a double unbind: the first call leaves this.target null, so a repeat call stops
        // here instead of clearing an already released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row views; any field read after
        // this gets null.
        target.ivRecommendItemCover = null;
        target.tvTag = null;
        target.ll_item = null;
        target.tvRecommendItemType = null;
        target.tvRecommendItemTag = null;
        target.tvRecommendItemAddress = null;
        target.tvRecommendItemAreaDate = null;
        target.tvRecommendItemPrice = null;
        target.tvRecommendItemUpdateTime = null;
        target.tvRecommendItemDes = null;
        target.tv_thousand = null;
        target.tv_dollar = null;
    }
}
