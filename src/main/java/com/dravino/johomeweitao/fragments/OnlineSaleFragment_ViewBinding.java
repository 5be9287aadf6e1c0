/*
 * Connects OnlineSaleFragment to its layout: the constructor looks up the recycler view and the
 * empty view by id and stores them in the fragment's fields, failing if either is missing, and
 * unbind clears them.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;

public class OnlineSaleFragment_ViewBinding implements Unbinder {
  private OnlineSaleFragment target;

  public OnlineSaleFragment_ViewBinding(OnlineSaleFragment target, View source) {
    this.target = target;

    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.find_recycler_view, "field 'lrecyclerview'", LRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    OnlineSaleFragment target = this.target;
    // Unbind works once; target is nulled next, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrecyclerview = null;
    target.mEmptyView = null;
  }
}
