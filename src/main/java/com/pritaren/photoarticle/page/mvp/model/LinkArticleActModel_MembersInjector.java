/*
 * Assigns the repository manager into an existing LinkArticleActModel. injectMembers supplies the
 * value from the provider it holds, and the static helper performs the one field write, which the
 * factory shares.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkArticleActModel_MembersInjector
    implements MembersInjector<LinkArticleActModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public LinkArticleActModel_MembersInjector(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  public static MembersInjector<LinkArticleActModel> create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new LinkArticleActModel_MembersInjector(mIRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(LinkArticleActModel instance) {
    // Looks the value up again on every call, so injecting twice can swap in a different manager
    // under an unscoped provider.
    injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
  }

  public static void injectMIRepositoryManager(
      LinkArticleActModel instance, IRepositoryManager mIRepositoryManager) {
    // A plain field assignment, possible only because the field is non-private and visible within
    // this package; a null value is stored unchanged.
    instance.mIRepositoryManager = mIRepositoryManager;
  }
}
