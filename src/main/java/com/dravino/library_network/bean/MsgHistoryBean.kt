package com.dravino.library_network.bean

import java.io.Serializable

/**
 * Serializable, so every property type must be too; all fields are non-null, so each needs a value
 * when built.
 */
data class MsgHistoryBean(
        val mslid:String,//MLS编号
        val typename:String,//房产类型
        val templatename:String,//模板名称
        val comments:String,//短信内容
        val type:Int,//字数
        val state:Int,//0短信群发，1即时短信
        val statestr :String,//状态
        val picurl:String,//房产图片
        val customercount:Int,//短信发送总数
        val sendtype:Int,//短信发送条数计数
        val sendtime:String,//短信发送时间
        val customer:String,
        val failnum:Int,//0短信发送失败条数
        val mtid:String,//房产id
) : Serializable
