/*
 * Gives Dagger CardActDelegate objects; every get() goes through newInstance() to construct a new
 * delegate.
 */
package com.pritaren.photoarticle.page.mvp.view;

import dagger.internal.Factory;

public final class CardActDelegate_Factory implements Factory<CardActDelegate> {
  @Override
  public CardActDelegate get() {
    return newInstance();
  }

  public static CardActDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardActDelegate newInstance() {
    return new CardActDelegate();
  }

  /**
   * The nested holder keeps one factory, created when create() is first called.
   */
  private static final class InstanceHolder {
    private static final CardActDelegate_Factory INSTANCE = new CardActDelegate_Factory();
  }
}
