/*
 * Supplies RichEditorActDelegate objects to Dagger; every get() call builds a new delegate through
 * newInstance().
 */
package com.pritaren.photoarticle.page.mvp.view;

import dagger.internal.Factory;

public final class RichEditorActDelegate_Factory implements Factory<RichEditorActDelegate> {
  @Override
  public RichEditorActDelegate get() {
    return newInstance();
  }

  public static RichEditorActDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RichEditorActDelegate newInstance() {
    return new RichEditorActDelegate();
  }

  /**
   * Holds the one factory, which is created the first time create() loads this class.
   */
  private static final class InstanceHolder {
    private static final RichEditorActDelegate_Factory INSTANCE = new RichEditorActDelegate_Factory();
  }
}
