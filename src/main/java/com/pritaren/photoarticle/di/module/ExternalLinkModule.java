/*
 * Binds the external-link screen's Model contract to ExternalLinkActModel; no Delegate binding is
 * declared in this module.
 */
package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.page.mvp.contract.ExternalLinkActContract;
import com.pritaren.photoarticle.page.mvp.model.ExternalLinkActModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExternalLinkModule {
    @Binds
    abstract ExternalLinkActContract.Model bindModel(ExternalLinkActModel externalLinkActModel);

}
