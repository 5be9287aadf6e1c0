/*
 * Supplies GoogleMapActModel objects for Dagger. get and newInstance each build a new model, while
 * create hands out one shared factory.
 */
package com.pritaren.photoarticle.page.mvp.model;

import dagger.internal.Factory;

public final class GoogleMapActModel_Factory implements Factory<GoogleMapActModel> {
  @Override
  public GoogleMapActModel get() {
    return newInstance();
  }

  public static GoogleMapActModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleMapActModel newInstance() {
    return new GoogleMapActModel();
  }

  /**
   * The holder builds the shared factory only when create first runs, relying on class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final GoogleMapActModel_Factory INSTANCE = new GoogleMapActModel_Factory();
  }
}
