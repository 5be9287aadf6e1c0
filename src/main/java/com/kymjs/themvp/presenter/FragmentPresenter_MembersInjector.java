/*
 * Fills the view delegate and model fields of a FragmentPresenter from two Providers.
 * injectMembers asks each provider for one fresh value per call, delegate first and model second,
 * and passes each to the matching static setter. The setters write the fields directly, so
 * FragmentPresenter must keep them visible to this package. Callers that already hold the values
 * can use those static setters without going through providers.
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
public final class FragmentPresenter_MembersInjector<T extends IDelegate, M extends IModel> implements MembersInjector<FragmentPresenter<T, M>> {
  // Asked once per injectMembers call; a provider that makes new objects gives every presenter its
  // own delegate.
  private final Provider<T> viewDelegateProvider;

  private final Provider<M> mModelProvider;

  public FragmentPresenter_MembersInjector(Provider<T> viewDelegateProvider, Provider<M> mModelProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.mModelProvider = mModelProvider;
  }

  public static <T extends IDelegate, M extends IModel> MembersInjector<FragmentPresenter<T, M>> create(
      Provider<T> viewDelegateProvider, Provider<M> mModelProvider) {
    return new FragmentPresenter_MembersInjector<T, M>(viewDelegateProvider, mModelProvider);
  }

  @Override
  public void injectMembers(FragmentPresenter<T, M> instance) {
    // The delegate is set before the model; each get runs at injection time, not when the injector
    // is built.
    injectViewDelegate(instance, viewDelegateProvider.get());
    injectMModel(instance, mModelProvider.get());
  }

  public static <T extends IDelegate, M extends IModel> void injectViewDelegate(
      FragmentPresenter<T, M> instance, T viewDelegate) {
    instance.viewDelegate = viewDelegate;
  }

  public static <T extends IDelegate, M extends IModel> void injectMModel(
      FragmentPresenter<T, M> instance, M mModel) {
    instance.mModel = mModel;
  }
}
