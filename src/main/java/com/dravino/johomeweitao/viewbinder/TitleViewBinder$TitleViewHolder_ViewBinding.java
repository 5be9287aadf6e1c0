/*
 * Connects a TitleViewHolder to its layout by finding the TextView with id tv_view in the given
 * root view, which throws if that view is missing or is not a TextView. unbind clears the field
 * once and throws on a repeat call.
 */
package com.dravino.johomeweitao.viewbinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class TitleViewBinder$TitleViewHolder_ViewBinding implements Unbinder {
  private TitleViewBinder.TitleViewHolder target;

  public TitleViewBinder$TitleViewHolder_ViewBinding(TitleViewBinder.TitleViewHolder target,
      View source) {
    this.target = target;

    target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
  }

  @Override
  public void unbind() {
    TitleViewBinder.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_view = null;
  }
}
