/*
 * Qualifier kept at runtime that separates the bottom PuzzleLayout list from another binding of
 * the same type.
 */
package com.pritaren.photoarticle.di.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PuzzleBottom {
    /** The name. */
    String value() default "";
}
