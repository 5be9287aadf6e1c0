/*
 * Gives typed access to the two text views of the item_travel_detail_item_layout row and to one
 * bindable DownListByDetailBean, with static factories that inflate that layout or wrap a row
 * already inflated. Each factory resolves through ViewDataBinding with
 * R.layout.item_travel_detail_item_layout and casts the result to this type, with both view fields
 * filled from the inflated tree.
 */
package com.dravino.crm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravino.crm.R;

/**
 * Binding for item_travel_detail_item_layout: the viewed title and the browse time.
 */
public abstract class ItemTravelDetailItemLayoutBinding extends ViewDataBinding {

    /**
     * Filled from the inflated layout through the constructor; public and final, so code holding
     * the binding can reach it directly.
     */
    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.dravino.library_network.bean.DownListByDetailBean mTravelDetail;

    protected ItemTravelDetailItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,android.widget.TextView tvTime,android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Left to a subclass, which decides how the bean reaches tvTime and tvTitle.
     */
    public abstract void setTravelDetail(@Nullable com.dravino.library_network.bean.DownListByDetailBean travelDetail);

    @Nullable
    public com.dravino.library_network.bean.DownListByDetailBean getTravelDetail() {
        return mTravelDetail;
    }

    /**
     * The parent only supplies layout parameters unless attachToRoot is true; the default
     * component may be null if none was set.
     */
    @NonNull
    public static ItemTravelDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTravelDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTravelDetailItemLayoutBinding>inflateInternal(inflater, R.layout.item_travel_detail_item_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy.
     */
    @NonNull
    public static ItemTravelDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTravelDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTravelDetailItemLayoutBinding>inflateInternal(inflater, R.layout.item_travel_detail_item_layout, null, false, component);
    }
    /**
     * Wraps an existing view, which must be the root of an item_travel_detail_item_layout
     * inflation for the cast to hold.
     */
    public static ItemTravelDetailItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTravelDetailItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTravelDetailItemLayoutBinding)bind(component, view, R.layout.item_travel_detail_item_layout);
    }
}
