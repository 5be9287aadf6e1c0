/*
 * Binds the list and count views of a MoreSecondHouseDialogFragment by id and clears both fields
 * on unbind. Binding throws IllegalStateException if either view is missing or of the wrong type.
 * A second unbind throws because target is cleared first.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class MoreSecondHouseDialogFragment_ViewBinding implements Unbinder {
  private MoreSecondHouseDialogFragment target;

  public MoreSecondHouseDialogFragment_ViewBinding(MoreSecondHouseDialogFragment target,
      View source) {
    this.target = target;

    target.ar_recycler_view = Utils.findRequiredViewAsType(source, R.id.ar_recycler_view, "field 'ar_recycler_view'", RecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreSecondHouseDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ar_recycler_view = null;
    target.tv_count = null;
  }
}
