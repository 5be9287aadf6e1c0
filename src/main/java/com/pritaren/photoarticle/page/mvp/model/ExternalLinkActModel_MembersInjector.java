/*
 * Injects the repository manager into an ExternalLinkActModel that has already been built. The
 * instance method reads the value from the provider stored at construction, and the static method
 * holds the single field assignment that the factory also calls.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalLinkActModel_MembersInjector
    implements MembersInjector<ExternalLinkActModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public ExternalLinkActModel_MembersInjector(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  public static MembersInjector<ExternalLinkActModel> create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new ExternalLinkActModel_MembersInjector(mIRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(ExternalLinkActModel instance) {
    // Each call fetches from the provider, so repeated injection of one model may assign a
    // different manager when the provider is unscoped.
    injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
  }

  public static void injectMIRepositoryManager(
      ExternalLinkActModel instance, IRepositoryManager mIRepositoryManager) {
    // This is a direct field write, which requires the field to be non-private and visible from
    // this package; null is accepted and stored.
    instance.mIRepositoryManager = mIRepositoryManager;
  }
}
