/*
 * Creates ArticlePublishActModel objects and gives each one a repository manager, a Context and
 * shared preferences. get() constructs with no arguments and then sets the three fields in that
 * order through ArticlePublishActModel_MembersInjector's static helpers. The model's constructor
 * therefore runs before any of the three fields is set.
 */
package com.pritaren.photoarticle.page.mvp.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.callerix.repository.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlePublishActModel_Factory implements Factory<ArticlePublishActModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<SharedPreferences> mSpProvider;

  /**
   * The providers are stored here, not resolved. No dependency is fetched until get() is called.
   */
  public ArticlePublishActModel_Factory(
      Provider<IRepositoryManager> mIRepositoryManagerProvider, Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSpProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mSpProvider = mSpProvider;
  }

  @Override
  public ArticlePublishActModel get() {
    ArticlePublishActModel instance = newInstance();
    ArticlePublishActModel_MembersInjector.injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
    // The Context is fetched from its provider on each get(). Which Context comes back is decided
    // by the provider's binding, not by this factory.
    ArticlePublishActModel_MembersInjector.injectMContext(instance, mContextProvider.get());
    ArticlePublishActModel_MembersInjector.injectMSp(instance, mSpProvider.get());
    return instance;
  }

  /**
   * Every call returns a new factory bound to the three given providers, with arguments in the
   * same order as the constructor.
   */
  public static ArticlePublishActModel_Factory create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider, Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSpProvider) {
    return new ArticlePublishActModel_Factory(mIRepositoryManagerProvider, mContextProvider, mSpProvider);
  }

  public static ArticlePublishActModel newInstance() {
    return new ArticlePublishActModel();
  }
}
