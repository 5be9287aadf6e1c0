/*
 * Gives typed access to the views of the item_openhouse_layout row and holds one bindable
 * OpenHouseListBean, with static factories that inflate the layout or wrap a row already inflated.
 * Each factory passes R.layout.item_openhouse_layout to ViewDataBinding, which returns the
 * subclass registered for that layout with the five view fields filled. The view fields are public
 * and final, so code holding the binding reaches the image and text views directly.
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
 * Binding for item_openhouse_layout: the adapter fills every view; the binding holds the open house.
 */
public abstract class ItemOpenhouseLayoutBinding extends ViewDataBinding {

    /**
     * Mapped by id only; ItemOpenhouseLayoutBindingImpl writes nothing to it.
     */
    @NonNull
    public final android.widget.ImageView ivCover;

    /**
     * Mapped by id only, like tv002 and tv003; no binding expression sets their text.
     */
    @NonNull
    public final android.widget.TextView tv001;

    @NonNull
    public final android.widget.TextView tv002;

    @NonNull
    public final android.widget.TextView tv003;

    /**
     * Mapped by id only; its text is not set by the binding pass.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.dravino.library_network.bean.OpenHouseListBean mOpenhouse;

    protected ItemOpenhouseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,android.widget.ImageView ivCover,android.widget.TextView tv001,android.widget.TextView tv002,android.widget.TextView tv003,android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tv001 = tv001;
        this.tv002 = tv002;
        this.tv003 = tv003;
        this.tvTitle = tvTitle;
    }

    /**
     * ItemOpenhouseLayoutBindingImpl stores the bean, flags it dirty and schedules a binding pass.
     */
    public abstract void setOpenhouse(@Nullable com.dravino.library_network.bean.OpenHouseListBean openhouse);

    @Nullable
    public com.dravino.library_network.bean.OpenHouseListBean getOpenhouse() {
        return mOpenhouse;
    }

    /**
     * The parent only supplies layout parameters unless attachToRoot is true; the default
     * component may be null.
     */
    @NonNull
    public static ItemOpenhouseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOpenhouseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOpenhouseLayoutBinding>inflateInternal(inflater, R.layout.item_openhouse_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view to a
     * hierarchy.
     */
    @NonNull
    public static ItemOpenhouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOpenhouseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOpenhouseLayoutBinding>inflateInternal(inflater, R.layout.item_openhouse_layout, null, false, component);
    }
    /**
     * Wraps an existing view, which must be the root of an item_openhouse_layout inflation.
     */
    public static ItemOpenhouseLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOpenhouseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOpenhouseLayoutBinding)bind(component, view, R.layout.item_openhouse_layout);
    }
}
