/*
 * Binds PurchaseProcessActivity's picture view and title view by id. It makes the back icon, which
 * has no field, call onViewClicked through a debouncing listener. unbind clears the two fields and
 * the listener and may run only once.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class PurchaseProcessActivity_ViewBinding implements Unbinder {
  private PurchaseProcessActivity target;

  private View view2131362709;

  public PurchaseProcessActivity_ViewBinding(PurchaseProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseProcessActivity_ViewBinding(final PurchaseProcessActivity target, View source) {
    this.target = target;

    View view;
    // rl_web must be an ImageView, since the activity loads a bitmap into it.
    target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'", ImageView.class);
    target.tv_purchase_title = Utils.findRequiredViewAsType(source, R.id.tv_purchase_title, "field 'tv_purchase_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_white_back, "method 'onViewClicked'");
    view2131362709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseProcessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_web = null;
    target.tv_purchase_title = null;

    // Detaching the listener stops the back icon from referring to the activity after unbinding.
    view2131362709.setOnClickListener(null);
    view2131362709 = null;
  }
}
