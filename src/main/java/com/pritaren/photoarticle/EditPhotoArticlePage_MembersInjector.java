/*
 * Injects a page's two dependencies after it is built. The caller makes the injector with one
 * Provider per dependency, either directly or through create. Each injectMembers call takes one
 * value from each Provider and passes it to the ActivityPresenter_MembersInjector helpers, the
 * delegate first and the model second.
 */
package com.pritaren.photoarticle;

import com.pritaren.photoarticle.page.mvp.contract.EditPhotoActContract;
import com.kymjs.themvp.presenter.ActivityPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditPhotoArticlePage_MembersInjector implements MembersInjector<EditPhotoArticlePage> {
  // Supplies the delegate on every injectMembers call; set once in the constructor and never
  // replaced.
  private final Provider<EditPhotoActContract.Delegate> viewDelegateProvider;

  private final Provider<EditPhotoActContract.Model> mModelProvider;

  public EditPhotoArticlePage_MembersInjector(
      Provider<EditPhotoActContract.Delegate> viewDelegateProvider,
      Provider<EditPhotoActContract.Model> mModelProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<EditPhotoArticlePage> create(
      Provider<EditPhotoActContract.Delegate> viewDelegateProvider,
      Provider<EditPhotoActContract.Model> mModelProvider) {
    return new EditPhotoArticlePage_MembersInjector(viewDelegateProvider, mModelProvider);
  }

  // If viewDelegateProvider.get() throws, the model step never runs and the instance is left with
  // neither value.
  @Override
  public void injectMembers(EditPhotoArticlePage instance) {
    ActivityPresenter_MembersInjector.injectViewDelegate(instance, viewDelegateProvider.get());
    ActivityPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
