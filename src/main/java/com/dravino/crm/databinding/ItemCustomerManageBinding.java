/*
 * Abstract view binding for the customer management row: it keeps each of the row's views as a
 * final field and holds one bindable CustomerListBean set through setManage, which a concrete
 * subclass supplies. Rows are created by the inflate factories or wrapped by bind, all of which
 * pass the item_customer_manage layout id to ViewDataBinding, with the shorter forms using
 * DataBindingUtil's default component.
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

import com.dravino.crm.R;
import com.dravino.crm.view.PritarenFlowLayout;
import com.dravino.library_network.bean.CustomerListBean;

/**
 * Binding for item_customer_manage: a customer management row with a PritarenFlowLayout and status,
 * phone, time, WeChat name, view count and birthday alarm text views, driven by one
 * CustomerListBean.
 */
public abstract class ItemCustomerManageBinding extends ViewDataBinding {
  /**
   * This class only holds the reference to the flow layout; adding its child views is left to
   * callers.
   */
  @NonNull
  public final PritarenFlowLayout flowLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final AppCompatTextView tvBirthdayAlarm;

  @NonNull
  public final AppCompatTextView tvLookCount;

  @NonNull
  public final AppCompatTextView tvLookCountDes;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWechatName;

  /**
   * Stored by the subclass setManage and returned by getManage; null until a bean is set.
   */
  @Bindable
  protected CustomerListBean mManage;

  protected ItemCustomerManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PritarenFlowLayout flowLayout, LinearLayout llBottom, LinearLayout llLayout,
      LinearLayout llLeft, AppCompatTextView tvBirthdayAlarm, AppCompatTextView tvLookCount,
      AppCompatTextView tvLookCountDes, AppCompatTextView tvPhone, AppCompatTextView tvStatus,
      AppCompatTextView tvTime, AppCompatTextView tvWechatName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned once, in the same order as the constructor's view parameters, so a
    // subclass must pass its views in exactly this order.
    this.flowLayout = flowLayout;
    this.llBottom = llBottom;
    this.llLayout = llLayout;
    this.llLeft = llLeft;
    this.tvBirthdayAlarm = tvBirthdayAlarm;
    this.tvLookCount = tvLookCount;
    this.tvLookCountDes = tvLookCountDes;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvWechatName = tvWechatName;
  }

  public abstract void setManage(@Nullable CustomerListBean manage);

  @Nullable
  public CustomerListBean getManage() {
    return mManage;
  }

  @NonNull
  public static ItemCustomerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; true also adds the row to
    // it.
    return ViewDataBinding.<ItemCustomerManageBinding>inflateInternal(inflater, R.layout.item_customer_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated row has no parent layout params until it is added somewhere.
    return ViewDataBinding.<ItemCustomerManageBinding>inflateInternal(inflater, R.layout.item_customer_manage, null, false, component);
  }

  @NonNull
  public static ItemCustomerManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_customer_manage view instead of inflating a new one.
    return (ItemCustomerManageBinding)bind(component, view, R.layout.item_customer_manage);
  }
}
