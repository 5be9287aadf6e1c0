package com.callerix.annotations

/**
 * 由 Convert.convertToMap 放入参数表的字段；key 为空时用字段名
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ConvertMap(val key: String = "")
