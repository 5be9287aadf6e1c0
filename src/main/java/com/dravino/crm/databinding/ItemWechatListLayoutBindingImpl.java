/*
 * Puts the phone of a WXListBean into tvPhone. The radio button, tag text and WeChat name views
 * are found by id but get no value here. setWx stores the bean and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings swaps the bits out under the
 * lock and, if either was set, writes wx.getPhone() to tvPhone, or null when there is no bean.
 */
package com.dravino.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravino.crm.BR;
import com.dravino.crm.R;

public class ItemWechatListLayoutBindingImpl extends ItemWechatListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression. mapBindings stores each one at the
        // index given here, 2 to 4, and the constructor passes them on as radioButton, tvTag and
        // tvWechatName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_button, 2);
        sViewsWithIds.put(R.id.tv_tag, 3);
        sViewsWithIds.put(R.id.tv_wechat_name, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemWechatListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 is the bound phone view, and 2 to 4 are the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWechatListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvPhone are bound, so only their tags are cleared.
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright so the 0x3 test in executeBindings passes and tvPhone is
                // rewritten from the current mWx.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.wx is accepted and anything else returns false; a value that is not a WXListBean
        // fails the cast.
        if (BR.wx == variableId) {
            setWx((com.dravino.library_network.bean.WXListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWx(@Nullable com.dravino.library_network.bean.WXListBean Wx) {
        this.mWx = Wx;
        synchronized(this) {
            // ORing keeps a pending 0x2; the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wx);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setWx during this pass sets a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravino.library_network.bean.WXListBean wx = mWx;
        java.lang.String wxPhone = null;

        // A null wx leaves wxPhone null, which empties tvPhone rather than keeping the text it
        // already shows.
        if ((dirtyFlags & 0x3L) != 0) {



                if (wx != null) {
                    // read wx.phone
                    wxPhone = wx.getPhone();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, wxPhone);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wx
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
