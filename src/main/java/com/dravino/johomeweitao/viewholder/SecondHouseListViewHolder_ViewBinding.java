/*
 * Binds, and later clears, the single LRecyclerView field of a SecondHouseListViewHolder.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;

public class SecondHouseListViewHolder_ViewBinding implements Unbinder {
  private SecondHouseListViewHolder target;

  public SecondHouseListViewHolder_ViewBinding(SecondHouseListViewHolder target, View source) {
    this.target = target;

    // The view at lrecyclerview must be an LRecyclerView, or the cast throws and the holder is not
    // created.
    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    SecondHouseListViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrecyclerview = null;
  }
}
