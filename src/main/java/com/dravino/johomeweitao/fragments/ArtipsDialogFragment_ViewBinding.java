/*
 * Binds the tips text view of ArtipsDialogFragment and routes clicks on its cancel and OK buttons
 * to the fragment's onClick through debouncing listeners. unbind, allowed only once, nulls the
 * field and detaches both listeners.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class ArtipsDialogFragment_ViewBinding implements Unbinder {
  private ArtipsDialogFragment target;

  private View btnCancelView;
  private View tvOkView;

  public ArtipsDialogFragment_ViewBinding(final ArtipsDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // This button has no field on the target, so its view is held here only so unbind can remove
    // its listener.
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
    ArtipsDialogFragment target = this.target;
    // Throws on a second unbind because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tips = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
