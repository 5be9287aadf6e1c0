/*
 * Produces DemoActModel objects. It calls the no-argument constructor and then sets the repository
 * manager through DemoActModel_MembersInjector's static helper.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemoActModel_Factory implements Factory<DemoActModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public DemoActModel_Factory(Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  @Override
  public DemoActModel get() {
    // The constructor runs before the field is assigned, so it sees mIRepositoryManager at its
    // initial value.
    DemoActModel instance = newInstance();
    DemoActModel_MembersInjector.injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
    return instance;
  }

  /**
   * Each call builds a new factory around the given provider. Resolution is deferred to get().
   */
  public static DemoActModel_Factory create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new DemoActModel_Factory(mIRepositoryManagerProvider);
  }

  public static DemoActModel newInstance() {
    return new DemoActModel();
  }
}
