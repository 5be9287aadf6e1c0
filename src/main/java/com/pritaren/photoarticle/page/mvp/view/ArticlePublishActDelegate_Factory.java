/*
 * Hands out ArticlePublishActDelegate objects to Dagger; get() returns a new delegate each call,
 * while create() returns one shared factory.
 */
package com.pritaren.photoarticle.page.mvp.view;

import dagger.internal.Factory;

public final class ArticlePublishActDelegate_Factory implements Factory<ArticlePublishActDelegate> {
  @Override
  public ArticlePublishActDelegate get() {
    return newInstance();
  }

  public static ArticlePublishActDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticlePublishActDelegate newInstance() {
    return new ArticlePublishActDelegate();
  }

  /**
   * Loading this nested class only when create() first runs defers building the single factory
   * until it is needed.
   */
  private static final class InstanceHolder {
    private static final ArticlePublishActDelegate_Factory INSTANCE = new ArticlePublishActDelegate_Factory();
  }
}
