/*
 * Injects a BaseDiStub from three providers. The view delegate and model go through
 * FragmentPresenter_MembersInjector, and the DispatchingAndroidInjector is written directly into
 * the fragment's androidInjector field.
 */
package com.zy.baselib;

import com.kymjs.themvp.model.IModel;
import com.kymjs.themvp.presenter.FragmentPresenter_MembersInjector;
import com.kymjs.themvp.view.IDelegate;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDiStub_MembersInjector<T extends IDelegate, M extends IModel> implements MembersInjector<BaseDiStub<T, M>> {
  private final Provider<T> viewDelegateProvider;

  private final Provider<M> mModelProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseDiStub_MembersInjector(Provider<T> viewDelegateProvider, Provider<M> mModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.mModelProvider = mModelProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static <T extends IDelegate, M extends IModel> MembersInjector<BaseDiStub<T, M>> create(
      Provider<T> viewDelegateProvider, Provider<M> mModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    // Static factory equivalent to the constructor, typed as the MembersInjector interface.
    return new BaseDiStub_MembersInjector<T, M>(viewDelegateProvider, mModelProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDiStub<T, M> instance) {
    // Providers are read once each, in the order delegate, model, android injector; a provider
    // that throws leaves the later fields unset.
    FragmentPresenter_MembersInjector.injectViewDelegate(instance, viewDelegateProvider.get());
    FragmentPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  // Writes the field with no null check, so a null injector passed in is stored as is.
  public static <T extends IDelegate, M extends IModel> void injectAndroidInjector(
      BaseDiStub<T, M> instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
