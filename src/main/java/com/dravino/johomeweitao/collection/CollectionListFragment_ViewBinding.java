/*
 * Looks up find_recycler_view in the inflated view, stores it on the fragment, and sets it to null
 * again on unbind.
 */
package com.dravino.johomeweitao.collection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;

public class CollectionListFragment_ViewBinding implements Unbinder {
  private CollectionListFragment target;

  public CollectionListFragment_ViewBinding(CollectionListFragment target, View source) {
    this.target = target;

    target.find_recycler_view = Utils.findRequiredViewAsType(source, R.id.find_recycler_view, "field 'find_recycler_view'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectionListFragment target = this.target;
    // unbind may run only once. It clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.find_recycler_view = null;
  }
}
