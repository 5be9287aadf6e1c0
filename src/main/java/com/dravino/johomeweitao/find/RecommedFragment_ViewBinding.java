/*
 * Links RecommedFragment's two view fields to the views with their ids, and clears them on unbind.
 */
package com.dravino.johomeweitao.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;

public class RecommedFragment_ViewBinding implements Unbinder {
  private RecommedFragment target;

  public RecommedFragment_ViewBinding(RecommedFragment target, View source) {
    this.target = target;

    target.find_recycler_view = Utils.findRequiredViewAsType(source, R.id.find_recycler_view, "field 'find_recycler_view'", LRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    RecommedFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.find_recycler_view = null;
    target.mEmptyView = null;
  }
}
