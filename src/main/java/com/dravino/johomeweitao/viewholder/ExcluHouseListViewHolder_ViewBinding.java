/*
 * Wires the one field of ExcluHouseListViewHolder. The constructor looks up the LRecyclerView by
 * id and assigns it, and unbind later drops that reference. Unbind may run only once per binding.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;

public class ExcluHouseListViewHolder_ViewBinding implements Unbinder {
  private ExcluHouseListViewHolder target;

  public ExcluHouseListViewHolder_ViewBinding(ExcluHouseListViewHolder target, View source) {
    this.target = target;

    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    ExcluHouseListViewHolder target = this.target;
    // A second unbind fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrecyclerview = null;
  }
}
