/*
 * Factory for the puzzle type adapter. get() and the static providePuzzleTypeAdapter both call the
 * module and reject a null result with a message. create() returns one shared factory, yet each
 * get() constructs a separate adapter.
 */
package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.adapter.PuzzleTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PuzzlePhotoModule_ProvidePuzzleTypeAdapterFactory
    implements Factory<PuzzleTypeAdapter> {
  @Override
  public PuzzleTypeAdapter get() {
    return providePuzzleTypeAdapter();
  }

  public static PuzzlePhotoModule_ProvidePuzzleTypeAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PuzzleTypeAdapter providePuzzleTypeAdapter() {
    return Preconditions.checkNotNull(
        PuzzlePhotoModule.providePuzzleTypeAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Class initialization builds this instance once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PuzzlePhotoModule_ProvidePuzzleTypeAdapterFactory INSTANCE =
        new PuzzlePhotoModule_ProvidePuzzleTypeAdapterFactory();
  }
}
