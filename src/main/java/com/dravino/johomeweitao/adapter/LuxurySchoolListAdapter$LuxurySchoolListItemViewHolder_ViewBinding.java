/*
 * Binds each view of a nearby-school row to the matching public field of
 * LuxurySchoolListAdapter.LuxurySchoolListItemViewHolder and clears those fields again. The
 * constructor looks up every id under the given source view, so that view must contain all
 * seventeen of them. unbind then nulls the same fields and may run only once per binding.
 */
package com.dravino.johomeweitao.adapter;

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

public class LuxurySchoolListAdapter$LuxurySchoolListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind runs; null here means the bindings are already cleared.
   */
  private LuxurySchoolListAdapter.LuxurySchoolListItemViewHolder target;

  /**
   * Each lookup below is required: findRequiredViewAsType throws if the id is missing under source
   * or the view is of another class. The quoted text names the field in that error.
   */
  public LuxurySchoolListAdapter$LuxurySchoolListItemViewHolder_ViewBinding(LuxurySchoolListAdapter.LuxurySchoolListItemViewHolder target,
      View source) {
    this.target = target;

    target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", CardView.class);
    target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The layout must use a PriceTextView for tv_school_count, because a plain TextView there
    // fails the type check.
    target.tvSchoolCount = Utils.findRequiredViewAsType(source, R.id.tv_school_count, "field 'tvSchoolCount'", PriceTextView.class);
    target.tv_school_class = Utils.findRequiredViewAsType(source, R.id.tv_school_class, "field 'tv_school_class'", TextView.class);
    target.tv_school_type = Utils.findRequiredViewAsType(source, R.id.tv_school_type, "field 'tv_school_type'", TextView.class);
    target.tv_rank_max = Utils.findRequiredViewAsType(source, R.id.tv_rank_max, "field 'tv_rank_max'", TextView.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.rlRank = Utils.findRequiredViewAsType(source, R.id.rl_rank, "field 'rlRank'", RelativeLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.iv_current_address = Utils.findRequiredViewAsType(source, R.id.iv_current_address, "field 'iv_current_address'", ImageView.class);
  }

  @Override
  public void unbind() {
    LuxurySchoolListAdapter.LuxurySchoolListItemViewHolder target = this.target;
    // The target is read and this.target is nulled before the fields are cleared, so a second
    // unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views once unbound.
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
    target.iv_current_address = null;
  }
}
