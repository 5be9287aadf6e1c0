/*
 * Holds one contact row: a customer name plus phone and email lists taken from the network contact
 * bean, a display name, and added and selected flags that default to false. BaseEntity comparisons
 * see only the display name.
 */
package com.dravino.crm.bean;

import com.dravino.library_network.bean.ContactListBean;

import java.util.List;

public class ContactEntity implements BaseEntity {

    private String customerName;
    /**
     * Setters store the given list itself, so later changes the caller makes to that list show
     * through the getters.
     */
    private List<ContactListBean.Client.Phonelist> phonelist;
    private List<ContactListBean.Client.Emaillist> emaillist;


    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public List<ContactListBean.Client.Phonelist> getPhonelist() {
        return phonelist;
    }

    public void setPhonelist(List<ContactListBean.Client.Phonelist> phonelist) {
        this.phonelist = phonelist;
    }

    public List<ContactListBean.Client.Emaillist> getEmaillist() {
        return emaillist;
    }

    public void setEmaillist(List<ContactListBean.Client.Emaillist> emaillist) {
        this.emaillist = emaillist;
    }

    @Override
    public String getIndexField() {
        // Returns name, not customerName; it is null until setName is called.
        return name;
    }

    private String name;
    private boolean isAdded;// 是否是增加的联系人

    private boolean isChecked = false;//是否被选中


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }



    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

}
