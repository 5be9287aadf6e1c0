/*
 * Connects the layout's navigationBar view to the activity's easyNavigationBar field and clears it
 * again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails if the view is missing or of another type. Only the first unbind
 * works; a second call throws.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.next.easynavigation.view.EasyNavigationBar;
import com.dravino.johomeweitao.R;

public class PritaRenNigationActivity_ViewBinding implements Unbinder {
  private PritaRenNigationActivity target;

  public PritaRenNigationActivity_ViewBinding(PritaRenNigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PritaRenNigationActivity_ViewBinding(PritaRenNigationActivity target, View source) {
    this.target = target;

    target.easyNavigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'easyNavigationBar'", EasyNavigationBar.class);
  }

  @Override
  public void unbind() {
    PritaRenNigationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeated unbind throw IllegalStateException.
    this.target = null;

    target.easyNavigationBar = null;
  }
}
