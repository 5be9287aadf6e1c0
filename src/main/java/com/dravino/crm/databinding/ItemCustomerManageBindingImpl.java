/*
 * Binds one CustomerListBean, held as the manage variable, onto the text views of a customer list
 * row. The constructor maps the inflated view tree into an 11-slot array, passes those views to
 * the base class, clears their binding tags and marks the binding dirty. setManage stores a new
 * bean, sets bit 0x1, notifies observers and asks for a rebind. Each executeBindings pass takes
 * and clears the dirty bits under the lock, reads the bean's getters once and writes five strings
 * into the text views.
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

public class ItemCustomerManageBindingImpl extends ItemCustomerManageBinding {

    /**
     * No other layouts are included, so the bindings array is filled only from the binding tags
     * and the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no bound expression to its slot in the bindings array; slot 0 is
     * the root and slots 1 to 5 are the text views that carry expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_left, 6);
        sViewsWithIds.put(R.id.flow_layout, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.tv_birthday_alarm, 9);
        sViewsWithIds.put(R.id.tv_look_count_des, 10);
    }

    public ItemCustomerManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array: the root at 0, five bound text views at 1 to 5, and the
        // five id-only views at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCustomerManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dravino.crm.view.PritarenFlowLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags on the six bound views (slots 0 to 5) before the root gets its own
        // binding tag through setRootTag.
        this.llLayout.setTag(null);
        this.tvLookCount.setTag(null);
        this.tvPhone.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvWechatName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass fill every view, even if setManage is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 still triggers a full pass, because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between any setter or invalidateAll call and the next executeBindings
            // pass, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.manage is accepted. Any other id returns false and changes no state, and a value
        // of the wrong type throws ClassCastException from the cast.
        if (BR.manage == variableId) {
            setManage((com.dravino.library_network.bean.CustomerListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManage(@Nullable com.dravino.library_network.bean.CustomerListBean Manage) {
        this.mManage = Manage;
        synchronized(this) {
            // ORed so that a pending invalidate bit (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.manage);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravino.library_network.bean.CustomerListBean manage = mManage;
        java.lang.String manageLastactivestr = null;
        java.lang.String manageRegioncode = null;
        java.lang.String managePhone = null;
        java.lang.String manageStatusstr = null;
        java.lang.String manageCname = null;
        java.lang.String manageNickname = null;
        java.lang.String manageRegioncodeStringSpaceManagePhone = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all six locals null.
                if (manage != null) {
                    // read manage.lastactivestr
                    manageLastactivestr = manage.getLastactivestr();
                    // read manage.regioncode
                    manageRegioncode = manage.getRegioncode();
                    // read manage.phone
                    managePhone = manage.getPhone();
                    // read manage.statusstr
                    manageStatusstr = manage.getStatusstr();
                    // read manage.cname
                    manageCname = manage.getCname();
                    // read manage.nickname
                    manageNickname = manage.getNickname();
                }


                // read manage.regioncode + view.string.string_space + manage.phone
                manageRegioncodeStringSpaceManagePhone = manageRegioncode + tvLookCount.getResources().getString(R.string.string_space) + managePhone;
        }
        // Example: region code "a" and phone "b" give tvLookCount the text "a", then the
        // string_space resource text, then "b". A null bean gives "null" on both sides, because
        // Java string concatenation prints null, and it gives the other four views null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLookCount, manageRegioncodeStringSpaceManagePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, manageCname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, manageStatusstr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, manageLastactivestr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWechatName, manageNickname);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change is
        // ever handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manage
        flag 1 (0x2L): null
    flag mapping end*/
}
