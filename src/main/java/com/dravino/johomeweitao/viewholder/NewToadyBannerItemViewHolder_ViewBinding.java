/*
 * Fills and clears the three banner-item fields of NewToadyBannerItemViewHolder. The constructor
 * finds each view by id in source and assigns it to the holder; unbind nulls them again and may
 * run only once.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class NewToadyBannerItemViewHolder_ViewBinding implements Unbinder {
  private NewToadyBannerItemViewHolder target;

  public NewToadyBannerItemViewHolder_ViewBinding(NewToadyBannerItemViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException when the id is missing or the view has a different class,
    // naming the field in the message.
    target.ivBannerItem = Utils.findRequiredViewAsType(source, R.id.iv_banner_item, "field 'ivBannerItem'", ImageView.class);
    target.tvBannerCatagery = Utils.findRequiredViewAsType(source, R.id.tv_banner_catagery, "field 'tvBannerCatagery'", TextView.class);
    target.tvBannerTitle = Utils.findRequiredViewAsType(source, R.id.tv_banner_title, "field 'tvBannerTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewToadyBannerItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBannerItem = null;
    target.tvBannerCatagery = null;
    target.tvBannerTitle = null;
  }
}
