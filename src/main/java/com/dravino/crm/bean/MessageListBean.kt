/*
 * Read-only message record holding counts, text, a picture string and a collect flag.
 */
package com.dravino.crm.bean

data class MessageListBean(
    val id: Int,
    val blessCount: Int,
    val content: String,
    val pic: String,
    val hotCount: Int,
    val updateTime: String,
    val isCollect: Boolean
)
