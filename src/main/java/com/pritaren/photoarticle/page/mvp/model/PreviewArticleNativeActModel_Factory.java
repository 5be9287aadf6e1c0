/*
 * Provides PreviewArticleNativeActModel objects to Dagger. The model has nothing to inject, so get
 * only constructs it, and create always returns the same factory.
 */
package com.pritaren.photoarticle.page.mvp.model;

import dagger.internal.Factory;

public final class PreviewArticleNativeActModel_Factory
    implements Factory<PreviewArticleNativeActModel> {
  @Override
  public PreviewArticleNativeActModel get() {
    return newInstance();
  }

  public static PreviewArticleNativeActModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviewArticleNativeActModel newInstance() {
    return new PreviewArticleNativeActModel();
  }

  /**
   * The factory is built the first time create runs, relying on thread-safe lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final PreviewArticleNativeActModel_Factory INSTANCE = new PreviewArticleNativeActModel_Factory();
  }
}
