/*
 * Binds ArCurrentAddressDialogFragment's tv_phone field and sends clicks on tv_ok, through a
 * debouncing listener, to the fragment's onClick; unbind clears both and throws if called twice.
 * The tv_phone id comes from the article library's R class, while tv_ok uses the app's fully
 * qualified R.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritaren.articlelib.R;

public class ArCurrentAddressDialogFragment_ViewBinding implements Unbinder {
  private ArCurrentAddressDialogFragment target;

  /**
   * Held so unbind can detach its listener.
   */
  private View tvOkView;

  public ArCurrentAddressDialogFragment_ViewBinding(final ArCurrentAddressDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.tv_ok, "method 'onClick'");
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
    ArCurrentAddressDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
