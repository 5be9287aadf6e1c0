/*
 * Connects SeekDeleteDialogFragment's onClick handler to its cancel and OK buttons, and assigns
 * none of the fragment's fields. Both buttons call the same handler, which tells them apart by
 * view id. unbind removes both listeners and throws if it is called twice.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class SeekDeleteDialogFragment_ViewBinding implements Unbinder {
  private SeekDeleteDialogFragment target;

  private View btnCancelView;
  private View tvOkView;

  public SeekDeleteDialogFragment_ViewBinding(final SeekDeleteDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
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
    // No local copy of target is needed, because there are no target fields to clear afterwards.
    target = null;


    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
