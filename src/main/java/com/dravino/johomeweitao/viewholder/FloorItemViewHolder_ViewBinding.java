/*
 * Resolves the seven fields of FloorItemViewHolder from the item view when constructed, and clears
 * them in unbind. The id, field name and expected class on each line must match the holder and the
 * inflated layout, or construction throws.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class FloorItemViewHolder_ViewBinding implements Unbinder {
  private FloorItemViewHolder target;

  public FloorItemViewHolder_ViewBinding(FloorItemViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // The layout's view must be a PriceTextView or a subclass of it. A plain TextView with this id
    // would fail the type check.
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_danwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tv_danwei'", TextView.class);
    target.tv_dollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tv_dollar'", TextView.class);
  }

  @Override
  public void unbind() {
    FloorItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets the null check reject any later call.
    this.target = null;

    target.tvTitle = null;
    target.tvDes = null;
    target.tvRecommendItemPrice = null;
    target.tvRecommendItemTag = null;
    target.iv_cover = null;
    target.tv_danwei = null;
    target.tv_dollar = null;
  }
}
