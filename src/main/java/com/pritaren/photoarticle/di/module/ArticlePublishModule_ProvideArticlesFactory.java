/*
 * Factory for the publish module's article list. get() and the static provideArticles both call
 * the module method and reject a null result with a message. create() always returns the same
 * instance held in InstanceHolder.
 */
package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.entity.ArticleEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ArticlePublishModule_ProvideArticlesFactory
    implements Factory<ArrayList<ArticleEntity>> {
  @Override
  public ArrayList<ArticleEntity> get() {
    return provideArticles();
  }

  public static ArticlePublishModule_ProvideArticlesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayList<ArticleEntity> provideArticles() {
    return Preconditions.checkNotNull(
        ArticlePublishModule.provideArticles(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Class initialization builds INSTANCE once, the first time create() touches this holder.
   */
  private static final class InstanceHolder {
    private static final ArticlePublishModule_ProvideArticlesFactory INSTANCE =
        new ArticlePublishModule_ProvideArticlesFactory();
  }
}
