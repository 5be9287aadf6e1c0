/*
 * Fills in the dependencies of an ArticlePublishActivity after it has been created. Three
 * providers are held: a view delegate, a model and a list of ArticleEntity. Each injectMembers
 * call asks every provider once. The first two values are written through the presenter base
 * class's injector helpers, and the list goes into the activity's articles field.
 */
package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.entity.ArticleEntity;
import com.pritaren.photoarticle.page.mvp.contract.ArticlePublishActContract;
import com.kymjs.themvp.presenter.ActivityPresenter_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ArticlePublishActivity_MembersInjector implements MembersInjector<ArticlePublishActivity> {
  private final Provider<ArticlePublishActContract.Delegate> viewDelegateProvider;

  private final Provider<ArticlePublishActContract.Model> mModelProvider;

  private final Provider<ArrayList<ArticleEntity>> articlesProvider;

  public ArticlePublishActivity_MembersInjector(
      Provider<ArticlePublishActContract.Delegate> viewDelegateProvider,
      Provider<ArticlePublishActContract.Model> mModelProvider,
      Provider<ArrayList<ArticleEntity>> articlesProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.mModelProvider = mModelProvider;
    this.articlesProvider = articlesProvider;
  }

  public static MembersInjector<ArticlePublishActivity> create(
      Provider<ArticlePublishActContract.Delegate> viewDelegateProvider,
      Provider<ArticlePublishActContract.Model> mModelProvider,
      Provider<ArrayList<ArticleEntity>> articlesProvider) {
    return new ArticlePublishActivity_MembersInjector(viewDelegateProvider, mModelProvider, articlesProvider);
  }

  @Override
  public void injectMembers(ArticlePublishActivity instance) {
    // The inherited view delegate and model are set before the activity's own field, the same
    // order on every call.
    ActivityPresenter_MembersInjector.injectViewDelegate(instance, viewDelegateProvider.get());
    ActivityPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    // The list is taken from its provider at injection time and is not kept here.
    injectArticles(instance, articlesProvider.get());
  }

  /**
   * Static, so it can be used without an injector instance; a plain field write that stores
   * whatever list is passed, null included.
   */
  public static void injectArticles(ArticlePublishActivity instance,
      ArrayList<ArticleEntity> articles) {
    instance.articles = articles;
  }
}
