/*
 * Creates DemoActDelegate objects for Dagger; get() delegates to newInstance(), so no instance is
 * cached.
 */
package com.pritaren.photoarticle.page.mvp.view;

import dagger.internal.Factory;

public final class DemoActDelegate_Factory implements Factory<DemoActDelegate> {
  @Override
  public DemoActDelegate get() {
    return newInstance();
  }

  public static DemoActDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DemoActDelegate newInstance() {
    return new DemoActDelegate();
  }

  /**
   * The single factory lives here, built once when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final DemoActDelegate_Factory INSTANCE = new DemoActDelegate_Factory();
  }
}
