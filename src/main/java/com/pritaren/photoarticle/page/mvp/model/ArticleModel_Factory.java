/*
 * Builds ArticleModel objects in two steps. get() calls the no-argument constructor, then sets the
 * repository manager and the shared preferences through the static methods of
 * ArticleModel_MembersInjector. Factory construction and later member injection therefore use one
 * assignment routine.
 */
package com.pritaren.photoarticle.page.mvp.model;

import android.content.SharedPreferences;

import com.callerix.repository.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleModel_Factory implements Factory<ArticleModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  private final Provider<SharedPreferences> mSpProvider;

  public ArticleModel_Factory(Provider<IRepositoryManager> mIRepositoryManagerProvider,
      Provider<SharedPreferences> mSpProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
    this.mSpProvider = mSpProvider;
  }

  @Override
  public ArticleModel get() {
    // The fields are written after construction. Code inside ArticleModel's constructor still sees
    // their initial values, not the injected ones.
    ArticleModel instance = newInstance();
    ArticleModel_MembersInjector.injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
    // Preferences are assigned after the repository manager. Each call to get() asks both
    // providers again.
    ArticleModel_MembersInjector.injectMSp(instance, mSpProvider.get());
    return instance;
  }

  /**
   * Because this factory holds providers, every create() call builds a separate factory bound to
   * the arguments it was given.
   */
  public static ArticleModel_Factory create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider,
      Provider<SharedPreferences> mSpProvider) {
    return new ArticleModel_Factory(mIRepositoryManagerProvider, mSpProvider);
  }

  public static ArticleModel newInstance() {
    return new ArticleModel();
  }
}
