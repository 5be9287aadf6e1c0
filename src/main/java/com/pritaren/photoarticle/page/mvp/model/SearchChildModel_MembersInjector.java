/*
 * Fills the repository-manager field of an existing SearchChildModel. The instance method reads
 * from the provider stored at construction, and the static helper holds the single assignment,
 * which the factory shares.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchChildModel_MembersInjector implements MembersInjector<SearchChildModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public SearchChildModel_MembersInjector(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  public static MembersInjector<SearchChildModel> create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new SearchChildModel_MembersInjector(mIRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(SearchChildModel instance) {
    // Each call does a new provider lookup, so injecting twice may assign a different manager when
    // the provider is unscoped.
    injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
  }

  public static void injectMIRepositoryManager(
      SearchChildModel instance, IRepositoryManager mIRepositoryManager) {
    // Assigns the field directly, so it must be non-private and visible within this package; a
    // null argument is stored as given.
    instance.mIRepositoryManager = mIRepositoryManager;
  }
}
