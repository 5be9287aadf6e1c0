/*
 * Abstract view binding for the drop menu list row: it keeps the row's RecyclerView and name
 * TextView as final fields and holds one bindable ConditionBase. The static inflate and bind
 * methods all end in ViewDataBinding, and the concrete subclass supplies setCondition and the code
 * that pushes the condition into the views.
 */
package com.dravino.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.crm.R;
import com.dravino.crm.bean.ConditionBase;

public abstract class CrmItemDropMenuListBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this list; whoever creates the binding fills it and gives it
   * an adapter.
   */
  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass setCondition and read back by getCondition; null until a condition is
   * set.
   */
  @Bindable
  protected ConditionBase mCondition;

  protected CrmItemDropMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rightRecyclerView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightRecyclerView = rightRecyclerView;
    this.tvName = tvName;
  }

  public abstract void setCondition(@Nullable ConditionBase condition);

  @Nullable
  public ConditionBase getCondition() {
    return mCondition;
  }

  @NonNull
  public static CrmItemDropMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrmItemDropMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the new row is not added to it.
    return ViewDataBinding.<CrmItemDropMenuListBinding>inflateInternal(inflater, R.layout.crm_item_drop_menu_list, root, attachToRoot, component);
  }

  @NonNull
  public static CrmItemDropMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrmItemDropMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params.
    return ViewDataBinding.<CrmItemDropMenuListBinding>inflateInternal(inflater, R.layout.crm_item_drop_menu_list, null, false, component);
  }

  @NonNull
  public static CrmItemDropMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrmItemDropMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from crm_item_drop_menu_list instead of inflating a new one.
    return (CrmItemDropMenuListBinding)bind(component, view, R.layout.crm_item_drop_menu_list);
  }
}
