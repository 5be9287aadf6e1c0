/*
 * Immutable record of an id, name, phone, wechatName, tags list and integer status, equal only
 * when all six fields match.
 */
package com.dravino.crm.bean

data class CusomterManageBean(val id : Int,
                              val name : String,
                              val phone : String,
                              val wechatName : String,
                              val tags : List<String>,
                              val status : Int)
