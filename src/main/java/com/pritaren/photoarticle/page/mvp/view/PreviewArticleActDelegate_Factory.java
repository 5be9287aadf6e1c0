/*
 * Gives Dagger PreviewArticleActDelegate objects; each call to get() constructs a new delegate via
 * the no-argument constructor.
 */
package com.pritaren.photoarticle.page.mvp.view;

import dagger.internal.Factory;

public final class PreviewArticleActDelegate_Factory implements Factory<PreviewArticleActDelegate> {
  @Override
  public PreviewArticleActDelegate get() {
    return newInstance();
  }

  public static PreviewArticleActDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviewArticleActDelegate newInstance() {
    return new PreviewArticleActDelegate();
  }

  /**
   * The shared factory is built once here, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final PreviewArticleActDelegate_Factory INSTANCE = new PreviewArticleActDelegate_Factory();
  }
}
