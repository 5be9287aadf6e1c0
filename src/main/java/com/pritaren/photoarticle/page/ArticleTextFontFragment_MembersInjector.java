/*
 * Injects an ArticleTextFontModel into an ArticleTextFontFragment. The model comes from the held
 * provider on each injectMembers call and is stored in the fragment's mModel field by the static
 * injectMModel.
 */
package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.page.mvp.model.ArticleTextFontModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleTextFontFragment_MembersInjector implements MembersInjector<ArticleTextFontFragment> {
  private final Provider<ArticleTextFontModel> mModelProvider;

  public ArticleTextFontFragment_MembersInjector(Provider<ArticleTextFontModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<ArticleTextFontFragment> create(
      Provider<ArticleTextFontModel> mModelProvider) {
    return new ArticleTextFontFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(ArticleTextFontFragment instance) {
    // Each call fetches a new value from the provider and keeps nothing here.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(ArticleTextFontFragment instance,
      ArticleTextFontModel mModel) {
    // Plain field assignment; a null model is stored unchanged.
    instance.mModel = mModel;
  }
}
