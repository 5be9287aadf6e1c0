/*
 * Binds the fragment's find_recycler_view to the required LRecyclerView found in the given root
 * view; unbind clears that field and the stored target.
 */
package com.dravino.johomeweitao.lookhistory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;

public class LookHistoryListFragment_ViewBinding implements Unbinder {
  private LookHistoryListFragment target;

  public LookHistoryListFragment_ViewBinding(LookHistoryListFragment target, View source) {
    this.target = target;

    target.find_recycler_view = Utils.findRequiredViewAsType(source, R.id.find_recycler_view, "field 'find_recycler_view'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    LookHistoryListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.find_recycler_view = null;
  }
}
