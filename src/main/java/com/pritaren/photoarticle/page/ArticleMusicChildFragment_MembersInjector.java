package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.page.mvp.contract.ArticleMusicContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleMusicChildFragment_MembersInjector implements MembersInjector<ArticleMusicChildFragment> {
  private final Provider<ArticleMusicContract.Model> mModelProvider;

  public ArticleMusicChildFragment_MembersInjector(Provider<ArticleMusicContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<ArticleMusicChildFragment> create(Provider<ArticleMusicContract.Model> mModelProvider) {
    return new ArticleMusicChildFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(ArticleMusicChildFragment instance) {
    // get() is called on every injection; a shared or fresh model depends on the Provider's
    // binding.
    injectMModel(instance, mModelProvider.get());
  }

  /**
   * Lets a caller that already holds a model assign it without a Provider.
   */
  public static void injectMModel(ArticleMusicChildFragment instance, ArticleMusicContract.Model mModel) {
    instance.mModel = mModel;
  }
}
