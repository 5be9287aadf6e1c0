/*
 * Produces ArticleMusicModel objects. It calls the no-argument constructor and then sets the
 * repository manager through ArticleMusicModel_MembersInjector's static helper.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleMusicModel_Factory implements Factory<ArticleMusicModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public ArticleMusicModel_Factory(Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  @Override
  public ArticleMusicModel get() {
    // The constructor runs first, so it cannot use mIRepositoryManager. The field is filled just
    // before the instance is returned.
    ArticleMusicModel instance = newInstance();
    ArticleMusicModel_MembersInjector.injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
    return instance;
  }

  /**
   * Each create() call makes a separate factory bound to the given provider. Nothing is resolved
   * until get() runs.
   */
  public static ArticleMusicModel_Factory create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new ArticleMusicModel_Factory(mIRepositoryManagerProvider);
  }

  public static ArticleMusicModel newInstance() {
    return new ArticleMusicModel();
  }
}
