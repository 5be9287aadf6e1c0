package com.callerix.annotations

/**
 * 数据类
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class NoArgOpenDataClass
