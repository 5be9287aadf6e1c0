/*
 * Creates LinkArticleActModel objects for Dagger. get builds the model first and then assigns its
 * repository-manager field through the members injector's static method, so every returned model
 * has had that assignment made.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkArticleActModel_Factory implements Factory<LinkArticleActModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public LinkArticleActModel_Factory(Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  @Override
  public LinkArticleActModel get() {
    LinkArticleActModel instance = newInstance();
    // Injection follows construction, so the manager is not yet set while the constructor runs;
    // the provider is queried on every get.
    LinkArticleActModel_MembersInjector.injectMIRepositoryManager(
        instance, mIRepositoryManagerProvider.get());
    return instance;
  }

  public static LinkArticleActModel_Factory create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new LinkArticleActModel_Factory(mIRepositoryManagerProvider);
  }

  /**
   * Returns an uninjected model; a caller using it must assign the repository manager on its own.
   */
  public static LinkArticleActModel newInstance() {
    return new LinkArticleActModel();
  }
}
