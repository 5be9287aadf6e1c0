/*
 * Declares a marker annotation kept at runtime for methods, fields and constructors; it has no
 * elements, so only its presence counts.
 */
package com.zy.baselib.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface Ignore {
}
