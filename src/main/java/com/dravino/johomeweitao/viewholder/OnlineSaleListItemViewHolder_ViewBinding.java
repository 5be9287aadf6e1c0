/*
 * Fills and clears the ten view fields of OnlineSaleListItemViewHolder. The constructor resolves
 * each id inside source, checks its class, and writes the result into the holder; unbind sets the
 * same ten fields back to null. The stored target links the two steps and is cleared on the first
 * unbind, so a second call throws.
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

public class OnlineSaleListItemViewHolder_ViewBinding implements Unbinder {
  private OnlineSaleListItemViewHolder target;

  public OnlineSaleListItemViewHolder_ViewBinding(OnlineSaleListItemViewHolder target,
      View source) {
    this.target = target;

    // Any missing id or class mismatch raises IllegalStateException naming the field, so the row
    // layout must contain all ten views.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvAreaType = Utils.findRequiredViewAsType(source, R.id.tv_area_type, "field 'tvAreaType'", TextView.class);
    target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    // Checked against PriceTextView rather than TextView, unlike the other text fields here.
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDeveloper = Utils.findRequiredViewAsType(source, R.id.tv_developer, "field 'tvDeveloper'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OnlineSaleListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields is what makes the double-unbind check above work.
    this.target = null;

    target.ivCover = null;
    target.tvProjectName = null;
    target.tvAreaType = null;
    target.tvDollar = null;
    target.tvRecommendItemPrice = null;
    target.tvThousand = null;
    target.llRight = null;
    target.tvTitle = null;
    target.tvDeveloper = null;
    target.ll_layout = null;
  }
}
