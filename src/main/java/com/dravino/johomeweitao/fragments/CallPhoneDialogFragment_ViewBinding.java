/*
 * Binds CallPhoneDialogFragment to its layout: it stores the tv_phone label on the fragment and
 * routes clicks on btnCancel and tv_ok to its onClick through debouncing listeners. unbind
 * reverses this, and only once.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritaren.articlelib.R;

public class CallPhoneDialogFragment_ViewBinding implements Unbinder {
  private CallPhoneDialogFragment target;

  private View view7f0a00c9;

  private View view7f0a07f6;

  public CallPhoneDialogFragment_ViewBinding(final CallPhoneDialogFragment target, View source) {
    this.target = target;

    View view;
    // tv_phone resolves through the imported articlelib R, while the two buttons use the app's own
    // R.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.btnCancel, "method 'onClick'");
    view7f0a00c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.tv_ok, "method 'onClick'");
    view7f0a07f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CallPhoneDialogFragment target = this.target;
    // Throws on a second call, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;

    view7f0a00c9.setOnClickListener(null);
    view7f0a00c9 = null;
    view7f0a07f6.setOnClickListener(null);
    view7f0a07f6 = null;
  }
}
