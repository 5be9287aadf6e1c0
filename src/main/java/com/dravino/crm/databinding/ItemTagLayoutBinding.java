/*
 * Gives typed access to the views of the item_tag_layout row and to one bindable TagsBean, with
 * static factories that inflate that layout or wrap a row already inflated. Every factory resolves
 * through ViewDataBinding with R.layout.item_tag_layout, returning the subclass registered for
 * that layout with both view fields filled. Callers pass a TagsBean to setTags, and
 * ItemTagLayoutBindingImpl later writes its name into tvTag.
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
 * Binding for item_tag_layout: shows the tag's name in tvTag.
 */
public abstract class ItemTagLayoutBinding extends ViewDataBinding {

    /**
     * Mapped by id only; the binding sets no image or listener on it, leaving that to code holding
     * this field.
     */
    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.TextView tvTag;

    @Bindable
    protected com.dravino.crm.bean.TagsBean mTags;

    protected ItemTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,android.widget.ImageView ivDelete,android.widget.TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.tvTag = tvTag;
    }

    /**
     * ItemTagLayoutBindingImpl stores the bean, flags it dirty and schedules executeBindings, so
     * tvTag changes on a later pass.
     */
    public abstract void setTags(@Nullable com.dravino.crm.bean.TagsBean tags);

    @Nullable
    public com.dravino.crm.bean.TagsBean getTags() {
        return mTags;
    }

    /**
     * The parent only supplies layout parameters unless attachToRoot is true; the default
     * component may be null.
     */
    @NonNull
    public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTagLayoutBinding>inflateInternal(inflater, R.layout.item_tag_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy.
     */
    @NonNull
    public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTagLayoutBinding>inflateInternal(inflater, R.layout.item_tag_layout, null, false, component);
    }
    /**
     * Wraps an existing view, which must be the root of an item_tag_layout inflation for the cast
     * to hold.
     */
    public static ItemTagLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTagLayoutBinding)bind(component, view, R.layout.item_tag_layout);
    }
}
