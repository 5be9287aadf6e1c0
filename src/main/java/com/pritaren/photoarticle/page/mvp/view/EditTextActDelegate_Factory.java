/*
 * Serves EditTextActDelegate objects to Dagger, with each get() constructing a new delegate
 * through newInstance().
 */
package com.pritaren.photoarticle.page.mvp.view;

import dagger.internal.Factory;

public final class EditTextActDelegate_Factory implements Factory<EditTextActDelegate> {
  @Override
  public EditTextActDelegate get() {
    return newInstance();
  }

  public static EditTextActDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditTextActDelegate newInstance() {
    return new EditTextActDelegate();
  }

  /**
   * This class holds the one shared factory, initialised the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final EditTextActDelegate_Factory INSTANCE = new EditTextActDelegate_Factory();
  }
}
