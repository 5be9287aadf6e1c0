/*
 * Provides GoogleMapActDelegate objects to Dagger. Every get or newInstance call returns a new
 * delegate, and create reuses one factory.
 */
package com.pritaren.photoarticle.page.mvp.view;

import dagger.internal.Factory;

public final class GoogleMapActDelegate_Factory implements Factory<GoogleMapActDelegate> {
  @Override
  public GoogleMapActDelegate get() {
    return newInstance();
  }

  public static GoogleMapActDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleMapActDelegate newInstance() {
    return new GoogleMapActDelegate();
  }

  /**
   * This nested holder delays building the single factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final GoogleMapActDelegate_Factory INSTANCE = new GoogleMapActDelegate_Factory();
  }
}
