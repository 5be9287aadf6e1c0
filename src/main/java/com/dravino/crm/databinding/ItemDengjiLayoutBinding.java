/*
 * Typed handle for item_dengji_layout. It exposes eight views of that row as public final fields,
 * along with the bindable dengji value, an OpenHouseUserListBean. The constructor only stores the
 * views it is given; the concrete subclass decides which array slot feeds each field. The inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those call inflateInternal or bind with R.layout.item_dengji_layout
 * and cast the result to this type.
 */
package com.dravino.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravino.crm.R;

public abstract class ItemDengjiLayoutBinding extends ViewDataBinding {

    /**
     * The concrete binding implements this by storing the bean, setting a dirty bit and requesting
     * a rebind. The getter only returns the field.
     */
    public abstract void setDengji(@Nullable com.dravino.library_network.bean.OpenHouseUserListBean dengji);

    @Nullable
    public com.dravino.library_network.bean.OpenHouseUserListBean getDengji() {
        return mDengji;
    }

    /**
     * Parameters arrive in the same order as the fields. _localFieldCount sizes ViewDataBinding's
     * table of observed fields, and the subclass passes 0.
     */
    protected ItemDengjiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,LinearLayout llLayout,RelativeLayout rlLayout,androidx.appcompat.widget.AppCompatTextView tvAdd,androidx.appcompat.widget.AppCompatTextView tvLookCountDes,androidx.appcompat.widget.AppCompatTextView tvName,androidx.appcompat.widget.AppCompatTextView tvPhone,androidx.appcompat.widget.AppCompatTextView tvTime,androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLayout = llLayout;
        this.rlLayout = rlLayout;
        this.tvAdd = tvAdd;
        this.tvLookCountDes = tvLookCountDes;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    @Bindable
    protected com.dravino.library_network.bean.OpenHouseUserListBean mDengji;

    public static ItemDengjiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDengjiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and the view is attached to it only when attachToRoot
        // is true.
        return (ItemDengjiLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dengji_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemDengjiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDengjiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view is returned detached and without container layout
        // parameters.
        return (ItemDengjiLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dengji_layout, null, false, bindingComponent);
    }
    public static ItemDengjiLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDengjiLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_dengji_layout.
        return (ItemDengjiLayoutBinding)bind(bindingComponent, view, R.layout.item_dengji_layout);
    }
/**
 * The root of the row (slot 0 in the concrete binding).
 */
public final LinearLayout llLayout;
public final RelativeLayout rlLayout;
public final androidx.appcompat.widget.AppCompatTextView tvAdd;
public final androidx.appcompat.widget.AppCompatTextView tvLookCountDes;
public final androidx.appcompat.widget.AppCompatTextView tvName;
public final androidx.appcompat.widget.AppCompatTextView tvPhone;
public final androidx.appcompat.widget.AppCompatTextView tvTime;
public final androidx.appcompat.widget.AppCompatTextView tvTitle;
}
