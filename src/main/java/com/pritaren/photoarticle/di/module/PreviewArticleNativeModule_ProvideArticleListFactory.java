/*
 * Factory for the native preview module's article list. get() routes through the static
 * provideArticleList, which calls the module and throws on a null result. create() returns the
 * single holder instance, but every get() produces a fresh list.
 */
package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.entity.ArticleEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class PreviewArticleNativeModule_ProvideArticleListFactory
    implements Factory<ArrayList<ArticleEntity>> {
  @Override
  public ArrayList<ArticleEntity> get() {
    return provideArticleList();
  }

  public static PreviewArticleNativeModule_ProvideArticleListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayList<ArticleEntity> provideArticleList() {
    return Preconditions.checkNotNull(
        PreviewArticleNativeModule.provideArticleList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Created once, on first use of create(), through class initialization.
   */
  private static final class InstanceHolder {
    private static final PreviewArticleNativeModule_ProvideArticleListFactory INSTANCE =
        new PreviewArticleNativeModule_ProvideArticleListFactory();
  }
}
