/*
 * Fills the message row from a TemplateListBean: the constructor collects the inflated views into
 * an array, passes them to the base class and marks everything dirty, and each later setMessage
 * sets a flag and asks for a rebind. The scheduled executeBindings takes and clears the flags
 * under a lock, reads the comments text and collect value from the bean, and writes them to
 * tvComments and tvCollection. The dirty-flag field, guarded by synchronized blocks, is the state
 * shared between setters, which may run on any thread, and the binding pass.
 */
package com.dravino.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravino.crm.BR;
import com.dravino.crm.R;

public class ItemMessageLayoutBindingImpl extends ItemMessageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives array slots 3 to 5 to the views that carry only an id; slots 1 and 2 go to the two
     * text views the layout tags for bound values, and slot 0 to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_bless_count, 4);
        sViewsWithIds.put(R.id.tv_update_time, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMessageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the count of those slots, 0 through 5, so the array covers every index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to locate bound views leaves each view's plain
        // tag free for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComments.setTag(null);
        this.tvCollection.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 rather than OR-ing; executeBindings treats that
                // bit like a changed message, so every bound view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare changes nothing and returns false, so a caller
        // setting variables by id can tell.
        if (BR.message == variableId) {
            setMessage((com.dravino.library_network.bean.TemplateListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, so a pass that is copying the flags either sees it or leaves it
     * for the next pass; listeners are notified before the rebind is scheduled, not after the
     * views change.
     */
    public void setMessage(@Nullable com.dravino.library_network.bean.TemplateListBean Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change made inside an existing bean shows only
        // after another setMessage or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a flag set while this pass runs
            // survives for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravino.library_network.bean.TemplateListBean message = mMessage;
        java.lang.String messageComments = null;
        int messageCollect = 0;
        java.lang.String messageCollectInt1TvCollectionAndroidStringStringCollectedTvCollectionAndroidStringStringCollect = null;

        // The 0x3 mask covers both bits: flags 0x2 after construction, or 0x3 after construction
        // plus setMessage, each lead to the reads below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the comments stay null and collect stays 0, so tvComments
                // gets null text and tvCollection gets string_collect; only collect equal to 1
                // selects string_collected.
                if (message != null) {
                    // read message.comments
                    messageComments = message.getComments();
                    // read message.collect
                    messageCollect = message.getCollect();
                }
                // read message.collect == 1 ? @string/string_collected : @string/string_collect
                messageCollectInt1TvCollectionAndroidStringStringCollectedTvCollectionAndroidStringStringCollect = ((messageCollect) == (1)) ? (tvCollection.getResources().getString(R.string.string_collected)) : (tvCollection.getResources().getString(R.string.string_collect));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComments, messageComments);
            // TextViewBindingAdapter.setText skips views whose text already matches, so a repeat
            // pass with the same bean leaves both views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollection, messageCollectInt1TvCollectionAndroidStringStringCollectedTvCollectionAndroidStringStringCollect);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
