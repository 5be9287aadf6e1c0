/*
 * Injects a BaseDiAct from three providers. The view delegate and model go through
 * ActivityPresenter_MembersInjector, and the DispatchingAndroidInjector is written straight into
 * the activity's androidInjector field.
 */
package com.zy.baselib;

import com.kymjs.themvp.model.IModel;
import com.kymjs.themvp.presenter.ActivityPresenter_MembersInjector;
import com.kymjs.themvp.view.IDelegate;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDiAct_MembersInjector<T extends IDelegate, M extends IModel> implements MembersInjector<BaseDiAct<T, M>> {
  private final Provider<T> viewDelegateProvider;

  private final Provider<M> mModelProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseDiAct_MembersInjector(Provider<T> viewDelegateProvider, Provider<M> mModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.mModelProvider = mModelProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static <T extends IDelegate, M extends IModel> MembersInjector<BaseDiAct<T, M>> create(
      Provider<T> viewDelegateProvider, Provider<M> mModelProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    // Static factory equivalent to the constructor, typed as the MembersInjector interface.
    return new BaseDiAct_MembersInjector<T, M>(viewDelegateProvider, mModelProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDiAct<T, M> instance) {
    ActivityPresenter_MembersInjector.injectViewDelegate(instance, viewDelegateProvider.get());
    ActivityPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    // Order is delegate, model, then android injector; each provider's get() is called once, and a
    // provider that throws leaves the later fields unset.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  // Plain field write that compiles because this class shares a package with BaseDiAct, whose
  // androidInjector field has no access modifier.
  public static <T extends IDelegate, M extends IModel> void injectAndroidInjector(
      BaseDiAct<T, M> instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
