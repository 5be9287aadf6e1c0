package com.dravino.library_network.bean

import java.io.Serializable

/**
 * Description: 客户列表
 */
data class CustomerListBean(
    val cname: String,
    val regioncode: String,
    val phone: String,
    val nickname: String,
    val statusstr: String,
    val status: Int,
    val lastactivestr: String,
    val lastactivetype: Int,
    val birthdaydays: Int,
    val looktype: Int,
    val housenum: Int,
    val articlenum: Int,
    val taglist: MutableList<String>,
    val istop: Int,
    val cmid : String

):Serializable
