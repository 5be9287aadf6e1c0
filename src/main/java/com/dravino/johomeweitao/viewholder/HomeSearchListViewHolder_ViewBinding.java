package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritaren.articlelib.R;

/**
 * Fills and clears the two view fields of HomeSearchListViewHolder. Both ids resolve against
 * com.pritaren.articlelib.R, so the search row layout must use that module's iv_search_gray and
 * tv_name ids. A missing or wrongly typed view throws IllegalStateException.
 */
public class HomeSearchListViewHolder_ViewBinding implements Unbinder {
  private HomeSearchListViewHolder target;

  public HomeSearchListViewHolder_ViewBinding(HomeSearchListViewHolder target, View source) {
    this.target = target;

    target.ivSearchGray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'ivSearchGray'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSearchListViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchGray = null;
    target.tvName = null;
  }
}
