package com.dravino.johomeweitao.viewholder;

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
import com.dravino.johomeweitao.view.SwipeMenuView;

/**
 * Assigns and clears the fifteen view fields of HomeViewPagerListItemViewHolder. The constructor
 * looks up each required view by id in source and checks it against the field's class, so it needs
 * a layout that has all fifteen ids with matching view types. unbind nulls the same fields in the
 * same order and works once per binding. Butter Knife finds this class by name from the holder's
 * class, so each assignment must name an existing public field of the holder.
 */
public class HomeViewPagerListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a null here means the binding is already spent.
   */
  private HomeViewPagerListItemViewHolder target;

  public HomeViewPagerListItemViewHolder_ViewBinding(HomeViewPagerListItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view is of another
    // type, and the quoted field name appears in that message.
    target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // This is a CardView check, so changing ll_left to another container in XML breaks binding at
    // run time.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", CardView.class);
    target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
    target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
    target.tvRecommendItemAreaDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_area_date, "field 'tvRecommendItemAreaDate'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tv_thousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tv_thousand'", TextView.class);
    target.tv_dollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tv_dollar'", TextView.class);
    // ll_layout must be a RelativeLayout here, even though its name suggests a LinearLayout.
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", RelativeLayout.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    // This is the only id here that resolves through com.github.jdsjlzx.R.
    target.swipe_content = Utils.findRequiredViewAsType(source, com.github.jdsjlzx.R.id.swipe_content, "field 'swipe_content'", SwipeMenuView.class);
    target.iv_list_with_video = Utils.findRequiredViewAsType(source, R.id.iv_list_with_video, "field 'iv_list_with_video'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeViewPagerListItemViewHolder target = this.target;
    // Repeat calls stop here, because the line below clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means no view stays reachable from the holder after unbind.
    target.ivRecommendItemCover = null;
    target.tvTag = null;
    target.llLeft = null;
    target.tvRecommendItemType = null;
    target.tvRecommendItemAddress = null;
    target.tvRecommendItemAreaDate = null;
    target.tvRecommendItemTag = null;
    target.tvRecommendItemPrice = null;
    target.llRight = null;
    target.tv_thousand = null;
    target.tv_dollar = null;
    target.ll_layout = null;
    target.tv_top = null;
    target.swipe_content = null;
    target.iv_list_with_video = null;
  }
}
