package com.zy.baselib.annotations

/** 注解 为数据类生成无参不可空构造函数*/
@Retention(AnnotationRetention.RUNTIME)
annotation class NoArgOpenDataClass
