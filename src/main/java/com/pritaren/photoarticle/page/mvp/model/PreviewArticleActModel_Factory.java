/*
 * Builds PreviewArticleActModel objects for Dagger with two injected fields. get constructs the
 * model, then sets the shared preferences and the repository manager, in that order, through the
 * members injector's static helpers. Each value is pulled fresh from its own provider on every
 * call, so a returned model has both fields assigned.
 */
package com.pritaren.photoarticle.page.mvp.model;

import android.content.SharedPreferences;

import com.callerix.repository.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewArticleActModel_Factory implements Factory<PreviewArticleActModel> {
  private final Provider<SharedPreferences> mSpProvider;

  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public PreviewArticleActModel_Factory(
      Provider<SharedPreferences> mSpProvider,
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mSpProvider = mSpProvider;
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  @Override
  public PreviewArticleActModel get() {
    // Both fields are assigned after the constructor returns, so neither is available inside the
    // constructor.
    PreviewArticleActModel instance = newInstance();
    // Preferences are assigned before the repository manager, matching the order in injectMembers.
    // If either provider throws, the half-filled model is never returned.
    PreviewArticleActModel_MembersInjector.injectMSp(instance, mSpProvider.get());
    PreviewArticleActModel_MembersInjector.injectMIRepositoryManager(
        instance, mIRepositoryManagerProvider.get());
    return instance;
  }

  /**
   * A new factory wraps the two providers on each call; unlike the no-dependency factories, no
   * single instance is shared.
   */
  public static PreviewArticleActModel_Factory create(
      Provider<SharedPreferences> mSpProvider,
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new PreviewArticleActModel_Factory(mSpProvider, mIRepositoryManagerProvider);
  }

  /**
   * Returns a model with neither field set; a caller using it directly must inject both.
   */
  public static PreviewArticleActModel newInstance() {
    return new PreviewArticleActModel();
  }
}
