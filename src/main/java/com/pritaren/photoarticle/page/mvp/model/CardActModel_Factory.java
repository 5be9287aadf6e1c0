/*
 * Supplies CardActModel instances through one shared, dependency-free factory object.
 */
package com.pritaren.photoarticle.page.mvp.model;

import dagger.internal.Factory;

public final class CardActModel_Factory implements Factory<CardActModel> {
  @Override
  public CardActModel get() {
    return newInstance();
  }

  public static CardActModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardActModel newInstance() {
    return new CardActModel();
  }

  /**
   * The JVM initializes this holder once, on first use of create(), so all callers share one
   * factory while get() makes a new model each time.
   */
  private static final class InstanceHolder {
    private static final CardActModel_Factory INSTANCE = new CardActModel_Factory();
  }
}
