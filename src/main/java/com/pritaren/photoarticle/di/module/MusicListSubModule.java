/*
 * Binds the music list's Model contract to MusicListSubModel, so injections of the interface get
 * that class.
 */
package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.page.mvp.contract.MusicListSubContract;
import com.pritaren.photoarticle.page.mvp.model.MusicListSubModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MusicListSubModule {
    @Binds
    abstract MusicListSubContract.Model bindModel(MusicListSubModel musicListSubModel);

}
