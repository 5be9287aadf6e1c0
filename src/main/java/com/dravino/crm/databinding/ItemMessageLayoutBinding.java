/*
 * Gives typed access to the views of the item_message_layout row and to one bindable
 * TemplateListBean, and offers static factories that either inflate that layout or attach to a row
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_message_layout, so the object returned is the subclass registered for that layout,
 * with the view fields filled from the inflated tree. Callers then pass a bean to setMessage,
 * which ItemMessageLayoutBindingImpl stores in mMessage before scheduling a refresh of the views.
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
 * Binding for item_message_layout: the template's text and whether it is a favourite.
 */
public abstract class ItemMessageLayoutBinding extends ViewDataBinding {

    /**
     * Mapped by id only; no binding expression writes to it, so its image is left to whoever holds
     * this field.
     */
    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.TextView tvBlessCount;

    /**
     * Shows one of two string resources, picked on each binding pass from the template's collect
     * value.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCollection;

    /**
     * Receives the template's comments text on each binding pass.
     */
    @NonNull
    public final android.widget.TextView tvComments;

    @NonNull
    public final android.widget.TextView tvUpdateTime;

    @Bindable
    protected com.dravino.library_network.bean.TemplateListBean mMessage;

    protected ItemMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,android.widget.ImageView ivCover,android.widget.TextView tvBlessCount,androidx.appcompat.widget.AppCompatTextView tvCollection,android.widget.TextView tvComments,android.widget.TextView tvUpdateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvBlessCount = tvBlessCount;
        this.tvCollection = tvCollection;
        this.tvComments = tvComments;
        this.tvUpdateTime = tvUpdateTime;
    }

    /**
     * ItemMessageLayoutBindingImpl implements this by storing the bean, flagging it dirty and
     * scheduling executeBindings, so the views change on a later pass, not during this call.
     */
    public abstract void setMessage(@Nullable com.dravino.library_network.bean.TemplateListBean message);

    @Nullable
    public com.dravino.library_network.bean.TemplateListBean getMessage() {
        return mMessage;
    }

    /**
     * The parent only supplies layout parameters unless attachToRoot is true; the default
     * component is whatever DataBindingUtil.setDefaultComponent last set, which may be null.
     */
    @NonNull
    public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageLayoutBinding>inflateInternal(inflater, R.layout.item_message_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMessageLayoutBinding>inflateInternal(inflater, R.layout.item_message_layout, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; it must be the root of an item_message_layout
     * inflation for the cast to hold.
     */
    public static ItemMessageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMessageLayoutBinding)bind(component, view, R.layout.item_message_layout);
    }
}
