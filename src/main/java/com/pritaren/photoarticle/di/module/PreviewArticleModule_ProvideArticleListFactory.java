/*
 * Factory for the preview module's article list. get() delegates to the static provideArticleList,
 * which calls the module and throws if it returns null. create() always hands back the single
 * holder instance, yet each get() still yields a new list.
 */
package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.entity.ArticleEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class PreviewArticleModule_ProvideArticleListFactory
    implements Factory<ArrayList<ArticleEntity>> {
  @Override
  public ArrayList<ArticleEntity> get() {
    return provideArticleList();
  }

  public static PreviewArticleModule_ProvideArticleListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayList<ArticleEntity> provideArticleList() {
    return Preconditions.checkNotNull(
        PreviewArticleModule.provideArticleList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Built once, lazily, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final PreviewArticleModule_ProvideArticleListFactory INSTANCE =
        new PreviewArticleModule_ProvideArticleListFactory();
  }
}
