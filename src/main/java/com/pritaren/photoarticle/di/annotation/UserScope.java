/*
 * Scope annotation kept at runtime; scoped bindings get one instance per component that carries
 * it.
 */
package com.pritaren.photoarticle.di.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface UserScope {
}
