/*
 * Fills the public view fields of a LuxurySchoolListItemViewHolder with child views looked up by
 * id under a source view, and clears them again on unbind. The constructor resolves each field
 * with Utils.findRequiredViewAsType, which casts the view to the given class and uses the quoted
 * field name when it reports a missing or mismatched view. unbind may run only once per binding:
 * it nulls the stored target first, so a second call throws IllegalStateException.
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

public class TorLuxurySchoolListAdapter$LuxurySchoolListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; kept so unbind can clear the same holder, and set to
   * null afterwards to mark the bindings as cleared.
   */
  private TorLuxurySchoolListAdapter.LuxurySchoolListItemViewHolder target;

  public TorLuxurySchoolListAdapter$LuxurySchoolListItemViewHolder_ViewBinding(
      TorLuxurySchoolListAdapter.LuxurySchoolListItemViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required, so the layout inflated for the holder must contain each of
    // these ids with a view of the stated class.
    target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", CardView.class);
    target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The view under tv_school_count must be a PriceTextView, not a plain TextView, for this cast
    // to succeed.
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
    // Copied into a local first so the holder's fields can still be cleared after the field itself
    // is reset below.
    TorLuxurySchoolListAdapter.LuxurySchoolListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields are cleared, so any later call hits the null check above and fails
    // at once.
    this.target = null;

    // Nulling each field drops the holder's references to the bound views.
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
