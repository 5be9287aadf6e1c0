/*
 * Produces ExternalLinkActModel objects for Dagger in two steps. It constructs the model with its
 * no-argument constructor, then sets the repository manager using the members injector's static
 * helper, so the field is assigned before the model reaches the caller.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalLinkActModel_Factory implements Factory<ExternalLinkActModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public ExternalLinkActModel_Factory(Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  @Override
  public ExternalLinkActModel get() {
    ExternalLinkActModel instance = newInstance();
    // This runs after the constructor, so the constructor cannot rely on the manager; each get
    // fetches a value from the provider again.
    ExternalLinkActModel_MembersInjector.injectMIRepositoryManager(
        instance, mIRepositoryManagerProvider.get());
    return instance;
  }

  public static ExternalLinkActModel_Factory create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new ExternalLinkActModel_Factory(mIRepositoryManagerProvider);
  }

  /**
   * Skips injection entirely, so the caller must set the repository manager itself.
   */
  public static ExternalLinkActModel newInstance() {
    return new ExternalLinkActModel();
  }
}
