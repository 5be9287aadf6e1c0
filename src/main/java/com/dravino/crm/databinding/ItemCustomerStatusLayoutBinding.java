/*
 * Typed handle for the item_customer_status_layout layout. It holds the single text view
 * tvStatusContent and the bindable status record. It also supplies static factories that inflate
 * or bind that layout. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which do the work and cast the ViewDataBinding result to this type.
 */
package com.dravino.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravino.crm.R;

public abstract class ItemCustomerStatusLayoutBinding extends ViewDataBinding {

    /**
     * Implemented by the concrete binding. The getter below only returns the stored field.
     */
    public abstract void setStatus(@Nullable com.dravino.library_network.bean.CustomerRecordBean status);

    @Nullable
    public com.dravino.library_network.bean.CustomerRecordBean getStatus() {
        return mStatus;
    }

    /**
     * _localFieldCount is passed to ViewDataBinding to size its table of observed fields.
     */
    protected ItemCustomerStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,androidx.appcompat.widget.AppCompatTextView tvStatusContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatusContent = tvStatusContent;
    }
    @Bindable
    protected com.dravino.library_network.bean.CustomerRecordBean mStatus;

    public static ItemCustomerStatusLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCustomerStatusLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and the inflated view is added to it only when
        // attachToRoot is true.
        return (ItemCustomerStatusLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_customer_status_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemCustomerStatusLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCustomerStatusLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the root view gets no container layout parameters and stays
        // detached.
        return (ItemCustomerStatusLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_customer_status_layout, null, false, bindingComponent);
    }
    public static ItemCustomerStatusLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCustomerStatusLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // item_customer_status_layout.
        return (ItemCustomerStatusLayoutBinding)bind(bindingComponent, view, R.layout.item_customer_status_layout);
    }
public final androidx.appcompat.widget.AppCompatTextView tvStatusContent;
}
