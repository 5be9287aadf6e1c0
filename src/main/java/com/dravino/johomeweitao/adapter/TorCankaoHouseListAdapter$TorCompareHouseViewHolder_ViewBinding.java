/*
 * Connects each view field of the compare-house row holder to its widget inside a row view, and
 * later disconnects them. The constructor looks up every widget by resource id under the given
 * source view and casts it to the field's type. ButterKnife's required lookup throws an
 * IllegalStateException naming the field if an id is absent or the widget has another type. unbind
 * clears the target reference first and then every field, so a binding can be released only once.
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

public class TorCankaoHouseListAdapter$TorCompareHouseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private TorCankaoHouseListAdapter.TorCompareHouseViewHolder target;

  public TorCankaoHouseListAdapter$TorCompareHouseViewHolder_ViewBinding(
      TorCankaoHouseListAdapter.TorCompareHouseViewHolder target, View source) {
    this.target = target;

    // Every lookup searches only within source, the inflated row, so each id must exist in that
    // row's layout, not merely somewhere in the app.
    target.ivCompareUnchek = Utils.findRequiredViewAsType(source, R.id.iv_compare_unchek, "field 'ivCompareUnchek'", ImageView.class);
    target.ivCompareChecked = Utils.findRequiredViewAsType(source, R.id.iv_compare_checked, "field 'ivCompareChecked'", ImageView.class);
    target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvSubArea = Utils.findRequiredViewAsType(source, R.id.tv_subArea, "field 'tvSubArea'", TextView.class);
    // Unlike its neighbours, this id comes from another module's R class; it must match the id on
    // the holder's annotation and be present in the row layout.
    target.tvAddress = Utils.findRequiredViewAsType(source, com.dravino.crm.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvRecommendItemAreaDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_area_date, "field 'tvRecommendItemAreaDate'", TextView.class);
    target.tvLandArea = Utils.findRequiredViewAsType(source, R.id.tv_land_area, "field 'tvLandArea'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TorCankaoHouseListAdapter.TorCompareHouseViewHolder target = this.target;
    // A second unbind throws here rather than doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the widget references means the holder no longer reaches the row's views through
    // these fields.
    target.ivCompareUnchek = null;
    target.ivCompareChecked = null;
    target.ivRecommendItemCover = null;
    target.tvTag = null;
    target.tvDistance = null;
    target.cardView = null;
    target.tvHouseTitle = null;
    target.tvDollar = null;
    target.tvRecommendItemPrice = null;
    target.tvThousand = null;
    target.llPrice = null;
    target.tvArea = null;
    target.tvSubArea = null;
    target.tvAddress = null;
    target.tvRecommendItemTag = null;
    target.tvRecommendItemAreaDate = null;
    target.tvLandArea = null;
    target.rlLayout = null;
  }
}
