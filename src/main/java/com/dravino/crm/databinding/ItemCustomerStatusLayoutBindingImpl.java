/*
 * Concrete binding for the customer status row. The constructor maps two views, the root
 * LinearLayout at slot 0 and tvStatusContent at slot 1, clears the root's tag and marks the
 * binding dirty. The status record is stored by setStatus and can be read through getStatus. No
 * view takes a value from it, so executeBindings only clears the dirty flags.
 */
package com.dravino.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravino.crm.BR;
import com.dravino.crm.R;

public class ItemCustomerStatusLayoutBindingImpl extends ItemCustomerStatusLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvStatusContent has an id but no expression, so it is found by id and placed in slot 1.
        sViewsWithIds.put(R.id.tv_status_content, 1);
    }
    /**
     * The root view is kept here because the base class has no field for it.
     */
    private final LinearLayout mboundView0;

    public ItemCustomerStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root and tvStatusContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCustomerStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.status is accepted; any other id returns false.
        if (BR.status == variableId) {
            setStatus((com.dravino.library_network.bean.CustomerRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.dravino.library_network.bean.CustomerRecordBean Status) {
        // Stores the record only. It sets no dirty bit, sends no notification and schedules no
        // rebind.
        this.mStatus = Status;
    }

    @Override
    protected void executeBindings() {
        // no view of this layout is bound to the status variable
        synchronized(this) {
            // Zeroing the flags is what makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
