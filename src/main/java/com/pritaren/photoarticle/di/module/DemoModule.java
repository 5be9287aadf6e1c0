/*
 * Maps the demo screen's Model and Delegate contracts to DemoActModel and DemoActDelegate, so
 * injections of either interface receive those classes.
 */
package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.page.mvp.contract.DemoActContract;
import com.pritaren.photoarticle.page.mvp.model.DemoActModel;
import com.pritaren.photoarticle.page.mvp.view.DemoActDelegate;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DemoModule {
    @Binds
    abstract DemoActContract.Model bindModel(DemoActModel demoActModel);

    @Binds
    abstract DemoActContract.Delegate bindView(DemoActDelegate demoActDelegate);

}
