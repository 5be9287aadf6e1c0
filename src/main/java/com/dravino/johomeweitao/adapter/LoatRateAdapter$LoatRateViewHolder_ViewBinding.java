/*
 * ButterKnife view binding for LoatRateAdapter.LoatRateViewHolder: the constructor finds the three
 * row views and stores them in the holder's fields, and unbind clears them.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class LoatRateAdapter$LoatRateViewHolder_ViewBinding implements Unbinder {
  private LoatRateAdapter.LoatRateViewHolder target;

  public LoatRateAdapter$LoatRateViewHolder_ViewBinding(LoatRateAdapter.LoatRateViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type. The quoted text names
    // the field in that error.
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankRate = Utils.findRequiredViewAsType(source, R.id.tv_bank_rate, "field 'tvBankRate'", TextView.class);
  }

  @Override
  public void unbind() {
    LoatRateAdapter.LoatRateViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBank = null;
    target.tvBankName = null;
    target.tvBankRate = null;
  }
}
