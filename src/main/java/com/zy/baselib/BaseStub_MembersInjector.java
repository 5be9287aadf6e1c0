/*
 * Sets a BaseStub's view delegate and model from two providers, writing both through
 * FragmentPresenter_MembersInjector.
 */
package com.zy.baselib;

import com.kymjs.themvp.model.IModel;
import com.kymjs.themvp.presenter.FragmentPresenter_MembersInjector;
import com.kymjs.themvp.view.IDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseStub_MembersInjector<T extends IDelegate, M extends IModel> implements MembersInjector<BaseStub<T, M>> {
  // Supplies the delegate of type T on each injection.
  private final Provider<T> viewDelegateProvider;

  private final Provider<M> mModelProvider;

  public BaseStub_MembersInjector(Provider<T> viewDelegateProvider, Provider<M> mModelProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.mModelProvider = mModelProvider;
  }

  // Static factory equivalent to the constructor, typed as the MembersInjector interface.
  public static <T extends IDelegate, M extends IModel> MembersInjector<BaseStub<T, M>> create(
      Provider<T> viewDelegateProvider, Provider<M> mModelProvider) {
    return new BaseStub_MembersInjector<T, M>(viewDelegateProvider, mModelProvider);
  }

  @Override
  public void injectMembers(BaseStub<T, M> instance) {
    // Calls get() once on each provider per injection, delegate before model.
    FragmentPresenter_MembersInjector.injectViewDelegate(instance, viewDelegateProvider.get());
    FragmentPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
