/*
 * Gives Dagger MapActModel objects. Each get call builds a new one; create returns a single shared
 * factory.
 */
package com.pritaren.photoarticle.page.mvp.model;

import dagger.internal.Factory;

public final class MapActModel_Factory implements Factory<MapActModel> {
  @Override
  public MapActModel get() {
    return newInstance();
  }

  public static MapActModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapActModel newInstance() {
    return new MapActModel();
  }

  /**
   * The shared factory is created lazily, on first use of create.
   */
  private static final class InstanceHolder {
    private static final MapActModel_Factory INSTANCE = new MapActModel_Factory();
  }
}
