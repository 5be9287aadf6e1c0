/*
 * Binds the nine view fields of ShakeProjectViewHolder from its card view and releases them on
 * unbind. Lookups run in declaration order, and the first missing or mistyped view aborts the
 * constructor, leaving the later fields unset. Unbind may run only once and nulls every field that
 * was set.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class ShakeProjectViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null once unbind has run.
   */
  private ShakeProjectViewHolder target;

  public ShakeProjectViewHolder_ViewBinding(ShakeProjectViewHolder target, View source) {
    this.target = target;

    target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
    target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
    target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    // Casts to PriceTextView; a plain TextView at this id makes the lookup throw
    // IllegalStateException naming tvRecommendItemPrice.
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
    target.iv_shake_unselect = Utils.findRequiredViewAsType(source, R.id.iv_shake_unselect, "field 'iv_shake_unselect'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShakeProjectViewHolder target = this.target;
    // Rejects a repeated unbind, so the cleared state is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the card's views be collected even while the holder object is
    // still referenced.
    target.ivRecommendItemCover = null;
    target.tvRecommendItemType = null;
    target.tvRecommendItemTag = null;
    target.llTop = null;
    target.tvRecommendItemAddress = null;
    target.tvDollar = null;
    target.tvRecommendItemPrice = null;
    target.tvThousand = null;
    target.iv_shake_unselect = null;
  }
}
