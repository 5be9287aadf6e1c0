/*
 * Fills the dependency fields of a PreviewArticleNativeActivity that already exists, following
 * Dagger's members-injection contract. The four providers are captured at construction.
 * injectMembers pulls one value from each provider. It passes the view delegate and model to the
 * presenter base class's injector, then writes the two entity lists straight into the activity's
 * fields.
 */
package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.entity.ArticleElement;
import com.pritaren.photoarticle.entity.ArticleEntity;
import com.pritaren.photoarticle.page.mvp.contract.PreviewArticleNativeActContract;
import com.kymjs.themvp.presenter.ActivityPresenter_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PreviewArticleNativeActivity_MembersInjector implements MembersInjector<PreviewArticleNativeActivity> {
  /**
   * Providers are kept rather than resolved, so every injectMembers call asks each one again.
   * Whether that yields the same object or a new one is decided by the provider's binding.
   */
  private final Provider<PreviewArticleNativeActContract.Delegate> viewDelegateProvider;

  private final Provider<PreviewArticleNativeActContract.Model> mModelProvider;

  private final Provider<ArrayList<ArticleEntity>> mArticleListProvider;

  private final Provider<ArrayList<ArticleElement>> mElementListProvider;

  public PreviewArticleNativeActivity_MembersInjector(
      Provider<PreviewArticleNativeActContract.Delegate> viewDelegateProvider,
      Provider<PreviewArticleNativeActContract.Model> mModelProvider,
      Provider<ArrayList<ArticleEntity>> mArticleListProvider,
      Provider<ArrayList<ArticleElement>> mElementListProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.mModelProvider = mModelProvider;
    this.mArticleListProvider = mArticleListProvider;
    this.mElementListProvider = mElementListProvider;
  }

  public static MembersInjector<PreviewArticleNativeActivity> create(
      Provider<PreviewArticleNativeActContract.Delegate> viewDelegateProvider,
      Provider<PreviewArticleNativeActContract.Model> mModelProvider,
      Provider<ArrayList<ArticleEntity>> mArticleListProvider,
      Provider<ArrayList<ArticleElement>> mElementListProvider) {
    return new PreviewArticleNativeActivity_MembersInjector(viewDelegateProvider, mModelProvider, mArticleListProvider, mElementListProvider);
  }

  @Override
  public void injectMembers(PreviewArticleNativeActivity instance) {
    // The base-class members (delegate, then model) are set before the activity's own lists. No
    // field should be relied on until the whole method returns.
    ActivityPresenter_MembersInjector.injectViewDelegate(instance, viewDelegateProvider.get());
    ActivityPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMArticleList(instance, mArticleListProvider.get());
    injectMElementList(instance, mElementListProvider.get());
  }

  /**
   * This is a direct field write with no null check, so the activity's field must not be private.
   * A null coming from the provider is stored as-is.
   */
  public static void injectMArticleList(PreviewArticleNativeActivity instance,
      ArrayList<ArticleEntity> mArticleList) {
    instance.mArticleList = mArticleList;
  }

  /**
   * This follows the same rule as injectMArticleList: the field must be reachable from this
   * package, and whatever list the provider gives is assigned without copying.
   */
  public static void injectMElementList(PreviewArticleNativeActivity instance,
      ArrayList<ArticleElement> mElementList) {
    instance.mElementList = mElementList;
  }
}
