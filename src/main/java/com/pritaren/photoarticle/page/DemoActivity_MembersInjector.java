/*
 * Sets the view delegate and model of a DemoActivity, both of which are fields inherited from the
 * presenter base class. injectMembers asks each of the two providers once per call and writes the
 * results through that base class's injector helpers. This class adds no setter of its own.
 */
package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.page.mvp.contract.DemoActContract;
import com.kymjs.themvp.presenter.ActivityPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemoActivity_MembersInjector implements MembersInjector<DemoActivity> {
  /**
   * Supplies the DemoActContract.Delegate written into the inherited view delegate field.
   */
  private final Provider<DemoActContract.Delegate> viewDelegateProvider;

  private final Provider<DemoActContract.Model> mModelProvider;

  public DemoActivity_MembersInjector(Provider<DemoActContract.Delegate> viewDelegateProvider,
      Provider<DemoActContract.Model> mModelProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<DemoActivity> create(
      Provider<DemoActContract.Delegate> viewDelegateProvider,
      Provider<DemoActContract.Model> mModelProvider) {
    return new DemoActivity_MembersInjector(viewDelegateProvider, mModelProvider);
  }

  @Override
  public void injectMembers(DemoActivity instance) {
    // The delegate is written first and then the model; both go to base-class fields, so the base
    // helpers do the writing.
    ActivityPresenter_MembersInjector.injectViewDelegate(instance, viewDelegateProvider.get());
    ActivityPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
