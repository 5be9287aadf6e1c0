/*
 * Assigns MyVRListFragment's four bound views by id from the source view and clears them again in
 * unbind. ButterKnife's required lookup throws if a view is missing. No click listeners are bound
 * here, because the fragment attaches its own list and search listeners in code.
 */
package com.dravino.johomeweitao.onlinesale;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ClearEditText;

public class MyVRListFragment_ViewBinding implements Unbinder {
  private MyVRListFragment target;

  public MyVRListFragment_ViewBinding(MyVRListFragment target, View source) {
    this.target = target;

    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.find_recycler_view, "field 'lrecyclerview'", LRecyclerView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", ClearEditText.class);
    target.iv_search_gray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'iv_search_gray'", ImageView.class);
    // empty_view is kept as a plain View, so no cast is needed.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    MyVRListFragment target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrecyclerview = null;
    target.edit_search = null;
    target.iv_search_gray = null;
    target.empty_view = null;
  }
}
