/*
 * Provides EditLinkActDelegate objects to Dagger; each get() call yields a new delegate, since
 * nothing is stored between calls.
 */
package com.pritaren.photoarticle.page.mvp.view;

import dagger.internal.Factory;

public final class EditLinkActDelegate_Factory implements Factory<EditLinkActDelegate> {
  @Override
  public EditLinkActDelegate get() {
    return newInstance();
  }

  public static EditLinkActDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditLinkActDelegate newInstance() {
    return new EditLinkActDelegate();
  }

  /**
   * The factory itself is shared: this holder builds it once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final EditLinkActDelegate_Factory INSTANCE = new EditLinkActDelegate_Factory();
  }
}
