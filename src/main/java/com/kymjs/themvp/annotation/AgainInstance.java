/*
 * The annotation is kept at runtime, so code can read it and its key by reflection on the field.
 */
package com.kymjs.themvp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面被回收时保存、重建时恢复的字段；key为空时用字段名
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AgainInstance {
    String key() default "";
}
