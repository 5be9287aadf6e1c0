/*
 * Puts an ArticleModel into an ArticleDetailsFragment's mArticleModel field. The Provider is kept
 * from construction; each injectMembers call takes one value from it and writes it directly into
 * the field, and injectMArticleModel sets the field from a model the caller already holds.
 */
package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.page.mvp.model.ArticleModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailsFragment_MembersInjector implements MembersInjector<ArticleDetailsFragment> {
  private final Provider<ArticleModel> mArticleModelProvider;

  public ArticleDetailsFragment_MembersInjector(Provider<ArticleModel> mArticleModelProvider) {
    this.mArticleModelProvider = mArticleModelProvider;
  }

  public static MembersInjector<ArticleDetailsFragment> create(Provider<ArticleModel> mArticleModelProvider) {
    return new ArticleDetailsFragment_MembersInjector(mArticleModelProvider);
  }

  @Override
  public void injectMembers(ArticleDetailsFragment instance) {
    // get() is called once per injection, so whether two fragments share a model depends on how
    // the Provider is bound.
    injectMArticleModel(instance, mArticleModelProvider.get());
  }

  public static void injectMArticleModel(ArticleDetailsFragment instance, ArticleModel mArticleModel) {
    instance.mArticleModel = mArticleModel;
  }
}
