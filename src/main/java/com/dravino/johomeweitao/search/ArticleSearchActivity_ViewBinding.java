/*
 * Connects the search activity's four view fields to its layout by resource id and routes clicks
 * on the cancel view to onViewClicked. unbind clears those fields and the listener, and throws if
 * it is called again.
 */
package com.dravino.johomeweitao.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ClearEditText;

public class ArticleSearchActivity_ViewBinding implements Unbinder {
  private ArticleSearchActivity target;

  /**
   * Holds the cancel view so its listener can be removed in unbind; the activity has no field for
   * this view.
   */
  private View view2131363623;

  public ArticleSearchActivity_ViewBinding(ArticleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleSearchActivity_ViewBinding(final ArticleSearchActivity target, View source) {
    this.target = target;

    View view;
    target.ivSearchGray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'ivSearchGray'", ImageView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    // Looked up only to attach the listener; a missing id makes the lookup throw with the method
    // name in the message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131363623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleSearchActivity target = this.target;
    // The first unbind sets target to null, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchGray = null;
    target.editSearch = null;
    target.lrecyclerview = null;
    target.mEmptyView = null;

    // Detaching the listener drops its reference to the activity before the saved view is
    // released.
    view2131363623.setOnClickListener(null);
    view2131363623 = null;
  }
}
