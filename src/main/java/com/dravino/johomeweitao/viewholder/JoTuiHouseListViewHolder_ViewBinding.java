package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

/**
 * Assigns and clears the eight view fields of JoTuiHouseListViewHolder. The constructor requires
 * every id to be present in source with a matching view class, and it sets the fields in the
 * holder's declaration order. unbind nulls the same eight fields and throws if it is called a
 * second time.
 */
public class JoTuiHouseListViewHolder_ViewBinding implements Unbinder {
  private JoTuiHouseListViewHolder target;

  public JoTuiHouseListViewHolder_ViewBinding(JoTuiHouseListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException on a missing id or a type mismatch, and
    // it names the field in the message.
    target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
    target.tvRecommendItemAreaDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_area_date, "field 'tvRecommendItemAreaDate'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvRecommendItemUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_update_time, "field 'tvRecommendItemUpdateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    JoTuiHouseListViewHolder target = this.target;
    // The first unbind nulls this.target, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row views.
    target.ivRecommendItemCover = null;
    target.tvTag = null;
    target.tvRecommendItemType = null;
    target.tvRecommendItemPrice = null;
    target.tvRecommendItemAddress = null;
    target.tvRecommendItemAreaDate = null;
    target.tvRecommendItemTag = null;
    target.tvRecommendItemUpdateTime = null;
  }
}
