/*
 * Connects a PublishPriceViewHolder to its row layout: the constructor finds six TextViews by id
 * in the given root view and assigns them to the holder, and unbind sets the same fields back to
 * null. unbind works once per instance; a second call finds target already cleared and throws
 * IllegalStateException.
 */
package com.dravino.johomeweitao.viewbinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class PublishPriceViewBinder$PublishPriceViewHolder_ViewBinding implements Unbinder {
  private PublishPriceViewBinder.PublishPriceViewHolder target;

  public PublishPriceViewBinder$PublishPriceViewHolder_ViewBinding(
      PublishPriceViewBinder.PublishPriceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not a TextView, and the field name
    // appears in the message.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_list_prcie = Utils.findRequiredViewAsType(source, R.id.tv_list_prcie, "field 'tv_list_prcie'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_sold_prcie = Utils.findRequiredViewAsType(source, R.id.tv_sold_prcie, "field 'tv_sold_prcie'", TextView.class);
    target.tv_create_date = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tv_create_date'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishPriceViewBinder.PublishPriceViewHolder target = this.target;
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
