/*
 * Connects PhoneInfoActivity to its layout. edit_email is bound as a field, while the send view
 * and the back icon are bound only as click targets that both call onViewClicked. Each clicked
 * view is kept here so unbind can remove its listener.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class PhoneInfoActivity_ViewBinding implements Unbinder {
  private PhoneInfoActivity target;

  private View view2131363921;

  private View view2131362709;

  public PhoneInfoActivity_ViewBinding(PhoneInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneInfoActivity_ViewBinding(final PhoneInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no edit_email view or if that view is not a TextView.
    target.edit_email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edit_email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_email, "method 'onViewClicked'");
    view2131363921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused, so the send view must already be stored in its own field
    // before this reassignment.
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
    PhoneInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_email = null;

    view2131363921.setOnClickListener(null);
    view2131363921 = null;
    view2131362709.setOnClickListener(null);
    view2131362709 = null;
  }
}
