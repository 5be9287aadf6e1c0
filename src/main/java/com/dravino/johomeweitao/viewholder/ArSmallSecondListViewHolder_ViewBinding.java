/*
 * Assigns the view fields of an ArSmallSecondListViewHolder when constructed and sets them back to
 * null in unbind. The lookups use the same ids and types as ArSecondListViewHolder_ViewBinding.
 * The holder is kept in target between construction and unbind, and unbind can succeed once per
 * instance. A second call throws because target has already been cleared.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class ArSmallSecondListViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; a null value is what marks the
     * bindings as released.
     */
    private ArSmallSecondListViewHolder target;

    public ArSmallSecondListViewHolder_ViewBinding(ArSmallSecondListViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view that is not an instance of the given
        // class throws, and the quoted field name identifies the failing field in the message.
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
        ArSmallSecondListViewHolder target = this.target;
        // Throws on a second unbind, because the first call nulled this.target before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is cleared before the fields, and the local copy lets the rest of
        // the method still reach the holder.
        this.target = null;

        // After these assignments the holder no longer points at any row view, and reading a field
        // returns null.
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
