/*
 * Produces EditPhotoArticleDelegate objects for Dagger; get() and the static newInstance() both
 * end in a plain no-argument constructor call.
 */
package com.pritaren.photoarticle.page.mvp.view;

import dagger.internal.Factory;

public final class EditPhotoArticleDelegate_Factory implements Factory<EditPhotoArticleDelegate> {
  @Override
  public EditPhotoArticleDelegate get() {
    return newInstance();
  }

  public static EditPhotoArticleDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditPhotoArticleDelegate newInstance() {
    return new EditPhotoArticleDelegate();
  }

  /**
   * The holder class defers building the only factory until create() first runs, then returns that
   * same one each time.
   */
  private static final class InstanceHolder {
    private static final EditPhotoArticleDelegate_Factory INSTANCE = new EditPhotoArticleDelegate_Factory();
  }
}
