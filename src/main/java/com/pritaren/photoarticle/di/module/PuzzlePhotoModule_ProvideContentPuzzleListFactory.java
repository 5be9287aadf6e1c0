/*
 * Factory behind the @PuzzleContent layout list. get() routes through the static
 * provideContentPuzzleList, which calls the module and fails with a message if it gets null.
 * create() returns one shared factory, while every get() yields a fresh list.
 */
package com.pritaren.photoarticle.di.module;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class PuzzlePhotoModule_ProvideContentPuzzleListFactory
    implements Factory<ArrayList<PuzzleLayout>> {
  @Override
  public ArrayList<PuzzleLayout> get() {
    return provideContentPuzzleList();
  }

  public static PuzzlePhotoModule_ProvideContentPuzzleListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayList<PuzzleLayout> provideContentPuzzleList() {
    return Preconditions.checkNotNull(
        PuzzlePhotoModule.provideContentPuzzleList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Built once, the first time create() loads this holder class.
   */
  private static final class InstanceHolder {
    private static final PuzzlePhotoModule_ProvideContentPuzzleListFactory INSTANCE =
        new PuzzlePhotoModule_ProvideContentPuzzleListFactory();
  }
}
