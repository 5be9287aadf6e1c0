/*
 * Injects a repository manager into a MusicListSubModel that has already been built. injectMembers
 * draws the value from the provider captured at construction, and the static helper holds the
 * field write that the factory also uses.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicListSubModel_MembersInjector
    implements MembersInjector<MusicListSubModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public MusicListSubModel_MembersInjector(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  public static MembersInjector<MusicListSubModel> create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new MusicListSubModel_MembersInjector(mIRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(MusicListSubModel instance) {
    // A new lookup happens on each call, so injecting one model repeatedly can assign different
    // managers under an unscoped provider.
    injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
  }

  public static void injectMIRepositoryManager(
      MusicListSubModel instance, IRepositoryManager mIRepositoryManager) {
    // A direct write that depends on the field being non-private and reachable from this package;
    // null is stored without complaint.
    instance.mIRepositoryManager = mIRepositoryManager;
  }
}
