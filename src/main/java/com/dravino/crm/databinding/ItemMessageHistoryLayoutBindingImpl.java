/*
 * Fills three text views of a message history row from one MsgHistoryBean. The constructor maps
 * eight views, passes seven of them to the base class, keeps the root LinearLayout itself, clears
 * the bound views' tags and marks the binding dirty. setHistory stores the record, sets bit 0x1,
 * notifies observers and schedules a rebind. executeBindings reads sendtime, comments and
 * typename, prefixes sendtime with the string_send_time resource text, and writes the three
 * strings.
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

public class ItemMessageHistoryLayoutBindingImpl extends ItemMessageHistoryLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expressions, so they take slots 4 to 7. Slots 1 to 3 are the
     * three bound text views and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_status, 4);
        sViewsWithIds.put(R.id.iv_cover, 5);
        sViewsWithIds.put(R.id.tv_customers, 6);
        sViewsWithIds.put(R.id.tv_resend, 7);
    }
    /**
     * The root is kept here because the base class has no field for it.
     */
    private final LinearLayout mboundView0;

    public ItemMessageHistoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root, three bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMessageHistoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags on the root and on the three bound text views before setRootTag tags the
        // root.
        this.mboundView0.setTag(null);
        this.tvBlessCount.setTag(null);
        this.tvContent.setTag(null);
        this.tvSendTime.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes all three views even without a call to setHistory.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is assigned, and executeBindings handles it like a changed record
                // because its mask 0x3 includes it.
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
        // Only BR.history is accepted. Other ids return false, and a value of another type fails
        // the cast.
        if (BR.history == variableId) {
            setHistory((com.dravino.library_network.bean.MsgHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable com.dravino.library_network.bean.MsgHistoryBean History) {
        this.mHistory = History;
        synchronized(this) {
            // ORed so that a pending invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that history changed, then schedules the pass that
        // updates the views.
        notifyPropertyChanged(BR.history);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a set made during this pass
            // triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravino.library_network.bean.MsgHistoryBean history = mHistory;
        java.lang.String historySendtime = null;
        java.lang.String historyComments = null;
        java.lang.String historyTypename = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, all three locals stay null.
                if (history != null) {
                    // read history.sendtime
                    historySendtime = history.getSendtime();
                    // read history.comments
                    historyComments = history.getComments();
                    // read history.typename
                    historyTypename = history.getTypename();
                }


                // read view.string.string_send_time + history.sendtime
                historySendtime = tvSendTime.getResources().getString(R.string.string_send_time) + historySendtime;
        }
        // Example: sendtime "t" gives tvSendTime the string_send_time text followed by "t". A null
        // record or a null sendtime gives that text followed by "null", while tvBlessCount and
        // tvContent get null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBlessCount, historyTypename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, historyComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendTime, historySendtime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
