/*
 * Fills the six TextView fields of a price-history row holder from its item view by resource id,
 * and clears them again on unbind. The constructor does every lookup at once, so each id must
 * exist in the inflated row. unbind nulls each field and drops its own reference to the holder.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class TorSecondHousePublishPriceAdapter$SecondHousePublishPriceItemViewHolder_ViewBinding implements Unbinder {
  private TorSecondHousePublishPriceAdapter.SecondHousePublishPriceItemViewHolder target;

  public TorSecondHousePublishPriceAdapter$SecondHousePublishPriceItemViewHolder_ViewBinding(
      TorSecondHousePublishPriceAdapter.SecondHousePublishPriceItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view found is not a TextView.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_list_prcie = Utils.findRequiredViewAsType(source, R.id.tv_list_prcie, "field 'tv_list_prcie'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_sold_prcie = Utils.findRequiredViewAsType(source, R.id.tv_sold_prcie, "field 'tv_sold_prcie'", TextView.class);
    target.tv_create_date = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tv_create_date'", TextView.class);
  }

  @Override
  public void unbind() {
    TorSecondHousePublishPriceAdapter.SecondHousePublishPriceItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_list_prcie = null;
    target.tv_id = null;
    target.tv_status = null;
    target.tv_sold_prcie = null;
    target.tv_create_date = null;
  }
}
