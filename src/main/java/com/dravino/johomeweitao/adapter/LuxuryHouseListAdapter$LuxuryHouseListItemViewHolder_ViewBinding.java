/*
 * Looks up the ten views of a luxury house list item by id in the item view, checks their types
 * and stores them in the holder's fields. unbind then nulls each field so the holder drops its
 * view references. The lookup runs when the holder's constructor calls ButterKnife.bind, so every
 * id must exist in the inflated layout.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.crm.view.PritarenFlowLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class LuxuryHouseListAdapter$LuxuryHouseListItemViewHolder_ViewBinding implements Unbinder {
  private LuxuryHouseListAdapter.LuxuryHouseListItemViewHolder target;

  public LuxuryHouseListAdapter$LuxuryHouseListItemViewHolder_ViewBinding(LuxuryHouseListAdapter.LuxuryHouseListItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the view or the view is not of the
    // given type. The quoted field name appears in the error message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    // This address id belongs to the com.dravino.crm resource class, not this app's R, so the item
    // layout must use that id.
    target.tvAddress = Utils.findRequiredViewAsType(source, com.dravino.crm.R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", PritarenFlowLayout.class);
    target.tvAreaYear = Utils.findRequiredViewAsType(source, R.id.tv_area_year, "field 'tvAreaYear'", AppCompatTextView.class);
    target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.iv_list_with_video = Utils.findRequiredViewAsType(source, R.id.iv_list_with_video, "field 'iv_list_with_video'", ImageView.class);
  }

  @Override
  public void unbind() {
    LuxuryHouseListAdapter.LuxuryHouseListItemViewHolder target = this.target;
    // Unbind is allowed only once: the target is cleared below, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.flowLayout = null;
    target.tvAreaYear = null;
    target.tvDollar = null;
    target.tvRecommendItemPrice = null;
    target.tvThousand = null;
    target.llRight = null;
    target.iv_list_with_video = null;
  }
}
