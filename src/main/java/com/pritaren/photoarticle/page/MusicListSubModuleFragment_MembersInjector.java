/*
 * Supplies a MusicListSubModuleFragment with a MusicListSubContract.Model. Each injectMembers call
 * fetches the model from the stored provider and assigns it to the fragment's mModel field through
 * the static injectMModel helper.
 */
package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.page.mvp.contract.MusicListSubContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicListSubModuleFragment_MembersInjector implements MembersInjector<MusicListSubModuleFragment> {
  private final Provider<MusicListSubContract.Model> mModelProvider;

  public MusicListSubModuleFragment_MembersInjector(
      Provider<MusicListSubContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<MusicListSubModuleFragment> create(
      Provider<MusicListSubContract.Model> mModelProvider) {
    return new MusicListSubModuleFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MusicListSubModuleFragment instance) {
    // Nothing is cached; every injection performs its own provider lookup.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(MusicListSubModuleFragment instance,
      MusicListSubContract.Model mModel) {
    // Replaces the fragment's current model with the given value.
    instance.mModel = mModel;
  }
}
