/*
 * Binds OpenHouseActivity's six view fields from a root view and sends clicks on the back icon to
 * onViewClicked. unbind reverses this by nulling those fields, detaching the listener and clearing
 * its own references. Any required view missing from the layout makes the constructor throw, and a
 * second unbind call throws too.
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

public class OpenHouseActivity_ViewBinding implements Unbinder {
  private OpenHouseActivity target;

  private View view2131362709;

  public OpenHouseActivity_ViewBinding(OpenHouseActivity target) {
    // The decor view covers the whole window, so lookups see the layout installed by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public OpenHouseActivity_ViewBinding(final OpenHouseActivity target, View source) {
    this.target = target;

    View view;
    target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class);
    // Looked up once as a View because it serves both as the ivWhiteBack field and as the click
    // source kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    view2131362709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progress_webview = Utils.findRequiredViewAsType(source, R.id.progress_webview, "field 'progress_webview'", ProgressWebview.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    OpenHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_web = null;
    target.ivWhiteBack = null;
    target.progress_webview = null;
    target.tv_text = null;
    target.tv_title = null;
    target.scrollView = null;

    // Removing the listener stops the view from holding the activity through the anonymous
    // callback after unbinding.
    view2131362709.setOnClickListener(null);
    view2131362709 = null;
  }
}
