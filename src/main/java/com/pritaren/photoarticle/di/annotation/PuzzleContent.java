/*
 * Qualifier kept at runtime that marks the content PuzzleLayout list apart from the bottom list,
 * which shares its type.
 */
package com.pritaren.photoarticle.di.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PuzzleContent {
    /** The name. */
    String value() default "";
}
