/*
 * Shows contacts in an indexed sticky list, each row with a name and two check boxes that pick the
 * contact for message and for email. A tap flips the Contact's isPhoneCheck or isEmailCheck flag,
 * keeps messageList or emailList in step without duplicates, redraws the row and tells
 * userContactChangeListener. A list given through setUserList preselects matching contacts each
 * time a row is bound. getMessage and getEmail compare the picked lists with originalList to tell
 * whether every contact is picked, and setMessage and setEmail rebuild those lists wholesale.
 * Which boxes can be used depends on the contact's phone, mail and, in custom mode, regioncode
 * values.
 */
package com.dravino.crm.adapter

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravino.crm.R
import com.dravino.crm.bean.Contact
import com.dravino.crm.clickWithTrigger
import com.dravino.library_network.bean.UpUserBean

class SelectUserListAdapter(val context: Context, val originalList: List<Contact>, val isCustom: Boolean) :
    IndexStickyViewAdapter<Contact>(originalList) {

    var  userContactChangeListener: UserContactChangeListener? =null
    /**
     * Contacts picked for message, appended in tap order; the contains check before each add keeps
     * every contact in it at most once.
     */
    var messageList : ArrayList<Contact> = arrayListOf()
    var emailList : ArrayList<Contact> = arrayListOf()
     /**
      * Entries whose id equals a contact's user.cmid force that contact's boxes on during binding:
      * mail == 1 sets email and phone == 1 sets message.
      */
     var userCheckList : ArrayList<UpUserBean> = arrayListOf()
    /**
     * True when as many contacts are picked as originalList holds, e.g. 4 picked of 4 gives true
     * and 3 of 4 gives false; only the sizes are compared.
     */
    fun getMessage() : Boolean{
        Log.e("xxx","messageList.size==" + messageList.size  + "--------originalList=="+originalList.size)
        return messageList.size==originalList.size
    }
    fun getEmail() : Boolean{
        Log.e("xxx","emailList.size==" + emailList.size  + "--------originalList=="+originalList.size)

        return emailList.size==originalList.size
    }
    /**
     * Replaces emailList with a new list: every originalList entry in order when all is true,
     * empty otherwise; the Contact flags and the listener are left as they are.
     */
    fun setEmail(all:Boolean){
        emailList = arrayListOf()
        if(all){
            originalList.forEach{
                emailList.add(it)
            }
        }
    }
    /**
     * Same rebuild as setEmail, for messageList.
     */
    fun setMessage(all:Boolean){
        messageList = arrayListOf()
        if(all){
            originalList.forEach{
                messageList.add(it)
            }
        }
    }
    /**
     * Keeps the caller's list object itself, so later changes to it show on the next bind.
     */
    fun setUserList(userCheckList :ArrayList<UpUserBean> ){
        this.userCheckList = userCheckList
    }

    override fun onCreateIndexViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.indexsticky_item_index, parent, false)
        return IndexViewHolder(inflate)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.indexsticky_item_select_user, parent, false)
        return ContentViewHolder(inflate)
    }

    override fun onBindIndexViewHolder(holder: RecyclerView.ViewHolder, position: Int, indexName: String) {
        (holder as IndexViewHolder).mTextView.text = indexName
    }

    /**
     * Sets the row from the contact's flags, then attaches click handlers that capture itemData
     * and this bind's position.
     */
    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int, itemData: Contact) {
        (holder as ContentViewHolder).tv_name.text = itemData.user.cname
        // Email can be toggled only when mail == 1, and message only when phone == 1 and, in
        // custom mode, regioncode is not "86".
        holder.checkbox_all_email.isEnabled = itemData.user.mail==1
        holder.checkbox_all_message.isEnabled = itemData.user.phone==1 && !(isCustom && itemData.user.regioncode=="86")
        holder.checkbox_all_message.isChecked =itemData.isPhoneCheck
        holder.checkbox_all_email.isChecked = itemData.isEmailCheck


        holder.checkbox_all_email.clickWithTrigger {
            if(itemData.isEmailCheck){
                itemData.isEmailCheck = false
                if(emailList.contains(itemData))
                {
                    emailList.remove(itemData)
                    Log.e("xxx","emailList remove==" + emailList.size)
                }
            }else{
                itemData.isEmailCheck = true
                if(!emailList.contains(itemData))
                {
                    emailList.add(itemData)
                    Log.e("xxx","emailList add==" + emailList.size)
                }
            }
            // Rebinding the row sets the box's checked state from the flag just changed and
            // redraws its background.
            notifyItemChanged(position)
            userContactChangeListener?.emailChange()
        }


        holder.checkbox_all_message.clickWithTrigger {

            if(itemData.isPhoneCheck){
                itemData.isPhoneCheck = false
                if(messageList.contains(itemData))
                {
                    messageList.remove(itemData)
                    Log.e("xxx","remove==" + messageList.size)

                }
            }else{
                itemData.isPhoneCheck = true
                if(!messageList.contains(itemData))
                {
                    messageList.add(itemData)
                    Log.e("xxx","add==" + messageList.size)

                }
            }
            notifyItemChanged(position)
            userContactChangeListener?.messageChange()
        }

        // Runs on every bind after the flags were applied; a matching entry sets the flag and the
        // box on and adds the contact to the list if absent, without calling the listener.
        if(userCheckList.size>0){
            Log.e("XXX","userCheckList------")

            userCheckList.forEach{
                if(it.id==itemData.user.cmid){
                  if(it.mail==1){
                      holder.checkbox_all_email.isChecked = true
                      itemData.isEmailCheck= true
                      if(!emailList.contains(itemData)) emailList.add(itemData)
                  }
                    if(it.phone==1){
                        holder.checkbox_all_message.isChecked = true
                        itemData.isPhoneCheck= true
                        if(!messageList.contains(itemData)) messageList.add(itemData)
                    }
                }
            }
        }

        // Only the background is chosen here. Enabled state is set above to match. In custom
        // mode, regioncode "86" also shows the message box as unavailable, whatever the phone
        // value.
        if(!isCustom){
            if(itemData.user.phone!=1){
                holder.checkbox_all_message.setBackgroundResource(R.mipmap.iv_check_unenable)
            }else{
                holder.checkbox_all_message.setBackgroundResource(R.drawable.checkbox_rectangle_selector)
            }
        }else{
            if(itemData.user.regioncode=="86"){
                holder.checkbox_all_message.setBackgroundResource(R.mipmap.iv_check_unenable)
            }else{
                if(itemData.user.phone!=1){
                    holder.checkbox_all_message.setBackgroundResource(R.mipmap.iv_check_unenable)
                }else{
                    holder.checkbox_all_message.setBackgroundResource(R.drawable.checkbox_rectangle_selector)
                }
            }

        }

        if(itemData.user.mail!=1){
            holder.checkbox_all_email.setBackgroundResource(R.mipmap.iv_check_unenable)
        }else{
            holder.checkbox_all_email.setBackgroundResource(R.drawable.checkbox_rectangle_selector)

        }




        // Each row's tip icon opens the same explanation dialog.
        holder.iv_choose_customer_tips.clickWithTrigger {
            showChooseUserTips()
        }


    }

    /**
     * 展示选客户 说明弹窗
     * */
    private fun showChooseUserTips(){
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_user_tips_layout,null)
        val builder= AlertDialog.Builder(context)
        builder.setView(view)
        val dialog = builder.create()
        // Back and outside taps do not close the dialog; only tv_commit does.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        val window: Window = dialog.window!!
        // The transparent window background leaves only the inflated layout's own drawing visible.
        window.setBackgroundDrawableResource(android.R.color.transparent)

        val commit = view.findViewById<TextView>(R.id.tv_commit)
        commit.clickWithTrigger {
            dialog.dismiss()
        }

    }
    class IndexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTextView: TextView = itemView.findViewById(R.id.tv_index)
    }

    /**
     * Looks up the row's views once when the holder is created, so binds only set values.
     */
    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_name: TextView = itemView.findViewById(R.id.tv_name)
        var checkbox_all_message: CheckBox = itemView.findViewById(R.id.checkbox_all_message)
        var checkbox_all_email: CheckBox = itemView.findViewById(R.id.checkbox_all_email)
        var iv_choose_customer_tips: ImageView = itemView.findViewById(R.id.iv_choose_customer_tips)
    }

    /**
     * Called after a user tap changes a message or email choice; setMessage, setEmail and the
     * preselection in binding do not call it.
     */
    interface UserContactChangeListener{
        fun messageChange()

        fun emailChange()
    }

}
