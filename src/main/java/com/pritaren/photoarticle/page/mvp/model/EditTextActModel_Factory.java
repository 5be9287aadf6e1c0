/*
 * Gives Dagger EditTextActModel objects. With nothing to inject, get just calls the constructor,
 * and create returns one shared factory.
 */
package com.pritaren.photoarticle.page.mvp.model;

import dagger.internal.Factory;

public final class EditTextActModel_Factory implements Factory<EditTextActModel> {
  @Override
  public EditTextActModel get() {
    return newInstance();
  }

  public static EditTextActModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditTextActModel newInstance() {
    return new EditTextActModel();
  }

  /**
   * The shared factory is created on the first create call, through the JVM's lazy, thread-safe
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final EditTextActModel_Factory INSTANCE = new EditTextActModel_Factory();
  }
}
