/*
 * Supplies AddEditCardActModel instances through one shared factory object that takes no
 * dependencies.
 */
package com.pritaren.photoarticle.page.mvp.model;

import dagger.internal.Factory;

public final class AddEditCardActModel_Factory implements Factory<AddEditCardActModel> {
  @Override
  public AddEditCardActModel get() {
    return newInstance();
  }

  public static AddEditCardActModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddEditCardActModel newInstance() {
    return new AddEditCardActModel();
  }

  /**
   * The JVM initializes this holder class once, on the first call to create(). Every caller
   * therefore shares one factory, while get() still builds a new model on each call.
   */
  private static final class InstanceHolder {
    private static final AddEditCardActModel_Factory INSTANCE = new AddEditCardActModel_Factory();
  }
}
