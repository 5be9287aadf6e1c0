/*
 * Produces ArticleTemplateModel objects. It calls the no-argument constructor and then sets the
 * repository manager through ArticleTemplateModel_MembersInjector's static helper.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleTemplateModel_Factory implements Factory<ArticleTemplateModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public ArticleTemplateModel_Factory(Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  @Override
  public ArticleTemplateModel get() {
    // Construction comes before injection, so mIRepositoryManager still holds its initial value
    // while the constructor runs.
    ArticleTemplateModel instance = newInstance();
    ArticleTemplateModel_MembersInjector.injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
    return instance;
  }

  /**
   * A new factory is made per call, tied to the given provider. That provider is read only when
   * get() runs.
   */
  public static ArticleTemplateModel_Factory create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new ArticleTemplateModel_Factory(mIRepositoryManagerProvider);
  }

  public static ArticleTemplateModel newInstance() {
    return new ArticleTemplateModel();
  }
}
