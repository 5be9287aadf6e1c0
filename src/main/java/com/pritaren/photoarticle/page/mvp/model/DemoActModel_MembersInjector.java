/*
 * Assigns the repository manager to a DemoActModel that already exists. The same static helper is
 * called by DemoActModel_Factory right after it constructs a model.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemoActModel_MembersInjector implements MembersInjector<DemoActModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public DemoActModel_MembersInjector(Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  public static MembersInjector<DemoActModel> create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new DemoActModel_MembersInjector(mIRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(DemoActModel instance) {
    // The provider is asked on every injectMembers call. Injecting twice may therefore store two
    // different managers, depending on the binding.
    injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
  }

  /**
   * This is a plain field assignment with no null check. The field must not be private, and a null
   * from the provider ends up in the model.
   */
  public static void injectMIRepositoryManager(DemoActModel instance,
      IRepositoryManager mIRepositoryManager) {
    instance.mIRepositoryManager = mIRepositoryManager;
  }
}
