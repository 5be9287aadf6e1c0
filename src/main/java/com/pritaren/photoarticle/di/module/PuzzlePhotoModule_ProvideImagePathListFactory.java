/*
 * Factory for the puzzle screen's image path list. get() delegates to the static
 * provideImagePathList, which calls the module and throws on null. create() always hands out the
 * single holder instance, while each get() builds a new list.
 */
package com.pritaren.photoarticle.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class PuzzlePhotoModule_ProvideImagePathListFactory
    implements Factory<ArrayList<String>> {
  @Override
  public ArrayList<String> get() {
    return provideImagePathList();
  }

  public static PuzzlePhotoModule_ProvideImagePathListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayList<String> provideImagePathList() {
    return Preconditions.checkNotNull(
        PuzzlePhotoModule.provideImagePathList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Created once through class initialization on first create().
   */
  private static final class InstanceHolder {
    private static final PuzzlePhotoModule_ProvideImagePathListFactory INSTANCE =
        new PuzzlePhotoModule_ProvideImagePathListFactory();
  }
}
