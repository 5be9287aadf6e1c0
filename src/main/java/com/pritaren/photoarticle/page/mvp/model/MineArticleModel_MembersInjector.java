/*
 * Fills in the repository manager of a MineArticleModel that already exists. The instance method
 * pulls the value from the stored provider, and the static method holds the assignment the factory
 * reuses.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineArticleModel_MembersInjector implements MembersInjector<MineArticleModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public MineArticleModel_MembersInjector(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  public static MembersInjector<MineArticleModel> create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new MineArticleModel_MembersInjector(mIRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(MineArticleModel instance) {
    // The provider is read on each call, so a second injection may overwrite the field with
    // another manager if the provider is unscoped.
    injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
  }

  public static void injectMIRepositoryManager(
      MineArticleModel instance, IRepositoryManager mIRepositoryManager) {
    // Sets the field directly, so it must be non-private and accessible from this package; a null
    // argument is simply stored.
    instance.mIRepositoryManager = mIRepositoryManager;
  }
}
