/*
 * Connects HouseVRListActivity to its layout. It finds the back icon, share icon, title and list
 * in the given root view, stores them in the activity's fields and sends both icons' clicks to
 * onViewClicked; unbind undoes all of this.
 */
package com.dravino.johomeweitao.onlinesale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class HouseVRListActivity_ViewBinding implements Unbinder {
  private HouseVRListActivity target;

  private View view2131362709;

  private View view2131362687;

  public HouseVRListActivity_ViewBinding(HouseVRListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public HouseVRListActivity_ViewBinding(final HouseVRListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field and method in that error; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    // The view is kept so that unbind can detach its listener.
    view2131362709 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view2131362687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HouseVRListActivity target = this.target;
    // The null check makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWhiteBack = null;
    target.tvTitle = null;
    target.iv_share = null;
    target.recyclerView = null;

    view2131362709.setOnClickListener(null);
    view2131362709 = null;
    view2131362687.setOnClickListener(null);
    view2131362687 = null;
  }
}
