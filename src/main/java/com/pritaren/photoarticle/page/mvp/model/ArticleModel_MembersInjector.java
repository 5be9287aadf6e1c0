/*
 * Sets the repository manager and the shared preferences on an ArticleModel that already exists.
 * The same static helpers are reused by ArticleModel_Factory when it constructs a model, so
 * changing an assignment here changes both paths.
 */
package com.pritaren.photoarticle.page.mvp.model;

import android.content.SharedPreferences;

import com.callerix.repository.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleModel_MembersInjector implements MembersInjector<ArticleModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  private final Provider<SharedPreferences> mSpProvider;

  public ArticleModel_MembersInjector(Provider<IRepositoryManager> mIRepositoryManagerProvider,
      Provider<SharedPreferences> mSpProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
    this.mSpProvider = mSpProvider;
  }

  public static MembersInjector<ArticleModel> create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider,
      Provider<SharedPreferences> mSpProvider) {
    return new ArticleModel_MembersInjector(mIRepositoryManagerProvider, mSpProvider);
  }

  @Override
  public void injectMembers(ArticleModel instance) {
    injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
    injectMSp(instance, mSpProvider.get());
  }

  /**
   * This is a direct field write with no null check. The field in ArticleModel must not be
   * private, and a null passed here is kept.
   */
  public static void injectMIRepositoryManager(ArticleModel instance,
      IRepositoryManager mIRepositoryManager) {
    instance.mIRepositoryManager = mIRepositoryManager;
  }

  /**
   * The same rule applies to mSp: it is assigned by reference, and its visibility must allow
   * access from this package.
   */
  public static void injectMSp(ArticleModel instance, SharedPreferences mSp) {
    instance.mSp = mSp;
  }
}
