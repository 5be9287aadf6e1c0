/*
 * Factory for the puzzle screen's bitmap list. get() calls the static provideBitmapList, which
 * invokes the module and throws on null. create() returns one shared factory, while each get()
 * makes a new list.
 */
package com.pritaren.photoarticle.di.module;

import android.graphics.Bitmap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class PuzzlePhotoModule_ProvideBitmapListFactory
    implements Factory<ArrayList<Bitmap>> {
  @Override
  public ArrayList<Bitmap> get() {
    return provideBitmapList();
  }

  public static PuzzlePhotoModule_ProvideBitmapListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayList<Bitmap> provideBitmapList() {
    return Preconditions.checkNotNull(
        PuzzlePhotoModule.provideBitmapList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Built once, lazily, through class initialization on first create().
   */
  private static final class InstanceHolder {
    private static final PuzzlePhotoModule_ProvideBitmapListFactory INSTANCE =
        new PuzzlePhotoModule_ProvideBitmapListFactory();
  }
}
