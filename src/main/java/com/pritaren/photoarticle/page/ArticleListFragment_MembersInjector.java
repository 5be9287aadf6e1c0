/*
 * Sets the mModel field of an ArticleListFragment from a Provider of MineArticleContract.Model.
 * injectMembers takes a value from the Provider on each call, and the static injectMModel writes
 * any given model into the field directly.
 */
package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.page.mvp.contract.MineArticleContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleListFragment_MembersInjector implements MembersInjector<ArticleListFragment> {
  private final Provider<MineArticleContract.Model> mModelProvider;

  public ArticleListFragment_MembersInjector(Provider<MineArticleContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<ArticleListFragment> create(Provider<MineArticleContract.Model> mModelProvider) {
    return new ArticleListFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(ArticleListFragment instance) {
    // Each call asks the Provider again, so a re-injected fragment may receive a different model
    // instance.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(ArticleListFragment instance, MineArticleContract.Model mModel) {
    instance.mModel = mModel;
  }
}
