/*
 * Shows contacts in an index-sticky list where each row shows the contact's name and a button that
 * adds the contact. Contacts already added get a grey "done" label with the click handler removed
 * and their customer name shown. The others get a blue button that opens AddCustomerActivity with
 * extras built from the contact's name, phones and emails. Phone extras join the number and the
 * region code with a dash character.
 */
package com.dravino.crm.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravino.crm.R
import com.dravino.crm.activity.AddCustomerActivity
import com.dravino.crm.bean.ContactEntity
import com.dravino.crm.clickWithTrigger

class ContactListAdapter(val context: Context, originalList: List<ContactEntity>) : IndexStickyViewAdapter<ContactEntity>(originalList) {

    override fun onCreateIndexViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.indexsticky_item_index, parent, false)
        return IndexViewHolder(view)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.indexsticky_item_contact, parent, false)
        return ContentViewHolder(view)
    }

    override fun onBindIndexViewHolder(holder: RecyclerView.ViewHolder, position: Int, indexName: String) {
        val viewHolder = holder as IndexViewHolder
        viewHolder.mTextView.text = indexName
    }

    /**
     * Sets both states in full on every bind, because a recycled view can still hold the text,
     * background or click handler from another contact.
     */
    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int, itemData: ContactEntity) {
        val viewHolder = holder as ContentViewHolder
        viewHolder.tv_name.text = itemData.name
        if (itemData.isAdded){
            viewHolder.tv_customer_name.visibility = View.VISIBLE
            viewHolder.tv_customer_name.text = "(客户：${itemData.customerName})"
            viewHolder.tv_add.text = "已添加"
            viewHolder.tv_add.setBackgroundResource(R.drawable.shape_999999)
            // Clears any handler left over from a recycled non-added row, so already-added
            // contacts cannot be added again.
            viewHolder.tv_add.setOnClickListener(null)
        }else{
            viewHolder.tv_customer_name.visibility = View.GONE
            viewHolder.tv_add.text = "添加"
            viewHolder.tv_add.setBackgroundResource(R.drawable.shape_blue)
            viewHolder.tv_add.clickWithTrigger {
                val phones = ArrayList<String>()
                val emails = ArrayList<String>()
                for (phone in itemData.phonelist) {
                    // Each entry becomes the number, then "—", then the region code. For example
                    // "6041234567" with "001" becomes "6041234567—001". Whatever reads it must
                    // split on the same character.
                    phones.add(phone.phone + "—" + phone.regioncode)
                }
                for (email in itemData.emaillist) {
                    emails.add(email.email)
                }

                val intent = Intent(context, AddCustomerActivity::class.java)
                // Type 3 is passed through as an integer extra together with "name", "phonelist"
                // and "emaillist". The order of the lists follows the contact's own lists.
                intent.putExtra("type", 3)
                intent.putExtra("name", itemData.name)
                intent.putStringArrayListExtra("phonelist", phones)
                intent.putStringArrayListExtra("emaillist", emails)
                context.startActivity(intent)
                return@clickWithTrigger
            }
        }

    }

    class IndexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTextView: TextView = itemView.findViewById(R.id.tv_index)
    }

    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_name: TextView = itemView.findViewById(R.id.tv_name)
        var tv_customer_name: TextView = itemView.findViewById(R.id.tv_customer_name)
        var tv_add: TextView = itemView.findViewById(R.id.tv_add)
    }
}
