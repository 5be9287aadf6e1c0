/*
 * Assigns the nineteen view fields of a SchoolListItemViewHolder from an inflated row and clears
 * them again on unbind. The lookups run in a different order from the holder's field order. Each
 * lookup is independent, so order only decides which missing ID is reported, because the first
 * failing lookup throws and stops the rest. After unbind the object cannot be unbound a second
 * time.
 */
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

public class SchoolListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the fields have already been
   * released.
   */
  private SchoolListItemViewHolder target;

  public SchoolListItemViewHolder_ViewBinding(SchoolListItemViewHolder target, View source) {
    this.target = target;

    target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // Casts the view at ll_left to androidx CardView. Any other class at that ID makes
    // construction throw with 'llLeft' in the message.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", CardView.class);
    target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // tvSchoolCount uses the custom PriceTextView type, matching the holder's declaration.
    target.tvSchoolCount = Utils.findRequiredViewAsType(source, R.id.tv_school_count, "field 'tvSchoolCount'", PriceTextView.class);
    target.tv_school_class = Utils.findRequiredViewAsType(source, R.id.tv_school_class, "field 'tv_school_class'", TextView.class);
    target.tv_school_type = Utils.findRequiredViewAsType(source, R.id.tv_school_type, "field 'tv_school_type'", TextView.class);
    target.tv_rank_max = Utils.findRequiredViewAsType(source, R.id.tv_rank_max, "field 'tv_rank_max'", TextView.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.rlRank = Utils.findRequiredViewAsType(source, R.id.rl_rank, "field 'rlRank'", RelativeLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // The two ad image views are required like the rest, so this class cannot bind a layout that
    // lacks them.
    target.iv_adver = Utils.findRequiredViewAsType(source, R.id.iv_adver, "field 'iv_adver'", ImageView.class);
    target.iv_top_adver = Utils.findRequiredViewAsType(source, R.id.iv_top_adver, "field 'iv_top_adver'", ImageView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SchoolListItemViewHolder target = this.target;
    // Throws if unbind already ran, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the nineteen fields set above is nulled here, in the same order as the lookups.
    target.ivRecommendItemCover = null;
    target.tvTag = null;
    target.llLeft = null;
    target.tvRecommendItemType = null;
    target.llRight = null;
    target.tvRecommendItemAddress = null;
    target.tvRecommendItemTag = null;
    target.tvRight = null;
    target.tvSchoolCount = null;
    target.tv_school_class = null;
    target.tv_school_type = null;
    target.tv_rank_max = null;
    target.rl_layout = null;
    target.tvRanking = null;
    target.rlRank = null;
    target.tvDistance = null;
    target.iv_adver = null;
    target.iv_top_adver = null;
    target.rl_top = null;
  }
}
