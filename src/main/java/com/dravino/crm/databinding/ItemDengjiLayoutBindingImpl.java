/*
 * Fills the name and title views of a row from one OpenHouseUserListBean. The constructor maps
 * eight views into an array, hands them to the base class, clears the bound views' tags and marks
 * the binding dirty. setDengji stores the bean, sets bit 0x1, notifies observers and requests a
 * rebind. executeBindings then reads name and lasthouse, prefixes lasthouse with the
 * string_last_look resource text, and writes both into tvName and tvTitle.
 */
package com.dravino.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravino.crm.BR;
import com.dravino.crm.R;

public class ItemDengjiLayoutBindingImpl extends ItemDengjiLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views listed here have ids but no expressions, so they take slots 3 to 7. Slot 0 is the
     * root, and slots 1 and 2 are tvName and tvTitle.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_layout, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_add, 6);
        sViewsWithIds.put(R.id.tv_look_count_des, 7);
    }

    public ItemDengjiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root, the two bound text views and the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDengjiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags on the three views in slots 0 to 2 before the root gets its binding tag.
        this.llLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass write both views even if setDengji is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. Bit 0x2 alone is enough for executeBindings, whose mask is
                // 0x3.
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
        // Only BR.dengji is accepted. Other ids return false, and a value of the wrong type fails
        // the cast.
        if (BR.dengji == variableId) {
            setDengji((com.dravino.library_network.bean.OpenHouseUserListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDengji(@Nullable com.dravino.library_network.bean.OpenHouseUserListBean Dengji) {
        this.mDengji = Dengji;
        synchronized(this) {
            // ORed so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dengji);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared together under the lock, so a set that arrives during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.dravino.library_network.bean.OpenHouseUserListBean dengji = mDengji;
        java.lang.String dengjiName = null;
        java.lang.String dengjiLasthouse = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both locals null.
                if (dengji != null) {
                    // read dengji.name
                    dengjiName = dengji.getName();
                    // read dengji.lasthouse
                    dengjiLasthouse = dengji.getLasthouse();
                }


                // read view.string.string_last_look + dengji.lasthouse
                dengjiLasthouse = tvTitle.getResources().getString(R.string.string_last_look) + dengjiLasthouse;
        }
        // Example: lasthouse "h" gives tvTitle the string_last_look text followed by "h". A null
        // bean or a null lasthouse gives that text followed by "null", and tvName gets null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dengjiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dengjiLasthouse);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing is ever reported as changed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dengji
        flag 1 (0x2L): null
    flag mapping end*/
}
