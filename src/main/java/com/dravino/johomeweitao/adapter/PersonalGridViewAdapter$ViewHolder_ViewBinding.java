/*
 * Binds the two views of a PersonalGridViewAdapter.ViewHolder by resource id from a given root
 * view, and clears them again on unbind.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class PersonalGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonalGridViewAdapter.ViewHolder target;

  public PersonalGridViewAdapter$ViewHolder_ViewBinding(PersonalGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view is not
    // of the requested class, so both fields are non-null once the constructor returns.
    target.tv_grid_item_title = Utils.findRequiredViewAsType(source, R.id.tv_grid_item_title, "field 'tv_grid_item_title'", TextView.class);
    target.ll_viewpager_item = Utils.findRequiredViewAsType(source, R.id.ll_viewpager_item, "field 'll_viewpager_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalGridViewAdapter.ViewHolder target = this.target;
    // Unbind works only once, because the target is set to null before the fields are cleared, so
    // a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_grid_item_title = null;
    target.ll_viewpager_item = null;
  }
}
