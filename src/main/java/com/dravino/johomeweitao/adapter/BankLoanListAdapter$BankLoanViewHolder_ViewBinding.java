/*
 * Fills the view fields of a bank-loan row holder from its inflated row view, and clears them
 * again on demand. The constructor runs once per holder when ButterKnife binds it, and unbind
 * reverses it; the target reference also records whether the bindings are still live.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.view.PriceTextView;

public class BankLoanListAdapter$BankLoanViewHolder_ViewBinding implements Unbinder {
  private BankLoanListAdapter.BankLoanViewHolder target;

  public BankLoanListAdapter$BankLoanViewHolder_ViewBinding(
      BankLoanListAdapter.BankLoanViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the ID under source and casts the view to the given class; a missing view
    // fails at once, and the quoted field name only feeds that error message.
    target.ivBankloan = Utils.findRequiredViewAsType(source, R.id.iv_bankloan, "field 'ivBankloan'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", PritarenFlowLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_phone, "field 'tvPhone'", PriceTextView.class);
  }

  @Override
  public void unbind() {
    BankLoanListAdapter.BankLoanViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankloan = null;
    target.tvTitle = null;
    target.tvTag = null;
    target.flowLayout = null;
    target.tvPhone = null;
  }
}
