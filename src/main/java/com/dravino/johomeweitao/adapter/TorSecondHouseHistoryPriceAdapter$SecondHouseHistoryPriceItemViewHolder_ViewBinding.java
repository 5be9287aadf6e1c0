/*
 * Finds the five TextViews of a history-price row by id and stores them in the holder's public
 * fields, and unbind clears them again. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's binary name plus "_ViewBinding".
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class TorSecondHouseHistoryPriceAdapter$SecondHouseHistoryPriceItemViewHolder_ViewBinding implements Unbinder {
  private TorSecondHouseHistoryPriceAdapter.SecondHouseHistoryPriceItemViewHolder target;

  public TorSecondHouseHistoryPriceAdapter$SecondHouseHistoryPriceItemViewHolder_ViewBinding(TorSecondHouseHistoryPriceAdapter.SecondHouseHistoryPriceItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated row or the view is not a TextView,
    // with the quoted field name in the message.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_list_prcie = Utils.findRequiredViewAsType(source, R.id.tv_list_prcie, "field 'tv_list_prcie'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_sold_prcie = Utils.findRequiredViewAsType(source, R.id.tv_sold_prcie, "field 'tv_sold_prcie'", TextView.class);
  }

  @Override
  public void unbind() {
    TorSecondHouseHistoryPriceAdapter.SecondHouseHistoryPriceItemViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_list_prcie = null;
    target.tv_id = null;
    target.tv_status = null;
    target.tv_sold_prcie = null;
  }
}
