/*
 * Shows a TagsBean's name in the tag row: the constructor gathers the root, the tagged tvTag and
 * the id-only ivDelete into an array, passes the views to the base class and marks everything
 * dirty. setTags flags the bean and asks for a rebind, and the scheduled executeBindings swaps out
 * the flags under a lock, reads the name and writes it to tvTag. Setters and the binding pass
 * share only the dirty-flag field, which each reads or writes inside synchronized blocks.
 */
package com.dravino.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravino.crm.BR;
import com.dravino.crm.R;

public class ItemTagLayoutBindingImpl extends ItemTagLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivDelete takes slot 2 from this map; tvTag gets slot 1 from its binding tag and the root
        // slot 0.
        sViewsWithIds.put(R.id.iv_delete, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTagLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three covers slots 0 through 2, every index the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTagLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used on the root and tvTag, freeing their plain tag for
        // other use.
        this.mboundView0.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings treats like a changed tag, so tvTag is
                // rewritten on the next pass.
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
        // Returns false for any id other than BR.tags, leaving the binding unchanged.
        if (BR.tags == variableId) {
            setTags((com.dravino.crm.bean.TagsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, so a pass copying the flags either sees it or leaves it for the
     * next pass.
     */
    public void setTags(@Nullable com.dravino.crm.bean.TagsBean Tags) {
        this.mTags = Tags;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tags);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so renaming the current bean shows only after another
        // setTags or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together keeps a flag set during this pass for the following
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravino.crm.bean.TagsBean tags = mTags;
        java.lang.String tagsName = null;

        // Either bit triggers the read: flags 0x2 after construction, or 0x3 once setTags has also
        // run.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name null, so tvTag shows no text.
                if (tags != null) {
                    // read tags.name
                    tagsName = tags.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, tagsName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tags
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
