/*
 * Connects the open house row's views to this binding and keeps an OpenHouseListBean: the
 * constructor maps the root and five id-only views into an array, hands them to the base class and
 * marks everything dirty. setOpenhouse stores the bean, flags it and asks for a rebind, and the
 * scheduled executeBindings clears the flags under a lock. No view in the row is written by that
 * pass, so text and images come from the layout itself or from code that uses the public view
 * fields.
 */
package com.dravino.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravino.crm.BR;
import com.dravino.crm.R;

public class ItemOpenhouseLayoutBindingImpl extends ItemOpenhouseLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // No view here carries a binding tag, so slots 1 to 5 all come from this id map and slot 0
        // is the root.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_001, 3);
        sViewsWithIds.put(R.id.tv_002, 4);
        sViewsWithIds.put(R.id.tv_003, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemOpenhouseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six covers slots 0 through 5, every index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOpenhouseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a tag that mapBindings used, so it is the only one cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.openhouse, leaving the binding unchanged.
        if (BR.openhouse == variableId) {
            setOpenhouse((com.dravino.library_network.bean.OpenHouseListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flagging under the lock keeps a flag set during a pass for the following one; listeners are
     * told of the change through BR.openhouse.
     */
    public void setOpenhouse(@Nullable com.dravino.library_network.bean.OpenHouseListBean Openhouse) {
        this.mOpenhouse = Openhouse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.openhouse);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass resets the flags and reads the bean, but sets no view from it.
            mDirtyFlags = 0;
        }
        com.dravino.library_network.bean.OpenHouseListBean openhouse = mOpenhouse;
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openhouse
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
