/*
 * Binds MySeekActivity's three view fields from a root view, sends back-button clicks to
 * onViewClicked through a debounced listener, and clears all of them again in unbind. The
 * one-argument constructor uses the window's decor view as that root.
 */
package com.dravino.johomeweitao.rent;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;

public class MySeekActivity_ViewBinding implements Unbinder {
  private MySeekActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View view7f0a0395;

  public MySeekActivity_ViewBinding(MySeekActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySeekActivity_ViewBinding(final MySeekActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not found, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    view7f0a0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MySeekActivity target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWhiteBack = null;
    target.lrecyclerview = null;
    target.emptyView = null;

    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
  }
}
