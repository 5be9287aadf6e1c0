/*
 * Routes clicks on the OK button of BindEmailSuccessDialogFragment to its onClick through a
 * debouncing listener that ignores rapid repeats, and keeps the button view so unbind can detach
 * it.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class BindEmailSuccessDialogFragment_ViewBinding implements Unbinder {
  private BindEmailSuccessDialogFragment target;

  private View tvOkView;

  public BindEmailSuccessDialogFragment_ViewBinding(final BindEmailSuccessDialogFragment target,
      View source) {
    this.target = target;

    View view;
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
    // unbind is one-shot: the target is cleared here, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
