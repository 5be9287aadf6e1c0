/*
 * Routes clicks on the two buttons of a LogoutDialogFragment's layout to its onClick through
 * debouncing listeners. It stores no view fields on the fragment. unbind may run once, and it
 * detaches both listeners so the views stop holding the fragment.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class LogoutDialogFragment_ViewBinding implements Unbinder {
  private LogoutDialogFragment target;

  private View view7f0a00c9;

  private View view7f0a07f6;

  public LogoutDialogFragment_ViewBinding(final LogoutDialogFragment target, View source) {
    this.target = target;

    View view;
    // Only a method is bound, so the view is looked up but not cast. A missing id still throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    view7f0a00c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    view7f0a07f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00c9.setOnClickListener(null);
    view7f0a00c9 = null;
    view7f0a07f6.setOnClickListener(null);
    view7f0a07f6 = null;
  }
}
