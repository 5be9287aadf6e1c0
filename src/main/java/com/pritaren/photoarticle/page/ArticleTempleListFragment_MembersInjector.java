/*
 * Gives an ArticleTempleListFragment its ArticleTemplateContract.Model. injectMembers takes a
 * model from the stored provider each time it runs and hands it to the static injectMModel, which
 * assigns the fragment's mModel field.
 */
package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.page.mvp.contract.ArticleTemplateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleTempleListFragment_MembersInjector implements MembersInjector<ArticleTempleListFragment> {
  private final Provider<ArticleTemplateContract.Model> mModelProvider;

  public ArticleTempleListFragment_MembersInjector(
      Provider<ArticleTemplateContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<ArticleTempleListFragment> create(
      Provider<ArticleTemplateContract.Model> mModelProvider) {
    return new ArticleTempleListFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(ArticleTempleListFragment instance) {
    // The provider is consulted on each call rather than once at construction.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(ArticleTempleListFragment instance,
      ArticleTemplateContract.Model mModel) {
    // Overwrites the field with the given model, null included.
    instance.mModel = mModel;
  }
}
