/*
 * Connects a HistoryPriceViewHolder to its row layout: the constructor finds five TextViews by id
 * in the given root view and stores them in the holder's fields, and unbind sets those fields back
 * to null. Each instance serves one holder, and unbind works only once.
 */
package com.dravino.johomeweitao.viewbinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class HistoryPriceViewBinder$HistoryPriceViewHolder_ViewBinding implements Unbinder {
  private HistoryPriceViewBinder.HistoryPriceViewHolder target;

  public HistoryPriceViewBinder$HistoryPriceViewHolder_ViewBinding(
      HistoryPriceViewBinder.HistoryPriceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not a TextView, and the quoted
    // field name appears in that error message.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_list_prcie = Utils.findRequiredViewAsType(source, R.id.tv_list_prcie, "field 'tv_list_prcie'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_sold_prcie = Utils.findRequiredViewAsType(source, R.id.tv_sold_prcie, "field 'tv_sold_prcie'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryPriceViewBinder.HistoryPriceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the null check above and
    // throws.
    this.target = null;

    target.tv_date = null;
    target.tv_list_prcie = null;
    target.tv_id = null;
    target.tv_status = null;
    target.tv_sold_prcie = null;
  }
}
