/*
 * Supplies AddEditCardActDelegate objects to Dagger, with get() building a new delegate on every
 * call through newInstance().
 */
package com.pritaren.photoarticle.page.mvp.view;

import dagger.internal.Factory;

public final class AddEditCardActDelegate_Factory implements Factory<AddEditCardActDelegate> {
  @Override
  public AddEditCardActDelegate get() {
    return newInstance();
  }

  public static AddEditCardActDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddEditCardActDelegate newInstance() {
    return new AddEditCardActDelegate();
  }

  /**
   * The holder class is loaded on the first create() call, so the shared factory is built once,
   * lazily.
   */
  private static final class InstanceHolder {
    private static final AddEditCardActDelegate_Factory INSTANCE = new AddEditCardActDelegate_Factory();
  }
}
