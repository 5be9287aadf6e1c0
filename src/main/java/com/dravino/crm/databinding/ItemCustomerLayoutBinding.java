/*
 * Abstract view binding for the customer track row, keeping its cover image, container and text
 * views as final fields and one bindable CustomerTrackListBean. Every inflate and bind factory
 * ends in ViewDataBinding with the item_customer_layout id, and the concrete subclass implements
 * setCustomer and the push of customer data into the views.
 */
package com.dravino.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravino.crm.R;
import com.dravino.library_network.bean.CustomerTrackListBean;

public abstract class ItemCustomerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * The subclass fills this with the formatted view count and hides it when the count is zero.
   */
  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvCustomerTag;

  /**
   * Unlike the other text views, no binding expression sets this one, so its text and clicks are
   * up to the caller.
   */
  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Set only through the subclass setCustomer; getCustomer returns it and is null before the first
   * set.
   */
  @Bindable
  protected CustomerTrackListBean mCustomer;

  protected ItemCustomerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivCover, LinearLayout llLayout, AppCompatTextView tvCount,
      AppCompatTextView tvCustomerTag, AppCompatTextView tvMore, AppCompatTextView tvNickname,
      AppCompatTextView tvPhone, AppCompatTextView tvTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llLayout = llLayout;
    this.tvCount = tvCount;
    this.tvCustomerTag = tvCustomerTag;
    this.tvMore = tvMore;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setCustomer(@Nullable CustomerTrackListBean customer);

  @Nullable
  public CustomerTrackListBean getCustomer() {
    return mCustomer;
  }

  @NonNull
  public static ItemCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; the row is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCustomerLayoutBinding>inflateInternal(inflater, R.layout.item_customer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new root carries no parent layout params.
    return ViewDataBinding.<ItemCustomerLayoutBinding>inflateInternal(inflater, R.layout.item_customer_layout, null, false, component);
  }

  @NonNull
  public static ItemCustomerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from item_customer_layout rather than inflating one.
    return (ItemCustomerLayoutBinding)bind(component, view, R.layout.item_customer_layout);
  }
}
