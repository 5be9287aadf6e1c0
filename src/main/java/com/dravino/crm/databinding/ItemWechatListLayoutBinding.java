/*
 * Declares the view fields and the wx variable of the item_wechat_list_layout binding, plus static
 * ways to obtain one. inflate creates the views from the layout resource, while bind wraps a view
 * tree already inflated from it. The forms without a component argument use DataBindingUtil's
 * default component. ItemWechatListLayoutBindingImpl fills the fields through the constructor and
 * implements setWx, so mWx is written there and read back through getWx.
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
 * Binding for item_wechat_list_layout: the WeChat account's phone in tvPhone.
 */
public abstract class ItemWechatListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton radioButton;

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.TextView tvTag;

    @NonNull
    public final android.widget.TextView tvWechatName;

    @Bindable
    protected com.dravino.library_network.bean.WXListBean mWx;

    /**
     * _localFieldCount is the number of observable fields the runtime tracks for this binding; the
     * implementation passes 0.
     */
    protected ItemWechatListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,androidx.appcompat.widget.AppCompatRadioButton radioButton,android.widget.TextView tvPhone,android.widget.TextView tvTag,android.widget.TextView tvWechatName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.tvPhone = tvPhone;
        this.tvTag = tvTag;
        this.tvWechatName = tvWechatName;
    }

    public abstract void setWx(@Nullable com.dravino.library_network.bean.WXListBean wx);

    @Nullable
    public com.dravino.library_network.bean.WXListBean getWx() {
        return mWx;
    }

    @NonNull
    public static ItemWechatListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWechatListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for R.layout.item_wechat_list_layout; with
        // attachToRoot false, root only supplies the layout parameters for the new views.
        return ViewDataBinding.<ItemWechatListLayoutBinding>inflateInternal(inflater, R.layout.item_wechat_list_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWechatListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWechatListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout parameters from the XML are not applied until the
        // caller adds the view to a parent.
        return ViewDataBinding.<ItemWechatListLayoutBinding>inflateInternal(inflater, R.layout.item_wechat_list_layout, null, false, component);
    }
    public static ItemWechatListLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from item_wechat_list_layout; the binding is looked up by
        // that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWechatListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWechatListLayoutBinding)bind(component, view, R.layout.item_wechat_list_layout);
    }
}
