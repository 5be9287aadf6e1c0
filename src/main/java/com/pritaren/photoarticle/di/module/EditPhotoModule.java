/*
 * Maps the photo-editing screen's Model contract to EditPhotoActModel and its Delegate contract to
 * EditPhotoArticleDelegate, so requests for either interface are met by those concrete classes.
 */
package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.page.mvp.contract.EditPhotoActContract;
import com.pritaren.photoarticle.page.mvp.model.EditPhotoActModel;
import com.pritaren.photoarticle.page.mvp.view.EditPhotoArticleDelegate;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditPhotoModule {
    @Binds
    abstract EditPhotoActContract.Model bindModel(EditPhotoActModel editPhotoActModel);

    @Binds
    abstract EditPhotoActContract.Delegate bindView(EditPhotoArticleDelegate editPhotoArticleDelegate);

}
