/*
 * Fills the mModel field of an ArticleMusicFragment. injectMembers pulls an
 * ArticleMusicContract.Model from the Provider stored at construction, and injectMModel performs
 * the plain field assignment.
 */
package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.page.mvp.contract.ArticleMusicContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleMusicFragment_MembersInjector implements MembersInjector<ArticleMusicFragment> {
  private final Provider<ArticleMusicContract.Model> mModelProvider;

  public ArticleMusicFragment_MembersInjector(Provider<ArticleMusicContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<ArticleMusicFragment> create(Provider<ArticleMusicContract.Model> mModelProvider) {
    return new ArticleMusicFragment_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(ArticleMusicFragment instance) {
    // A new get() for each fragment injected.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(ArticleMusicFragment instance, ArticleMusicContract.Model mModel) {
    instance.mModel = mModel;
  }
}
