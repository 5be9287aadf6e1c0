/*
 * Lets Dagger obtain PuzzlePhotoActModel objects. No fields are injected, so each get returns a
 * newly constructed model from one shared factory.
 */
package com.pritaren.photoarticle.page.mvp.model;

import dagger.internal.Factory;

public final class PuzzlePhotoActModel_Factory implements Factory<PuzzlePhotoActModel> {
  @Override
  public PuzzlePhotoActModel get() {
    return newInstance();
  }

  public static PuzzlePhotoActModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PuzzlePhotoActModel newInstance() {
    return new PuzzlePhotoActModel();
  }

  /**
   * This holder class delays building the shared factory until create is first called; the JVM
   * makes that initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final PuzzlePhotoActModel_Factory INSTANCE = new PuzzlePhotoActModel_Factory();
  }
}
