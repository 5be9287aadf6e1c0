/*
 * Concrete binding for the drop menu row: the constructor collects the views into three slots and
 * schedules a bind, setCondition marks bit 0x1 and requests a rebind, and executeBindings later
 * copies the condition's Chinese name into tvName. All dirty bits live in mDirtyFlags, which is
 * read and cleared under the object's lock.
 */
package com.dravino.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravino.crm.BR;
import com.dravino.crm.R;

public class CrmItemDropMenuListBindingImpl extends CrmItemDropMenuListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id, in slot 2; slots 0 and 1 come from view tags that the
        // constructor then clears.
        sViewsWithIds.put(R.id.right_recycler_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;


    public CrmItemDropMenuListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout, name text and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CrmItemDropMenuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Ensures tvName is bound once even if setCondition is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x2 alone still passes the 0x3 test in executeBindings,
            // forcing a full rebind.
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
        if (BR.condition == variableId) {
            setCondition((com.dravino.crm.bean.ConditionBase) variable);
        }
        else {
            // Unknown ids return false so callers can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setCondition(@Nullable com.dravino.crm.bean.ConditionBase Condition) {
        this.mCondition = Condition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.condition);
        // Views change only when executeBindings runs later, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setCondition arriving mid-bind sets fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String conditionChineseName = null;
        com.dravino.crm.bean.ConditionBase condition = mCondition;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null condition leaves the name null, which blanks tvName.
                if (condition != null) {
                    // read condition.chineseName
                    conditionChineseName = condition.getChineseName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, conditionChineseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): condition
        flag 1 (0x2L): null
    flag mapping end*/
}
