/*
 * Binds PreviewVRActivity's view fields by id from a root view and makes the back icon call
 * onViewClicked through a debouncing listener. The back icon is also kept in a private field so
 * unbind can remove its listener after clearing the activity's fields. Clearing target first makes
 * a second unbind throw.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ProgressWebview;

public class PreviewVRActivity_ViewBinding implements Unbinder {
  private PreviewVRActivity target;

  private View view2131362709;

  public PreviewVRActivity_ViewBinding(PreviewVRActivity target) {
    // Convenience form that searches the activity's whole window for the views.
    this(target, target.getWindow().getDecorView());
  }

  public PreviewVRActivity_ViewBinding(final PreviewVRActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view has another type, naming the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    view2131362709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view is cast to ProgressWebview, so the layout's progress_webview must be that class or
    // a subclass of it.
    target.progressWebview = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'progressWebview'", ProgressWebview.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rlWeb = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rlWeb'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PreviewVRActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivWhiteBack = null;
    target.progressWebview = null;
    target.tvText = null;
    target.scrollView = null;
    target.rlWeb = null;

    view2131362709.setOnClickListener(null);
    view2131362709 = null;
  }
}
