package com.dravino.library_network.bean

import java.io.Serializable

/**
 * Price appears twice, rmb as an Int and listPrice as a String; neither field may be null.
 */
data class MsgSearchBean(
    val address:String,//房产MSL地址
    val currency:String,//房价价格单位
    val country:String,//房产所在国家
    val mls:String,//MLS编号
    val lable:String,//一句话标签
    val rmb:Int,//房价价格
    val title:String,//标题
    val pic:String,//房产图片
    val province:String,//省/州
    val customTypeName:String,//偏好类型
    val areaName:String,//户型
    val listPrice:String,
    val houseId:String,//房产id
) : Serializable
