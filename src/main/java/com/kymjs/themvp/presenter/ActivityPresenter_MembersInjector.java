/*
 * Dagger's member injector for ActivityPresenter. create stores one provider per field, and
 * injectMembers takes a value from each and assigns viewDelegate, then mModel. The static inject
 * methods set a single field and write the protected fields directly, which the shared package
 * allows.
 */
package com.kymjs.themvp.presenter;

import com.kymjs.themvp.model.IModel;
import com.kymjs.themvp.view.IDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityPresenter_MembersInjector<T extends IDelegate, M extends IModel> implements MembersInjector<ActivityPresenter<T, M>> {
  private final Provider<T> viewDelegateProvider;

  private final Provider<M> mModelProvider;

  public ActivityPresenter_MembersInjector(Provider<T> viewDelegateProvider, Provider<M> mModelProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.mModelProvider = mModelProvider;
  }

  public static <T extends IDelegate, M extends IModel> MembersInjector<ActivityPresenter<T, M>> create(
      Provider<T> viewDelegateProvider, Provider<M> mModelProvider) {
    return new ActivityPresenter_MembersInjector<T, M>(viewDelegateProvider, mModelProvider);
  }

  @Override
  public void injectMembers(ActivityPresenter<T, M> instance) {
    // Each injection calls get on both providers again.
    injectViewDelegate(instance, viewDelegateProvider.get());
    injectMModel(instance, mModelProvider.get());
  }

  public static <T extends IDelegate, M extends IModel> void injectViewDelegate(
      ActivityPresenter<T, M> instance, T viewDelegate) {
    instance.viewDelegate = viewDelegate;
  }

  public static <T extends IDelegate, M extends IModel> void injectMModel(
      ActivityPresenter<T, M> instance, M mModel) {
    instance.mModel = mModel;
  }
}
