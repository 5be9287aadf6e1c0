package com.callerix.annotations

/**
 * 不参与转换的字段：Convert.convertToMap 与 GsonConverter 均跳过
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Ignore
