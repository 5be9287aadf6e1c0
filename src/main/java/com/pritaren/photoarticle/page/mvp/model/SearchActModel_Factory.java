/*
 * Hands Dagger new SearchActModel objects. There is nothing to inject, so one shared factory
 * serves all requests.
 */
package com.pritaren.photoarticle.page.mvp.model;

import dagger.internal.Factory;

public final class SearchActModel_Factory implements Factory<SearchActModel> {
  @Override
  public SearchActModel get() {
    return newInstance();
  }

  public static SearchActModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchActModel newInstance() {
    return new SearchActModel();
  }

  /**
   * This holder is initialized on the first create call, which gives a lazy, thread-safe
   * singleton.
   */
  private static final class InstanceHolder {
    private static final SearchActModel_Factory INSTANCE = new SearchActModel_Factory();
  }
}
