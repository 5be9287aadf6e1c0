/*
 * Binds the tips TextView into the fragment's tv_tips field and sends OK clicks to the fragment's
 * onClick method. unbind clears both and throws if it is called again.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class NoResultDialogFragment_ViewBinding implements Unbinder {
  private NoResultDialogFragment target;

  private View tvOkView;

  public NoResultDialogFragment_ViewBinding(NoResultDialogFragment target, View source) {
    this.target = target;

    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    View view;
    // OK is only a click target and has no fragment field, so only this local reference is kept,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NoResultDialogFragment target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tips = null;

    // Removing the listener drops its hold on the fragment.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
