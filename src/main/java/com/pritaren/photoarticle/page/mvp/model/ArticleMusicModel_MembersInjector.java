/*
 * Assigns the repository manager to an ArticleMusicModel that already exists. injectMembers serves
 * objects built elsewhere, and the static helper also serves ArticleMusicModel_Factory.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleMusicModel_MembersInjector implements MembersInjector<ArticleMusicModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public ArticleMusicModel_MembersInjector(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  public static MembersInjector<ArticleMusicModel> create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new ArticleMusicModel_MembersInjector(mIRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(ArticleMusicModel instance) {
    // The provider is asked on every call. Injecting the same object twice may therefore store two
    // different managers, depending on how the provider is bound.
    injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so the target field must not be private
   * and a null is stored unchanged.
   */
  public static void injectMIRepositoryManager(ArticleMusicModel instance,
      IRepositoryManager mIRepositoryManager) {
    instance.mIRepositoryManager = mIRepositoryManager;
  }
}
