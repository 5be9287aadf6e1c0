/*
 * Shows contacts in an index-sticky list where each row carries a checkbox, and keeps the checked
 * rows that are allowed to be selected in batchUserList. When a content row is bound, rules on the
 * contact's phone entries decide whether its checkbox is enabled. For enabled rows, binding also
 * brings batchUserList in line with the contact's isChecked flag, so the list fills in as rows are
 * bound and as checkboxes are clicked. A click flips isChecked, updates the list, redraws the row
 * and tells contactSelectListener. getContact then compares the selection size with the size of
 * the full input list.
 */
package com.dravino.crm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravino.crm.R
import com.dravino.crm.bean.ContactEntity
import com.dravino.crm.clickWithTrigger

class BatchAddListAdapter(val context: Context, val originalList: List<ContactEntity>) : IndexStickyViewAdapter<ContactEntity>(originalList) {


    /**
     * Notified after each checkbox click, once batchUserList has already been updated, so a
     * listener can read the new selection right away.
     */
    var contactSelectListener: ContactSelectListener? = null

    override fun onCreateIndexViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.indexsticky_item_index, parent, false)
        return IndexViewHolder(view)
    }

    /**
     * Contacts currently selected for the batch, without duplicates because of the contains
     * checks. Only this adapter changes it, and it changes only during binding and clicks, so rows
     * that were never bound are not in it.
     */
    var batchUserList: ArrayList<ContactEntity> = ArrayList()
        private set

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.indexsticky_item_batch_add, parent, false)
        return ContentViewHolder(view)
    }

    override fun onBindIndexViewHolder(holder: RecyclerView.ViewHolder, position: Int, indexName: String) {
        val viewHolder = holder as IndexViewHolder
        viewHolder.mTextView.text = indexName
    }

    /**
     * Sets the name, the checked state and the label, then picks the checkbox state. A contact
     * that is already added, or that has more than one phone entry, gets a disabled checkbox.
     * Otherwise the first phone's regioncode and prefix decide, and every enabled branch syncs
     * batchUserList with isChecked.
     */
    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int, itemData: ContactEntity) {
        val viewHolder = holder as ContentViewHolder
        viewHolder.tv_name.text = itemData.name
        viewHolder.checkbox.isChecked = itemData.isChecked
        if (itemData.isAdded){
            viewHolder.tv_customer_name.visibility = View.VISIBLE
            // Phone numbers under ten characters get the fixed label instead of the customer name.
            // For example "12345" shows the first label and "1234567890" shows the customer.
            if (itemData.phonelist[0].phone.length < 10){
                viewHolder.tv_customer_name.text = "(未知号码)"
            }else{
                viewHolder.tv_customer_name.text = "(客户：${itemData.customerName})"
            }

            viewHolder.checkbox.setBackgroundResource(R.mipmap.iv_check_unenable)
            viewHolder.checkbox.setEnabled(false)
        }else{
            viewHolder.tv_customer_name.visibility = View.GONE
            if (itemData.phonelist.size > 1){
                viewHolder.checkbox.setBackgroundResource(R.mipmap.iv_check_unenable)
                viewHolder.checkbox.setEnabled(false)
            }else{
                // Under regioncode "86", a number not starting with "0" is enabled, and so is one
                // starting with "01" but not "010", such as "0123". "0755" (a "0" not followed by
                // "1") and "0101" are disabled.
                if (itemData.phonelist[0].regioncode == "86"){
                    if (itemData.phonelist[0].phone.startsWith("0")){
                        if (itemData.phonelist[0].phone.startsWith("01")){
                            if (itemData.phonelist[0].phone.startsWith("010")){
                                viewHolder.checkbox.setBackgroundResource(R.mipmap.iv_check_unenable)
                                viewHolder.checkbox.setEnabled(false)
                            }else{
                                viewHolder.checkbox.setBackgroundResource(R.drawable.checkbox_rectangle_selector)
                                viewHolder.checkbox.setEnabled(true)
                                if (itemData.isChecked){
                                    if (!batchUserList.contains(itemData)){
                                        batchUserList.add(itemData)
                                    }

                                }else{
                                    if (batchUserList.contains(itemData)){
                                        batchUserList.remove(itemData)
                                    }
                                }
                            }
                        }else{
                            viewHolder.checkbox.setBackgroundResource(R.mipmap.iv_check_unenable)
                            viewHolder.checkbox.setEnabled(false)
                        }

                    }else{
                        viewHolder.checkbox.setBackgroundResource(R.drawable.checkbox_rectangle_selector)
                        viewHolder.checkbox.setEnabled(true)
                        if (itemData.isChecked){
                            if (!batchUserList.contains(itemData)){
                                batchUserList.add(itemData)
                            }
                        }else{
                            if (batchUserList.contains(itemData)){
                                batchUserList.remove(itemData)
                            }
                        }
                    }
                }else if (itemData.phonelist[0].regioncode == "001"){
                    if (isCanAdd(itemData.phonelist[0].phone)){

                        viewHolder.checkbox.setBackgroundResource(R.drawable.checkbox_rectangle_selector)
                        viewHolder.checkbox.setEnabled(true)
                        if (itemData.isChecked){
                            if (!batchUserList.contains(itemData)){
                                batchUserList.add(itemData)
                            }
                        }else{
                            if (batchUserList.contains(itemData)){
                                batchUserList.remove(itemData)
                            }
                        }
                    }else{
                        viewHolder.checkbox.setBackgroundResource(R.mipmap.iv_check_unenable)
                        viewHolder.checkbox.setEnabled(false)
                    }
                }else{
                    viewHolder.checkbox.setBackgroundResource(R.mipmap.iv_check_unenable)
                    viewHolder.checkbox.setEnabled(false)
                }
            }

        }

        // Toggles the flag on the entity, not on the view, so the state survives recycling. The
        // list is kept in step with it in the same step.
        viewHolder.checkbox.clickWithTrigger{
            if (itemData.isChecked) {
                itemData.isChecked = false
                if (batchUserList.contains(itemData)){
                    batchUserList.remove(itemData)
                }
            } else {
                itemData.isChecked = true
                if (!batchUserList.contains(itemData)){
                    batchUserList.add(itemData)
                }
            }
            // Redraws the row, so the next bind applies the new isChecked to the checkbox and runs
            // the enable rules again.
            notifyItemChanged(position)
            contactSelectListener?.contactChange()
            return@clickWithTrigger
        }
    }

    class IndexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTextView: TextView = itemView.findViewById(R.id.tv_index)
    }

    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_name: TextView = itemView.findViewById(R.id.tv_name)
        var tv_customer_name: TextView = itemView.findViewById(R.id.tv_customer_name)
        var checkbox: CheckBox = itemView.findViewById(R.id.checkbox)
    }


    // Only numbers starting with one of these area codes can be added
    private fun isCanAdd(phone: String):Boolean{
        // Returns true when the phone starts with any of the twelve listed three-digit prefixes.
        // For example "6041234567" gives true and "2121234567" gives false. The check is on the
        // start of the string only, so the length is not checked.
        if (phone.startsWith("778") ||
            phone.startsWith("604") ||
            phone.startsWith("236") ||
            phone.startsWith("250") ||
            phone.startsWith("672") ||
            phone.startsWith("416") ||
            phone.startsWith("647") ||
            phone.startsWith("905") ||
            phone.startsWith("437") ||
            phone.startsWith("365") ||
            phone.startsWith("705") ||
            phone.startsWith("289")){

            return true
        }
        return false
    }

    /**
     * Returns true only when the number of selected contacts equals the number of contacts given
     * to the adapter, which is the case when every contact is selected.
     */
    fun getContact(): Boolean {
        return batchUserList.size == originalList.size
    }

    /**
     * Callback with no arguments, so callers read batchUserList or getContact themselves.
     */
    interface ContactSelectListener {
        fun contactChange()
    }
}
