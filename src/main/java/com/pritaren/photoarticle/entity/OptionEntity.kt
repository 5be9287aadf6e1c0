package com.pritaren.photoarticle.entity

//type:0.音量，1.亮度，2.快进，3后退，4速度，5放大，6，缩小，7.七牛美颜，8. 虚拟美颜、
// 9.无云台(-1朝下，0 朝前，1 朝上)、10 云台类型（1 DJI OM 3）、11 云台状态（1 插入，0 未插入）、12 GIMBAL_MODE（0 跟随，1 自由）、13 GIMBAL_SPEED（0 慢速，1 中速，2 快速）、
// 14.VLP_TYPE、15、GIMBAL_TYPE 1: DJI OM5 手机云台 2: DJI ronin-sc 手柄云台、16.是否eis
data class OptionEntity(var type:Int,var iconId:Int,var text:String,val tint:String=""){
}
