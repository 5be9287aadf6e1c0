/*
 * Data holder for one customer's details: text profile fields, integer counters and flags, and
 * lists of tags, records, phones and mail.
 */
package com.dravino.library_network.bean

/**
 * The generated copy() is shallow, so a copy shares these list instances.
 */
data class CustomerDetailBean(
    val cname: String,
    val mid: String,
    val nickname: String,
    val comments: String,
    val budget: String,
    val birthday: String,
    val issend: Int,
    val adress: String,
    val city: String,
    val country: String,
    val housecount: Int,
    val birthdayday: Int,
    val birthdaytype: Int,
    val lastactive: String,
    val lastactivetype: Int,
    val todaynum: Int,
    val total: Int,
    val topnum: Int,
    val opensend: Int,
    val taglist: List<TagList>,
    val recordlist: List<Recordlist>,
    val phonelist: List<Phonelist>,
    val maillist: List<Maillist>,
    val status: Int,
    val looktype: Int,
    val articlecount: Int
)
