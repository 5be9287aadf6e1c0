/*
 * Kept at runtime: ActivityPresenter and FragmentPresenter read it by reflection and build each
 * named class through its no-argument constructor when injection left the field null.
 */
package com.kymjs.themvp.annotation;

import com.kymjs.themvp.model.IModel;
import com.kymjs.themvp.view.IDelegate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面的model与view，未经Dagger注入的页面由presenter按此实例化
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mvp {
    Class<? extends IModel> model();

    Class<? extends IDelegate> view();
}
