/*
 * Fills in the dependencies of a PreviewArticleActivity once it exists. Three providers are held:
 * a view delegate, a model and an ArrayList of ArticleEntity. injectMembers asks each of them once
 * per call. The delegate and model are written through the presenter base class's injector
 * helpers, and the list is assigned to the activity's mArticleList field by injectMArticleList.
 */
package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.entity.ArticleEntity;
import com.pritaren.photoarticle.page.mvp.contract.PreviewArticleActContract;
import com.kymjs.themvp.presenter.ActivityPresenter_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PreviewArticleActivity_MembersInjector implements MembersInjector<PreviewArticleActivity> {
  private final Provider<PreviewArticleActContract.Delegate> viewDelegateProvider;

  private final Provider<PreviewArticleActContract.Model> mModelProvider;

  /**
   * Supplies the article list the preview activity receives; the list is obtained at injection
   * time, not at construction.
   */
  private final Provider<ArrayList<ArticleEntity>> mArticleListProvider;

  public PreviewArticleActivity_MembersInjector(
      Provider<PreviewArticleActContract.Delegate> viewDelegateProvider,
      Provider<PreviewArticleActContract.Model> mModelProvider,
      Provider<ArrayList<ArticleEntity>> mArticleListProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.mModelProvider = mModelProvider;
    this.mArticleListProvider = mArticleListProvider;
  }

  public static MembersInjector<PreviewArticleActivity> create(
      Provider<PreviewArticleActContract.Delegate> viewDelegateProvider,
      Provider<PreviewArticleActContract.Model> mModelProvider,
      Provider<ArrayList<ArticleEntity>> mArticleListProvider) {
    return new PreviewArticleActivity_MembersInjector(viewDelegateProvider, mModelProvider, mArticleListProvider);
  }

  @Override
  public void injectMembers(PreviewArticleActivity instance) {
    // The inherited fields are filled first and the activity's own list last; the order is the
    // same on every call.
    ActivityPresenter_MembersInjector.injectViewDelegate(instance, viewDelegateProvider.get());
    ActivityPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMArticleList(instance, mArticleListProvider.get());
  }

  /**
   * Static helper usable without an injector; a plain write that stores the given list, null
   * included.
   */
  public static void injectMArticleList(PreviewArticleActivity instance,
      ArrayList<ArticleEntity> mArticleList) {
    instance.mArticleList = mArticleList;
  }
}
