/*
 * Supplies EditPhotoActModel objects to Dagger. get constructs a bare model and then assigns its
 * repository manager through the members injector's static helper, so a returned model already has
 * that field set.
 */
package com.pritaren.photoarticle.page.mvp.model;

import com.callerix.repository.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPhotoActModel_Factory implements Factory<EditPhotoActModel> {
  private final Provider<IRepositoryManager> mIRepositoryManagerProvider;

  public EditPhotoActModel_Factory(Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    this.mIRepositoryManagerProvider = mIRepositoryManagerProvider;
  }

  @Override
  public EditPhotoActModel get() {
    // Field injection happens after construction, so the model's constructor runs before the
    // repository manager is assigned.
    EditPhotoActModel instance = newInstance();
    // The provider is asked on every get, so whether models share one manager depends on how that
    // provider is scoped.
    EditPhotoActModel_MembersInjector.injectMIRepositoryManager(
        instance, mIRepositoryManagerProvider.get());
    return instance;
  }

  public static EditPhotoActModel_Factory create(
      Provider<IRepositoryManager> mIRepositoryManagerProvider) {
    return new EditPhotoActModel_Factory(mIRepositoryManagerProvider);
  }

  /**
   * Returns a model with no field injected; a caller using it directly must assign the repository
   * manager itself.
   */
  public static EditPhotoActModel newInstance() {
    return new EditPhotoActModel();
  }
}
