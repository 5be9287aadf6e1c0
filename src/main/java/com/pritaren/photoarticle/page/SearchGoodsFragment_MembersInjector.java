/*
 * Injects a SearchGoodsFragment by handing both of its dependencies, the view delegate and the
 * model, to the fragment presenter base class's injector. This injector sets no other fields. Both
 * values are fetched from their providers each time injectMembers runs.
 */
package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.page.mvp.contract.SearchChildContract;
import com.kymjs.themvp.presenter.FragmentPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGoodsFragment_MembersInjector implements MembersInjector<SearchGoodsFragment> {
  private final Provider<SearchChildContract.Delegate> viewDelegateProvider;

  private final Provider<SearchChildContract.Model> mModelProvider;

  public SearchGoodsFragment_MembersInjector(
      Provider<SearchChildContract.Delegate> viewDelegateProvider,
      Provider<SearchChildContract.Model> mModelProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<SearchGoodsFragment> create(
      Provider<SearchChildContract.Delegate> viewDelegateProvider,
      Provider<SearchChildContract.Model> mModelProvider) {
    return new SearchGoodsFragment_MembersInjector(viewDelegateProvider, mModelProvider);
  }

  @Override
  public void injectMembers(SearchGoodsFragment instance) {
    // The delegate is set before the model. Both writes go through
    // FragmentPresenter_MembersInjector, so the fields they touch belong to the fragment presenter
    // base type.
    FragmentPresenter_MembersInjector.injectViewDelegate(instance, viewDelegateProvider.get());
    FragmentPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
