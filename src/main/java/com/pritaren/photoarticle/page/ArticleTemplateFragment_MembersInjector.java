/*
 * Sets the mModel field of an ArticleTemplateFragment from a provider of
 * ArticleTemplateContract.Model. injectMembers fetches one model per call and passes it to the
 * static injectMModel, which can also be used on its own.
 */
package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.page.mvp.contract.ArticleTemplateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleTemplateFragment_MembersInjector implements MembersInjector<ArticleTemplateFragment> {
  private final Provider<ArticleTemplateContract.Model> mModelProvider;

  public ArticleTemplateFragment_MembersInjector(
      Provider<ArticleTemplateContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<ArticleTemplateFragment> create(
      Provider<ArticleTemplateContract.Model> mModelProvider) {
    return new ArticleTemplateFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(ArticleTemplateFragment instance) {
    // The provider is asked on every call, so each fragment gets whatever it returns at that
    // moment.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(ArticleTemplateFragment instance,
      ArticleTemplateContract.Model mModel) {
    // Direct field write; null is stored as given.
    instance.mModel = mModel;
  }
}
