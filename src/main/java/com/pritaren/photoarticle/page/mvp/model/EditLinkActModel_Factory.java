/*
 * Hands EditLinkActModel objects to Dagger. The model takes no injected fields, so each get call
 * simply constructs a new one.
 */
package com.pritaren.photoarticle.page.mvp.model;

import dagger.internal.Factory;

public final class EditLinkActModel_Factory implements Factory<EditLinkActModel> {
  @Override
  public EditLinkActModel get() {
    return newInstance();
  }

  public static EditLinkActModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditLinkActModel newInstance() {
    return new EditLinkActModel();
  }

  /**
   * This holder is loaded only when create first runs, so class initialization builds the one
   * shared factory lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final EditLinkActModel_Factory INSTANCE = new EditLinkActModel_Factory();
  }
}
