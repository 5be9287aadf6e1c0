/*
 * Fills the view delegate and model of a LinkArticleActivity, both declared in the presenter base
 * class. Two providers are held, and each is asked once per injectMembers call. Their results are
 * written by the base class's static injector helpers, so this class defines no field setter of
 * its own.
 */
package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.page.mvp.contract.LinkArticleActContract;
import com.kymjs.themvp.presenter.ActivityPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkArticleActivity_MembersInjector implements MembersInjector<LinkArticleActivity> {
  /**
   * Source of the LinkArticleActContract.Delegate placed in the inherited view delegate field.
   */
  private final Provider<LinkArticleActContract.Delegate> viewDelegateProvider;

  private final Provider<LinkArticleActContract.Model> mModelProvider;

  public LinkArticleActivity_MembersInjector(
      Provider<LinkArticleActContract.Delegate> viewDelegateProvider,
      Provider<LinkArticleActContract.Model> mModelProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<LinkArticleActivity> create(
      Provider<LinkArticleActContract.Delegate> viewDelegateProvider,
      Provider<LinkArticleActContract.Model> mModelProvider) {
    return new LinkArticleActivity_MembersInjector(viewDelegateProvider, mModelProvider);
  }

  @Override
  public void injectMembers(LinkArticleActivity instance) {
    // The delegate is set before the model, in a fixed order for every activity injected.
    ActivityPresenter_MembersInjector.injectViewDelegate(instance, viewDelegateProvider.get());
    ActivityPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
