/*
 * Gives Dagger SearchActDelegate objects, building a new one on each get() call with no stored
 * state.
 */
package com.pritaren.photoarticle.page.mvp.view;

import dagger.internal.Factory;

public final class SearchActDelegate_Factory implements Factory<SearchActDelegate> {
  @Override
  public SearchActDelegate get() {
    return newInstance();
  }

  public static SearchActDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchActDelegate newInstance() {
    return new SearchActDelegate();
  }

  /**
   * The single shared factory is built here on the first call to create().
   */
  private static final class InstanceHolder {
    private static final SearchActDelegate_Factory INSTANCE = new SearchActDelegate_Factory();
  }
}
