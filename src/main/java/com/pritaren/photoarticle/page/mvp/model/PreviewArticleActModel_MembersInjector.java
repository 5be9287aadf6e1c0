/*
 * Assigns shared preferences and a repository manager into a PreviewArticleActModel that already
 * exists. The two providers are captured at construction; injectMembers reads each one and passes
 * the value to a static helper. The helpers hold the actual field writes, which the factory calls
 * directly as well.
 */
package com.pritaren.photoarticle.page.mvp.model;

import android.content.SharedPreferences;

import com.callerix.repository.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewArticleActModel_MembersInjector
    implements MembersInjector<PreviewArticleActModel> {
  private final Provider<SharedPreferences> mSpProvider;

  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public PreviewArticleActModel_MembersInjector(
      Provider<SharedPreferences> mSpProvider,
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mSpProvider = mSpProvider;
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  public static MembersInjector<PreviewArticleActModel> create(
      Provider<SharedPreferences> mSpProvider,
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new PreviewArticleActModel_MembersInjector(mSpProvider, mIRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(PreviewArticleActModel instance) {
    // Preferences are set first, then the manager. Both providers are queried anew on each call,
    // so repeated injection can replace both fields.
    injectMSp(instance, mSpProvider.get());
    injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
  }

  /**
   * Writes the preferences field directly, so the field must be non-private and visible in this
   * package; a null value is stored as is.
   */
  public static void injectMSp(PreviewArticleActModel instance, SharedPreferences mSp) {
    instance.mSp = mSp;
  }

  /**
   * Same direct write for the repository manager, and it is independent of the preferences helper,
   * so either can be called alone.
   */
  public static void injectMIRepositoryManager(
      PreviewArticleActModel instance, IRepositoryManager mIRepositoryManager) {
    instance.mIRepositoryManager = mIRepositoryManager;
  }
}
