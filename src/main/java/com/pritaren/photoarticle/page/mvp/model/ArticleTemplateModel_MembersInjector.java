/*
 * Assigns the repository manager to an ArticleTemplateModel that already exists. The static helper
 * is also what ArticleTemplateModel_Factory uses right after constructing a model.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleTemplateModel_MembersInjector implements MembersInjector<ArticleTemplateModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public ArticleTemplateModel_MembersInjector(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  public static MembersInjector<ArticleTemplateModel> create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new ArticleTemplateModel_MembersInjector(mIRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(ArticleTemplateModel instance) {
    // The provider is asked each time injection runs. Repeated injection may store a different
    // manager, depending on the binding.
    injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
  }

  /**
   * This is a plain assignment with no null check. The model's field must be reachable from this
   * package, and a null is stored unchanged.
   */
  public static void injectMIRepositoryManager(ArticleTemplateModel instance,
      IRepositoryManager mIRepositoryManager) {
    instance.mIRepositoryManager = mIRepositoryManager;
  }
}
