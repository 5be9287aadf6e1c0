/*
 * Sets a BaseAct's view delegate and model from two providers, writing both through
 * ActivityPresenter_MembersInjector.
 */
package com.zy.baselib;

import com.kymjs.themvp.model.IModel;
import com.kymjs.themvp.presenter.ActivityPresenter_MembersInjector;
import com.kymjs.themvp.view.IDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAct_MembersInjector<T extends IDelegate, M extends IModel> implements MembersInjector<BaseAct<T, M>> {
  private final Provider<T> viewDelegateProvider;

  private final Provider<M> mModelProvider;

  public BaseAct_MembersInjector(Provider<T> viewDelegateProvider, Provider<M> mModelProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.mModelProvider = mModelProvider;
  }

  // Static factory equivalent to the constructor, returning the object typed as the
  // MembersInjector interface.
  public static <T extends IDelegate, M extends IModel> MembersInjector<BaseAct<T, M>> create(
      Provider<T> viewDelegateProvider, Provider<M> mModelProvider) {
    return new BaseAct_MembersInjector<T, M>(viewDelegateProvider, mModelProvider);
  }

  @Override
  public void injectMembers(BaseAct<T, M> instance) {
    // Calls get() once on each provider per injection, delegate before model.
    ActivityPresenter_MembersInjector.injectViewDelegate(instance, viewDelegateProvider.get());
    ActivityPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
