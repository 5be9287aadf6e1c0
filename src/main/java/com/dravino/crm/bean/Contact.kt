/*
 * Wraps a UserListBean with email and phone check flags defaulting to false, indexed by
 * user.cname.
 */
package com.dravino.crm.bean

import com.dravino.library_network.bean.UserListBean

data class Contact (
    val user : UserListBean,
    var isEmailCheck : Boolean = false,
    var isPhoneCheck : Boolean = false
) : BaseEntity {
    override fun getIndexField(): String {return user.cname}
}
