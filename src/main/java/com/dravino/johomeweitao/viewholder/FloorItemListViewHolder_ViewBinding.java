/*
 * Performs the lookups behind FloorItemListViewHolder. The constructor resolves all eight ids from
 * the item view into the holder's public fields, and unbind nulls the same eight fields so the
 * holder no longer references those views. Construction comes first; unbind then clears the stored
 * target, so it works only once.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class FloorItemListViewHolder_ViewBinding implements Unbinder {
  private FloorItemListViewHolder target;

  public FloorItemListViewHolder_ViewBinding(FloorItemListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from the
    // layout or the view is not of the given class. The quoted string only feeds that message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tv_danwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tv_danwei'", TextView.class);
    target.tv_thousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tv_thousand'", TextView.class);
  }

  @Override
  public void unbind() {
    FloorItemListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call is rejected by the null check.
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvRecommendItemTag = null;
    target.tvRecommendItemPrice = null;
    target.txt1 = null;
    target.tvDes = null;
    target.tv_danwei = null;
    target.tv_thousand = null;
  }
}
