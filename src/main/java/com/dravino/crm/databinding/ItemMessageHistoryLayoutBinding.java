/*
 * Typed handle for item_message_history_layout. It stores seven row views (one image view and six
 * text views) as public final fields and holds the bindable history record, a MsgHistoryBean. The
 * constructor only assigns the views passed to it; the concrete subclass picks the array slot for
 * each one. The overloads without a component use DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those inflate or bind R.layout.item_message_history_layout and cast
 * the result to this type.
 */
package com.dravino.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravino.crm.R;

public abstract class ItemMessageHistoryLayoutBinding extends ViewDataBinding {

    /**
     * Implemented by the concrete binding, which also marks the binding dirty and requests a
     * rebind. The getter only returns the field.
     */
    public abstract void setHistory(@Nullable com.dravino.library_network.bean.MsgHistoryBean history);

    @Nullable
    public com.dravino.library_network.bean.MsgHistoryBean getHistory() {
        return mHistory;
    }

    /**
     * Views arrive in field order. _localFieldCount sizes ViewDataBinding's table of observed
     * fields, and the concrete binding passes 0.
     */
    protected ItemMessageHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,androidx.appcompat.widget.AppCompatImageView ivCover,androidx.appcompat.widget.AppCompatTextView tvBlessCount,androidx.appcompat.widget.AppCompatTextView tvContent,androidx.appcompat.widget.AppCompatTextView tvCustomers,androidx.appcompat.widget.AppCompatTextView tvMessageStatus,androidx.appcompat.widget.AppCompatTextView tvResend,androidx.appcompat.widget.AppCompatTextView tvSendTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvBlessCount = tvBlessCount;
        this.tvContent = tvContent;
        this.tvCustomers = tvCustomers;
        this.tvMessageStatus = tvMessageStatus;
        this.tvResend = tvResend;
        this.tvSendTime = tvSendTime;
    }
    @Bindable
    protected com.dravino.library_network.bean.MsgHistoryBean mHistory;

    public static ItemMessageHistoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageHistoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and it receives the view only when attachToRoot is
        // true.
        return (ItemMessageHistoryLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_message_history_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemMessageHistoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageHistoryLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root view is detached.
        return (ItemMessageHistoryLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_message_history_layout, null, false, bindingComponent);
    }
    public static ItemMessageHistoryLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageHistoryLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_message_history_layout.
        return (ItemMessageHistoryLayoutBinding)bind(bindingComponent, view, R.layout.item_message_history_layout);
    }
public final androidx.appcompat.widget.AppCompatImageView ivCover;
/**
 * The concrete binding writes the history record's typename into this view.
 */
public final androidx.appcompat.widget.AppCompatTextView tvBlessCount;
/**
 * The concrete binding writes the record's comments here.
 */
public final androidx.appcompat.widget.AppCompatTextView tvContent;
public final androidx.appcompat.widget.AppCompatTextView tvCustomers;
public final androidx.appcompat.widget.AppCompatTextView tvMessageStatus;
public final androidx.appcompat.widget.AppCompatTextView tvResend;
/**
 * The concrete binding writes the string_send_time text plus the record's sendtime here.
 */
public final androidx.appcompat.widget.AppCompatTextView tvSendTime;
}
