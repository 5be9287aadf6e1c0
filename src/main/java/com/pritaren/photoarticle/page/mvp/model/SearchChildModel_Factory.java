/*
 * Builds SearchChildModel objects for Dagger. get constructs the model and then sets its
 * repository manager through the members injector's static helper, so callers receive the model
 * with that field assigned.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchChildModel_Factory implements Factory<SearchChildModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public SearchChildModel_Factory(Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  @Override
  public SearchChildModel get() {
    SearchChildModel instance = newInstance();
    // This runs after construction, so the constructor cannot use the manager; the provider is
    // consulted on every get.
    SearchChildModel_MembersInjector.injectMIRepositoryManager(
        instance, mIRepositoryManagerProvider.get());
    return instance;
  }

  public static SearchChildModel_Factory create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new SearchChildModel_Factory(mIRepositoryManagerProvider);
  }

  /**
   * Does no injection, so a caller using it must set the repository manager itself.
   */
  public static SearchChildModel newInstance() {
    return new SearchChildModel();
  }
}
