/*
 * Fills the repository-manager field of an EditPhotoActModel that already exists. injectMembers
 * pulls a value from the stored provider, while the static helper lets the factory perform the
 * same assignment without an injector object.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPhotoActModel_MembersInjector implements MembersInjector<EditPhotoActModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public EditPhotoActModel_MembersInjector(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  public static MembersInjector<EditPhotoActModel> create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new EditPhotoActModel_MembersInjector(mIRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(EditPhotoActModel instance) {
    // A new provider lookup happens on each call, so injecting the same model twice can replace
    // its manager if the provider is unscoped.
    injectMIRepositoryManager(instance, mIRepositoryManagerProvider.get());
  }

  public static void injectMIRepositoryManager(
      EditPhotoActModel instance, IRepositoryManager mIRepositoryManager) {
    // Writes the field directly, so the field has to be non-private and reachable from this
    // package; a null argument is stored as is.
    instance.mIRepositoryManager = mIRepositoryManager;
  }
}
