/*
 * Injects a MusicListSubContract.Model into a MusicLocalListSubModuleFragment. The model is read
 * from the held provider on each injectMembers call and written to the fragment's mModel field by
 * the static injectMModel, which can also be called directly.
 */
package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.page.mvp.contract.MusicListSubContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicLocalListSubModuleFragment_MembersInjector implements MembersInjector<MusicLocalListSubModuleFragment> {
  private final Provider<MusicListSubContract.Model> mModelProvider;

  public MusicLocalListSubModuleFragment_MembersInjector(
      Provider<MusicListSubContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<MusicLocalListSubModuleFragment> create(
      Provider<MusicListSubContract.Model> mModelProvider) {
    return new MusicLocalListSubModuleFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MusicLocalListSubModuleFragment instance) {
    // One lookup per call; whatever the provider returns is what the fragment gets.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(MusicLocalListSubModuleFragment instance,
      MusicListSubContract.Model mModel) {
    // Direct assignment; a null model is kept as null.
    instance.mModel = mModel;
  }
}
