/*
 * Fills the search result row from a MsgSearchBean: the constructor gathers the inflated views,
 * passes them to the base class and marks everything dirty, and setMessage flags the bean and asks
 * for a rebind. The scheduled executeBindings swaps out the flags under a lock, reads title,
 * address, currency and list price, and writes three strings to tvTitle, tvAddress and tvPrice.
 * Setters and the binding pass share only the dirty-flag field, which each touches inside
 * synchronized blocks.
 */
package com.dravino.crm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravino.crm.BR;
import com.dravino.crm.R;

public class ItemMsgSearchLayoutBindingImpl extends ItemMsgSearchLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 4 to 6 to the id-only views; slots 1 to 3 go to the three text views the layout
     * tags for bound values, and slot 0 to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.iv_cover, 5);
        sViewsWithIds.put(R.id.ll_price, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMsgSearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the count of slots 0 through 6, matching every index the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMsgSearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the three bound text views,
        // freeing each view's tag for other use.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvAddress.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings treats like a changed message, so all
                // three texts are rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings clears the flags.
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
        // Returns false for any id this layout does not declare, leaving the binding unchanged.
        if (BR.message == variableId) {
            setMessage((com.dravino.library_network.bean.MsgSearchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The flag is set under the lock so a pass copying the flags either sees it or leaves it for
     * the next pass.
     */
    public void setMessage(@Nullable com.dravino.library_network.bean.MsgSearchBean Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the current bean appear only after
        // another setMessage or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a flag set during this pass is kept for the
            // following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravino.library_network.bean.MsgSearchBean message = mMessage;
        java.lang.String messageTitle = null;
        java.lang.String messageAddress = null;
        java.lang.String messageListPrice = null;
        java.lang.String messageCurrency = null;
        java.lang.String messageCurrencyMessageListPrice = null;

        // The 0x3 mask lets either a new message or invalidateAll trigger the reads; flags of 0
        // skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves title and address null, so tvTitle and tvAddress show no
                // text.
                if (message != null) {
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.address
                    messageAddress = message.getAddress();
                    // read message.listPrice
                    messageListPrice = message.getListPrice();
                    // read message.currency
                    messageCurrency = message.getCurrency();
                }
                // read message.currency + message.listPrice
                messageCurrencyMessageListPrice = messageCurrency + messageListPrice;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, messageAddress);
            // The price is currency and list price joined with no separator, for example "$" and
            // "350000" give "$350000".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, messageCurrencyMessageListPrice);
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
