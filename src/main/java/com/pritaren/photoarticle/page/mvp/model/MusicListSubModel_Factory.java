/*
 * Supplies MusicListSubModel objects to Dagger. get constructs the model, then assigns its
 * repository manager using the members injector's static helper, so the field is set before the
 * model is returned.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicListSubModel_Factory implements Factory<MusicListSubModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public MusicListSubModel_Factory(Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  @Override
  public MusicListSubModel get() {
    MusicListSubModel instance = newInstance();
    // Assigned only after the constructor has finished; every get fetches from the provider again,
    // so sharing depends on the provider's scope.
    MusicListSubModel_MembersInjector.injectMIRepositoryManager(
        instance, mIRepositoryManagerProvider.get());
    return instance;
  }

  public static MusicListSubModel_Factory create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new MusicListSubModel_Factory(mIRepositoryManagerProvider);
  }

  /**
   * Leaves the repository manager unassigned; callers bypassing get must inject it themselves.
   */
  public static MusicListSubModel newInstance() {
    return new MusicListSubModel();
  }
}
