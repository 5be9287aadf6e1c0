/*
 * Gives a MusicFavListSubModuleFragment its MusicListSubContract.Model. injectMembers takes one
 * model from the held provider per call and passes it to the static injectMModel, which stores it
 * in the fragment's mModel field.
 */
package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.page.mvp.contract.MusicListSubContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicFavListSubModuleFragment_MembersInjector implements MembersInjector<MusicFavListSubModuleFragment> {
  private final Provider<MusicListSubContract.Model> mModelProvider;

  public MusicFavListSubModuleFragment_MembersInjector(
      Provider<MusicListSubContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<MusicFavListSubModuleFragment> create(
      Provider<MusicListSubContract.Model> mModelProvider) {
    return new MusicFavListSubModuleFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MusicFavListSubModuleFragment instance) {
    // The provider is queried each time, so separate fragments may receive separate model objects.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(MusicFavListSubModuleFragment instance,
      MusicListSubContract.Model mModel) {
    // Plain field write; null is stored as given.
    instance.mModel = mModel;
  }
}
