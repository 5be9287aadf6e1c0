package com.dravino.library_network.bean

import java.util.ArrayList

/**
 * Every field is non-null with no default, so each must be given when building one. copy() reuses
 * the same mutable taglist, so changing it through one instance changes the other.
 */
data class CustomerTrackDetailBean(
    val usertype:Int,		    //用户身份类型
    val username:String,		//用户名
    val regioncode:String,	    //国家编码
    val phone:String,			//手机号
    val nickname:String,	    //昵称
    val todaynum:Int,	        //今天浏览次数
    val todayhousenum:Int,	    //今天房间浏览次数
    val todayarticlenum:Int,	//今天文章浏览次数
    val total:Int,	            //浏览总次数
    val housetotal:Int,	        //房间浏览总次数
    val articletotal:Int,	    //文章浏览总次数
    val timetype:Int,		    //时间类型 0单月 1总计
    val lastactivestr:String,	//最后活跃时间
    val lastactivetype:Int,	    //活跃 0不活跃
    val statusstr:String,   	//状态文字
    val status:Int,	            //在线状态 0==离线 1==在线
    val taglist:ArrayList<String>,	//标签
    val ip: String,             //ip
    val city: String,           //city
    val mobilebrand: String,    //phone model
    val mid:Int,
    val cmid:String,
    val clientid:String
)
