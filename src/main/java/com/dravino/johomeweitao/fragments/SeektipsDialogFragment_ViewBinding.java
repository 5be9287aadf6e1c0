/*
 * Binds the tips text view of SeektipsDialogFragment and sends clicks on the OK button to its
 * onClick handler. unbind clears the field, removes the listener and throws on a second call.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class SeektipsDialogFragment_ViewBinding implements Unbinder {
  private SeektipsDialogFragment target;

  private View tvOkView;

  public SeektipsDialogFragment_ViewBinding(final SeektipsDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    // Kept so unbind can remove the listener from this exact view.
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
    SeektipsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tips = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
