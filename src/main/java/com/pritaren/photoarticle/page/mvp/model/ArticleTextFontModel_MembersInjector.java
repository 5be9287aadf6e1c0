/*
 * Assigns the repository manager to an ArticleTextFontModel that already exists. The static helper
 * below is shared with ArticleTextFontModel_Factory, which calls it after construction.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleTextFontModel_MembersInjector implements MembersInjector<ArticleTextFontModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public ArticleTextFontModel_MembersInjector(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  public static MembersInjector<ArticleTextFontModel> create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new ArticleTextFontModel_MembersInjector(mIRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(ArticleTextFontModel instance) {
    // Each injection asks the provider again. Whether the same manager comes back depends on how
    // the provider is bound.
    injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
  }

  /**
   * This is a direct field write with no null check. The target field must not be private, and any
   * value, null included, is stored as given.
   */
  public static void injectMIRepositoryManager(ArticleTextFontModel instance,
      IRepositoryManager mIRepositoryManager) {
    instance.mIRepositoryManager = mIRepositoryManager;
  }
}
