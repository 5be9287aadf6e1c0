/*
 * Finds each view of a plain evaluation-history row by resource id, casts it to the field's type
 * and stores it in the matching field of the holder, then clears those fields again on unbind. The
 * constructor fills all ten fields in one pass from the row's root view. Unbind works only once:
 * it drops its holder reference before clearing, and a second call throws.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class EvaluationHistoryListAdapter$EvaluationHistoryItemeViewHolder_ViewBinding implements Unbinder {

  /**
   * Holder being filled; it stays set from the constructor until unbind, and null afterwards marks
   * the bindings as cleared.
   */
  private EvaluationHistoryListAdapter.EvaluationHistoryItemeViewHolder target;

  public EvaluationHistoryListAdapter$EvaluationHistoryItemeViewHolder_ViewBinding(
      EvaluationHistoryListAdapter.EvaluationHistoryItemeViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the row has no view with that
    // id or the view has another type, so the layout must contain every id used here.
    target.tvAddressArea = Utils
        .findRequiredViewAsType(source, R.id.tv_address_area, "field 'tvAddressArea'",
            TextView.class);
    target.tvTitle = Utils
        .findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDollar = Utils
        .findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    target.tvRecommendItemPrice = Utils
        .findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'",
            PriceTextView.class);
    target.tvDanwei = Utils
        .findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    target.llPrice = Utils
        .findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvDate = Utils
        .findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivDeleteEvaluation = Utils
        .findRequiredViewAsType(source, R.id.iv_delete_evaluation, "field 'ivDeleteEvaluation'",
            ImageView.class);
    target.tvReevaluation = Utils
        .findRequiredViewAsType(source, R.id.tv_reevaluation, "field 'tvReevaluation'",
            TextView.class);
    // This id comes from the com.dravino.crm R class, not the app's own R, so the row layout must
    // carry that id.
    target.tv_address = Utils.findRequiredViewAsType(source, com.dravino.crm.R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationHistoryListAdapter.EvaluationHistoryItemeViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvAddressArea = null;
    target.tvTitle = null;
    target.tvDollar = null;
    target.tvRecommendItemPrice = null;
    target.tvDanwei = null;
    target.llPrice = null;
    target.tvDate = null;
    target.ivDeleteEvaluation = null;
    target.tvReevaluation = null;
    target.tv_address = null;
  }
}
