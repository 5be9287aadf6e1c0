/*
 * Connects a PosterDialogFragment to the views in its layout. The constructor finds the title
 * text, QR image and relative layout by id and stores them on the fragment. It also makes the save
 * button and the root view call the fragment's onClick with the clicked view, through debounced
 * listeners. unbind reverses all of this and may run only once.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class PosterDialogFragment_ViewBinding implements Unbinder {
  private PosterDialogFragment target;

  private View ivPosterSaveToGalleryView;

  private View rootView;

  public PosterDialogFragment_ViewBinding(final PosterDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    // These two views are not fields on the fragment, so the binding keeps them itself; unbind
    // needs them to remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_poster_save_to_gallery, "method 'onClick'");
    ivPosterSaveToGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_view, "method 'onClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PosterDialogFragment target = this.target;
    // target also serves as the bound flag: null means unbind has already run, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_qr_code = null;
    target.rl_layout = null;

    ivPosterSaveToGalleryView.setOnClickListener(null);
    ivPosterSaveToGalleryView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
