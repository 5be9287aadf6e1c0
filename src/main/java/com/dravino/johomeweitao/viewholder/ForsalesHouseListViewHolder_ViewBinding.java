/*
 * Backs ForsalesHouseListViewHolder. The constructor resolves its fifteen ids from the row view
 * and stores them in the holder's fields, and unbind nulls those fields and forgets the target.
 * Each binding is used once: construct it, then call unbind at most once.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.view.SwipeMenuView;

public class ForsalesHouseListViewHolder_ViewBinding implements Unbinder {
  private ForsalesHouseListViewHolder target;

  public ForsalesHouseListViewHolder_ViewBinding(ForsalesHouseListViewHolder target, View source) {
    this.target = target;

    // Each call throws IllegalStateException with the quoted field label when the id is missing or
    // its view is not of the stated class. A layout edit that drops or retypes a view therefore
    // fails when the holder is built, not on first use.
    target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
    target.tvRecommendItemAreaDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_area_date, "field 'tvRecommendItemAreaDate'", TextView.class);
    target.tvRecommendItemDes = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_des, "field 'tvRecommendItemDes'", TextView.class);
    target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvRecommendItemUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_update_time, "field 'tvRecommendItemUpdateTime'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // The swipe content id is taken from the library's R class, but the found view must still be
    // an instance of the app's SwipeMenuView for the cast to pass.
    target.swipe_content = Utils.findRequiredViewAsType(source, com.github.jdsjlzx.R.id.swipe_content, "field 'swipe_content'", SwipeMenuView.class);
    // The lookup order here differs from the field order in the holder. Each assignment is
    // independent, so the order has no effect.
    target.iv_adver = Utils.findRequiredViewAsType(source, R.id.iv_adver, "field 'iv_adver'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForsalesHouseListViewHolder target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecommendItemCover = null;
    target.tvTag = null;
    target.tvRecommendItemType = null;
    target.tvRecommendItemTag = null;
    target.tvRecommendItemAddress = null;
    target.tvRecommendItemAreaDate = null;
    target.tvRecommendItemDes = null;
    target.tvDollar = null;
    target.tvRecommendItemPrice = null;
    target.tvThousand = null;
    target.llPrice = null;
    target.tvRecommendItemUpdateTime = null;
    // Clears the same fifteen fields the constructor set, in the same order as the lookups above.
    target.llItem = null;
    target.swipe_content = null;
    target.iv_adver = null;
  }
}
