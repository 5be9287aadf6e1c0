/*
 * Supplies LinkArticleActDelegate objects to Dagger; get() builds a new one on every call and
 * keeps no state.
 */
package com.pritaren.photoarticle.page.mvp.view;

import dagger.internal.Factory;

public final class LinkArticleActDelegate_Factory implements Factory<LinkArticleActDelegate> {
  @Override
  public LinkArticleActDelegate get() {
    return newInstance();
  }

  public static LinkArticleActDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkArticleActDelegate newInstance() {
    return new LinkArticleActDelegate();
  }

  /**
   * The factory needs no dependencies, so a single instance, built on first use of create(),
   * serves every caller.
   */
  private static final class InstanceHolder {
    private static final LinkArticleActDelegate_Factory INSTANCE = new LinkArticleActDelegate_Factory();
  }
}
