/*
 * Concrete binding for the customer track row: the constructor gathers nine views into slots and
 * schedules a bind, setCustomer sets bit 0x1 and asks for a rebind, and executeBindings reads the
 * customer once and writes cover, count, tag, name, phone, time and title together. Each rebind
 * recomputes every view from the current customer, since either bit 0x1 or 0x2 passes the single
 * 0x3 test. mDirtyFlags starts with all bits set and is read and cleared under the object's lock.
 */
package com.dravino.crm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravino.crm.BR;
import com.dravino.crm.R;

public class ItemCustomerLayoutBindingImpl extends ItemCustomerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvMore, slot 8, is found by id; the other slots come from view tags the constructor
        // clears.
        sViewsWithIds.put(R.id.tv_more, 8);
    }


    public ItemCustomerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root layout 0, cover 1, nickname 2, tag 3, count 4, phone 5, title 6, time 7
        // and the more label 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCustomerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // tvMore is left out here since it was found by id, not by a binding tag.
        this.ivCover.setTag(null);
        this.llLayout.setTag(null);
        this.tvCount.setTag(null);
        this.tvCustomerTag.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPhone.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind, so a row with no customer shows its empty state with count and
        // tag hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits with 0x2, which forces every view to rebind on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customer == variableId) {
            // The cast throws ClassCastException for any object that is not a
            // CustomerTrackListBean.
            setCustomer((com.dravino.library_network.bean.CustomerTrackListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCustomer(@Nullable com.dravino.library_network.bean.CustomerTrackListBean Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customer);
        // Only schedules the rebind; views update when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind; only
        // setCustomer and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a setCustomer during binding leaves bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerPhone = null;
        java.lang.String customerCountrycode = null;
        java.lang.String customerLogo = null;
        java.lang.String stringFormatString = null;
        com.dravino.library_network.bean.CustomerTrackListBean customer = mCustomer;
        java.lang.String stringCustomerCountrycodeTvPhoneResourcesGetStringStringSpace = null;
        int customerDowncount = 0;
        java.lang.String customerUsername = null;
        boolean customerUsertypeInt4 = false;
        int tvCountVisibility = 0;
        java.lang.String javaLangStringTvCountResourcesGetStringStringTravelCount = null;
        int tvCustomerTagVisibility = 0;
        java.lang.String customerBrowsetime = null;
        java.lang.String javaLangStringTvTimeResourcesGetStringStringLookTime = null;
        java.lang.String stringCustomerCountrycodeTvPhoneResourcesGetStringStringSpaceCustomerPhone = null;
        java.lang.String customerTitle = null;
        int customerUsertype = 0;
        boolean customerDowncountInt0 = false;
        boolean customerUsertypeInt4Int0 = false;

        // Every view expression depends on customer, so one test covers all of them.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null customer all fields keep their defaults: null strings, zero count
                // and zero user type.
                if (customer != null) {
                    // read customer.phone
                    customerPhone = customer.getPhone();
                    // read customer.title
                    customerTitle = customer.getTitle();
                    // read customer.countrycode
                    customerCountrycode = customer.getCountrycode();
                    // read customer.logo
                    customerLogo = customer.getLogo();
                    // read customer.downcount
                    customerDowncount = customer.getDowncount();
                    // read customer.username
                    customerUsername = customer.getUsername();
                    // read customer.usertype
                    customerUsertype = customer.getUsertype();
                    // read customer.browsetime
                    customerBrowsetime = customer.getBrowsetime();
                }


                // read (customer.countrycode) + (@string/string_space)
                stringCustomerCountrycodeTvPhoneResourcesGetStringStringSpace = (customerCountrycode) + (tvPhone.getResources().getString(R.string.string_space));
            // read customer.downcount == 0
            customerDowncountInt0 = (customerDowncount) == (0);
                // read @string/string_travel_count
                stringFormatString = tvCount.getResources().getString(R.string.string_travel_count);
            // read customer.usertype == 4
            customerUsertypeInt4 = (customerUsertype) == (4);
            // Records in the local flag copy which side of downcount == 0 applies; the bits are
            // not written back to mDirtyFlags and both later branches compute the same value.
            if((dirtyFlags & 0x3L) != 0) {
                if(customerDowncountInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read String.format(@string/string_travel_count, customer.downcount)
                javaLangStringTvCountResourcesGetStringStringTravelCount = String.format(stringFormatString, customerDowncount);
            // read customer.usertype == 4 ? true : false
            customerUsertypeInt4Int0 = customerUsertypeInt4 ? true : false;
                // read @string/string_look_time
                javaLangStringTvTimeResourcesGetStringStringLookTime = tvTime.getResources().getString(R.string.string_look_time);
            // Same for usertype == 4, using bits 0x10 and 0x20 of the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(customerUsertypeInt4Int0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (customer.countrycode) + (@string/string_space) + (customer.phone)
                stringCustomerCountrycodeTvPhoneResourcesGetStringStringSpaceCustomerPhone = (stringCustomerCountrycodeTvPhoneResourcesGetStringStringSpace) + (customerPhone);
            // Count hides on zero: downcount 3 gives VISIBLE with the count format filled with 3,
            // while downcount 0 gives GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(customerDowncountInt0) {
                    // read customer.downcount == 0 ? View.GONE : View.VISIBLE
                    tvCountVisibility = (customerDowncountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
                else {
                    // read customer.downcount == 0 ? View.GONE : View.VISIBLE
                    tvCountVisibility = (customerDowncountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
            }
            // The tag shows only for usertype 4; usertype 2 or a null customer gives GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(customerUsertypeInt4Int0) {
                    // read customer.usertype == 4 ? View.VISIBLE : View.GONE
                    tvCustomerTagVisibility = (customerUsertypeInt4Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                else {
                    // read customer.usertype == 4 ? View.VISIBLE : View.GONE
                    tvCustomerTagVisibility = (customerUsertypeInt4Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
            }
                // read (@string/string_look_time) + (customer.browsetime)
                javaLangStringTvTimeResourcesGetStringStringLookTime = (javaLangStringTvTimeResourcesGetStringStringLookTime) + (customerBrowsetime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the logo into the cover through the app's image adapter, passing the same
            // placeholder drawable for both drawable arguments.
            com.dravino.crm.adapter.DataBindingImageViewAdapter.loadImage(this.ivCover, customerLogo, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.iv_place_holder), androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCover.getContext(), R.drawable.iv_place_holder));
            // The count string comes from String.format over string_travel_count with downcount as
            // its argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, javaLangStringTvCountResourcesGetStringStringTravelCount);
            this.tvCount.setVisibility(tvCountVisibility);
            this.tvCustomerTag.setVisibility(tvCustomerTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, customerUsername);
            // Phone text is the country code, the string_space resource and the phone number
            // joined in that order, e.g. code 86 and phone 138 give 86, then the space text, then
            // 138.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, stringCustomerCountrycodeTvPhoneResourcesGetStringStringSpaceCustomerPhone);
            // Time text is the string_look_time resource followed directly by browsetime, with
            // nothing between them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, javaLangStringTvTimeResourcesGetStringStringLookTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, customerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): null
        flag 2 (0x4L): customer.downcount == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): customer.downcount == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): customer.usertype == 4 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): customer.usertype == 4 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
