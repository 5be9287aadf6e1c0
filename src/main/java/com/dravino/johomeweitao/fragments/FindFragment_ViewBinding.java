/*
 * Connects FindFragment's tab_layout and find_view_pager fields to the views with those ids in
 * source. A debouncing listener sends clicks on ll_search to target.onClick. unbind works only
 * once: it clears target first, nulls both fields and removes the click listener, and a second
 * call throws IllegalStateException.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pritaren.articlelib.R;
import com.dravino.johomeweitao.view.NoScrollViewPager;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  private View view7f090645;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.find_view_pager = Utils.findRequiredViewAsType(source, R.id.find_view_pager, "field 'find_view_pager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    // The clicked view is kept so that unbind can detach its listener.
    view7f090645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.find_view_pager = null;

    view7f090645.setOnClickListener(null);
    view7f090645 = null;
  }
}
