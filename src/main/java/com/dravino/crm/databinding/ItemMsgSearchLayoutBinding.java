/*
 * Gives typed access to the views of the item_msg_search_layout row and to one bindable
 * MsgSearchBean, plus static factories that inflate that layout or wrap a row that is already
 * inflated. All factories pass R.layout.item_msg_search_layout to ViewDataBinding, which returns
 * the subclass registered for that layout with the view fields filled. Callers pass a bean to
 * setMessage; ItemMsgSearchLayoutBindingImpl stores it in mMessage and later writes title, address
 * and price into the text views.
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
 * Binding for item_msg_search_layout: a found listing's title, address and price.
 */
public abstract class ItemMsgSearchLayoutBinding extends ViewDataBinding {

    /**
     * Mapped by id only; no binding expression sets its checked state.
     */
    @NonNull
    public final android.widget.CheckBox checkbox;

    @NonNull
    public final android.widget.ImageView ivCover;

    /**
     * Mapped by id only; it holds tvPrice's row but is not written to by the binding.
     */
    @NonNull
    public final android.widget.LinearLayout llPrice;

    /**
     * Receives the bean's address on each binding pass.
     */
    @NonNull
    public final android.widget.TextView tvAddress;

    /**
     * Receives the currency text followed directly by the list price.
     */
    @NonNull
    public final android.widget.TextView tvPrice;

    /**
     * Receives the bean's title on each binding pass.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.dravino.library_network.bean.MsgSearchBean mMessage;

    protected ItemMsgSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,android.widget.CheckBox checkbox,android.widget.ImageView ivCover,android.widget.LinearLayout llPrice,android.widget.TextView tvAddress,android.widget.TextView tvPrice,android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.ivCover = ivCover;
        this.llPrice = llPrice;
        this.tvAddress = tvAddress;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    /**
     * ItemMsgSearchLayoutBindingImpl stores the bean, flags it dirty and schedules
     * executeBindings, so the views update on a later pass.
     */
    public abstract void setMessage(@Nullable com.dravino.library_network.bean.MsgSearchBean message);

    @Nullable
    public com.dravino.library_network.bean.MsgSearchBean getMessage() {
        return mMessage;
    }

    /**
     * The parent only supplies layout parameters unless attachToRoot is true; the default
     * component may be null if none was set.
     */
    @NonNull
    public static ItemMsgSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMsgSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMsgSearchLayoutBinding>inflateInternal(inflater, R.layout.item_msg_search_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving the caller to add the root view to a
     * hierarchy.
     */
    @NonNull
    public static ItemMsgSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMsgSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMsgSearchLayoutBinding>inflateInternal(inflater, R.layout.item_msg_search_layout, null, false, component);
    }
    /**
     * Wraps an existing view, which must be the root of an item_msg_search_layout inflation for
     * the cast to hold.
     */
    public static ItemMsgSearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMsgSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMsgSearchLayoutBinding)bind(component, view, R.layout.item_msg_search_layout);
    }
}
