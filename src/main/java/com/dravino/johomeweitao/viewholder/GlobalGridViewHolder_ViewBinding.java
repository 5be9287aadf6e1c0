package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.view.PriceTextView;

/**
 * Connects the views of one grid item to the public fields of a GlobalGridViewHolder and later
 * detaches them. The constructor looks up eleven required views by resource id in the item's root
 * view and casts each one to its field's type. unbind then nulls the same eleven fields, and it
 * may run only once. ButterKnife.bind(target, view) finds this class by the holder's class name
 * plus _ViewBinding and calls the constructor, so a field renamed in the holder must be renamed
 * here as well.
 */
public class GlobalGridViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private GlobalGridViewHolder target;

  public GlobalGridViewHolder_ViewBinding(GlobalGridViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view has a
    // different class, and the quoted field text goes into that message. So the grid layout must
    // contain all eleven ids, each with a view of the matching type.
    target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
    target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
    target.tvRecommendItemAreaDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_area_date, "field 'tvRecommendItemAreaDate'", TextView.class);
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
    target.tvRecommendItemUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_update_time, "field 'tvRecommendItemUpdateTime'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", PritarenFlowLayout.class);
    // In this layout, ll_item must be a CardView or a subclass of it, or the cast check fails when
    // binding.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", CardView.class);
    target.add_image = Utils.findRequiredViewAsType(source, R.id.add_image, "field 'add_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    GlobalGridViewHolder target = this.target;
    // The first unbind clears this.target before it clears the fields, so any later call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views it was given.
    target.ivRecommendItemCover = null;
    target.tvTag = null;
    target.tvRecommendItemType = null;
    target.tvRecommendItemAddress = null;
    target.tvRecommendItemAreaDate = null;
    target.tvRecommendItemPrice = null;
    target.tvThousand = null;
    target.tvRecommendItemUpdateTime = null;
    target.flowLayout = null;
    target.llItem = null;
    target.add_image = null;
  }
}
