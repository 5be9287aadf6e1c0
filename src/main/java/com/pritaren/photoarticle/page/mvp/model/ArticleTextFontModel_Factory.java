/*
 * Produces ArticleTextFontModel objects. It calls the no-argument constructor and then sets the
 * repository manager through ArticleTextFontModel_MembersInjector's static helper.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleTextFontModel_Factory implements Factory<ArticleTextFontModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public ArticleTextFontModel_Factory(Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  @Override
  public ArticleTextFontModel get() {
    // The model is built first and injected second. Its constructor cannot rely on
    // mIRepositoryManager being set.
    ArticleTextFontModel instance = newInstance();
    ArticleTextFontModel_MembersInjector.injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
    return instance;
  }

  /**
   * Each create() returns a separate factory holding the given provider. No manager is fetched
   * until get() is called.
   */
  public static ArticleTextFontModel_Factory create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new ArticleTextFontModel_Factory(mIRepositoryManagerProvider);
  }

  public static ArticleTextFontModel newInstance() {
    return new ArticleTextFontModel();
  }
}
