/*
 * Supplies RichEditorActModel objects to Dagger. With no dependencies, get just constructs the
 * model, and create hands back a single shared factory.
 */
package com.pritaren.photoarticle.page.mvp.model;

import dagger.internal.Factory;

public final class RichEditorActModel_Factory implements Factory<RichEditorActModel> {
  @Override
  public RichEditorActModel get() {
    return newInstance();
  }

  public static RichEditorActModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RichEditorActModel newInstance() {
    return new RichEditorActModel();
  }

  /**
   * The shared factory is created lazily, when create first touches this holder, through class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final RichEditorActModel_Factory INSTANCE = new RichEditorActModel_Factory();
  }
}
