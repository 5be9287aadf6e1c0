/*
 * Supplies an ArticleTempleChildFragment with its ArticleTemplateContract.Model. The model is
 * fetched from the held provider on each injectMembers call and written to the fragment's mModel
 * field by the static injectMModel helper.
 */
package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.page.mvp.contract.ArticleTemplateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleTempleChildFragment_MembersInjector implements MembersInjector<ArticleTempleChildFragment> {
  private final Provider<ArticleTemplateContract.Model> mModelProvider;

  public ArticleTempleChildFragment_MembersInjector(
      Provider<ArticleTemplateContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<ArticleTempleChildFragment> create(
      Provider<ArticleTemplateContract.Model> mModelProvider) {
    return new ArticleTempleChildFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(ArticleTempleChildFragment instance) {
    // One provider lookup per injected fragment; no value is cached in this class.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(ArticleTempleChildFragment instance,
      ArticleTemplateContract.Model mModel) {
    // Plain assignment; any earlier model on the fragment is replaced.
    instance.mModel = mModel;
  }
}
