/*
 * Produces MapActDelegate objects for Dagger. get returns a new delegate each time, and create
 * returns one shared factory.
 */
package com.pritaren.photoarticle.page.mvp.view;

import dagger.internal.Factory;

public final class MapActDelegate_Factory implements Factory<MapActDelegate> {
  @Override
  public MapActDelegate get() {
    return newInstance();
  }

  public static MapActDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapActDelegate newInstance() {
    return new MapActDelegate();
  }

  /**
   * Loaded on first use of create, so the factory is built once and lazily.
   */
  private static final class InstanceHolder {
    private static final MapActDelegate_Factory INSTANCE = new MapActDelegate_Factory();
  }
}
