/*
 * Sets the repository manager, the Context and the shared preferences on an ArticlePublishActModel
 * that already exists. The static helpers are the same ones ArticlePublishActModel_Factory calls
 * after construction, so both routes assign these fields in one way.
 */
package com.pritaren.photoarticle.page.mvp.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.callerix.repository.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlePublishActModel_MembersInjector implements MembersInjector<ArticlePublishActModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<SharedPreferences> mSpProvider;

  public ArticlePublishActModel_MembersInjector(
      Provider<IRepositoryManager> mIRepositoryManagerProvider, Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSpProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mSpProvider = mSpProvider;
  }

  public static MembersInjector<ArticlePublishActModel> create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider, Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSpProvider) {
    return new ArticlePublishActModel_MembersInjector(mIRepositoryManagerProvider, mContextProvider, mSpProvider);
  }

  @Override
  public void injectMembers(ArticlePublishActModel instance) {
    injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMSp(instance, mSpProvider.get());
  }

  /**
   * This is a direct field write with no null check, so the target field must not be private and a
   * null from the provider is kept.
   */
  public static void injectMIRepositoryManager(ArticlePublishActModel instance,
      IRepositoryManager mIRepositoryManager) {
    instance.mIRepositoryManager = mIRepositoryManager;
  }

  /**
   * The Context is stored by reference. The model holds whatever object the provider returned for
   * as long as the model lives.
   */
  public static void injectMContext(ArticlePublishActModel instance, Context mContext) {
    instance.mContext = mContext;
  }

  /**
   * The preferences object is assigned as-is, under the same rules as the other two helpers.
   */
  public static void injectMSp(ArticlePublishActModel instance, SharedPreferences mSp) {
    instance.mSp = mSp;
  }
}
