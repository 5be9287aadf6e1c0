/*
 * Gives Dagger MineArticleModel objects. get calls the no-argument constructor and then sets the
 * repository manager through the members injector's static helper, so the returned model carries
 * the injected manager.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineArticleModel_Factory implements Factory<MineArticleModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public MineArticleModel_Factory(Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  @Override
  public MineArticleModel get() {
    MineArticleModel instance = newInstance();
    // This happens after construction, so the constructor cannot see the manager; each get asks
    // the provider afresh, and scoping decides whether managers are shared.
    MineArticleModel_MembersInjector.injectMIRepositoryManager(
        instance, mIRepositoryManagerProvider.get());
    return instance;
  }

  public static MineArticleModel_Factory create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new MineArticleModel_Factory(mIRepositoryManagerProvider);
  }

  /**
   * No injection is done here, so direct callers must set the field themselves.
   */
  public static MineArticleModel newInstance() {
    return new MineArticleModel();
  }
}
