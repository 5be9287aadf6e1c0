/*
 * Connects BulkCommitDialogFragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in the fragment's field. For the five clickable ids it attaches a
 * debouncing listener that forwards to the fragment's onClick. It keeps its own references to
 * those five views so unbind can detach their listeners and clear the fragment's fields; each
 * instance supports one bind and one unbind.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ClearEditText;

public class BulkCommitDialogFragment_ViewBinding implements Unbinder {
  private BulkCommitDialogFragment target;

  /**
   * Kept only so unbind can remove the listener from this view; there is one such field per
   * clickable view.
   */
  private View view7f0a074e;

  private View view7f0a06d7;

  private View view7f0a06dd;

  private View view7f0a073a;

  private View view7f0a0319;

  /**
   * findRequiredView throws if an id is missing from source, and the quoted description goes into
   * the message.
   */
  public BulkCommitDialogFragment_ViewBinding(final BulkCommitDialogFragment target, View source) {
    this.target = target;

    View view;
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", ClearEditText.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", ClearEditText.class);
    // tv_country_name, tv_001 and tv_86 are each stored as a field and also given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_country_name, "field 'tv_country_name' and method 'onClick'");
    target.tv_country_name = Utils.castView(view, R.id.tv_country_name, "field 'tv_country_name'", TextView.class);
    view7f0a074e = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_001, "field 'tv_001' and method 'onClick'");
    target.tv_001 = Utils.castView(view, R.id.tv_001, "field 'tv_001'", TextView.class);
    view7f0a06d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_86, "field 'tv_86' and method 'onClick'");
    target.tv_86 = Utils.castView(view, R.id.tv_86, "field 'tv_86'", TextView.class);
    view7f0a06dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.iv_qcode = Utils.findRequiredViewAsType(source, R.id.iv_qcode, "field 'iv_qcode'", ImageView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    // tv_phone is looked up with an id from the articlelib resources, not the app's own.
    target.tv_phone = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // tv_commit and iv_dialog_close are not stored on the fragment; only their listeners are
    // attached.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view7f0a073a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onClick'");
    view7f0a0319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BulkCommitDialogFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_name = null;
    target.edit_phone = null;
    target.tv_country_name = null;
    target.tv_001 = null;
    target.tv_86 = null;
    target.view1 = null;
    target.ll_code = null;
    target.iv_qcode = null;
    target.ll_layout = null;
    target.tv_phone = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the fragment.
    view7f0a074e.setOnClickListener(null);
    view7f0a074e = null;
    view7f0a06d7.setOnClickListener(null);
    view7f0a06d7 = null;
    view7f0a06dd.setOnClickListener(null);
    view7f0a06dd = null;
    view7f0a073a.setOnClickListener(null);
    view7f0a073a = null;
    view7f0a0319.setOnClickListener(null);
    view7f0a0319 = null;
  }
}
