package com.dravino.library_network.bean

/**
 * browsenum and browsetime are strings, so sorting or arithmetic on them needs parsing first. type
 * says whether ctid names a room or an article.
 */
data class CustomerTrackListBean(
    val browsenum:String,		//浏览次数
    val browsetime:String,	    //最后浏览时间
    val city:String,		    //位置
    val cmid:String,			//经纪人id
    val countrycode:String,	    //国家码
    val ctid:String,		    //房间/文章 id
    val downcount:Int,		    //距离一小时
    val housetype:Int,		    //房间类型
    val ip:String,			    //ip
    val mobilebrand:String,	    //品牌
    val nickname:String,	    //名字
    val phone:String,			//手机号
    val price:Int,		        //价格
    val sourceid:String,		//来源 id
    val logo:String,			//图标
    val title:String,	        //标题
    val type:Int,			    //房间/文章
    val username:String,	    //用户名
    val usertype:Int			//用户身份
)
