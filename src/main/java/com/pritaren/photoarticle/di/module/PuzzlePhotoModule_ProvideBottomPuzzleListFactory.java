/*
 * Factory behind the @PuzzleBottom layout list. get() and the static provideBottomPuzzleList both
 * call the module method and reject a null result. create() always returns the same holder
 * instance, while each get() returns a new list.
 */
package com.pritaren.photoarticle.di.module;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class PuzzlePhotoModule_ProvideBottomPuzzleListFactory
    implements Factory<ArrayList<PuzzleLayout>> {
  @Override
  public ArrayList<PuzzleLayout> get() {
    return provideBottomPuzzleList();
  }

  public static PuzzlePhotoModule_ProvideBottomPuzzleListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayList<PuzzleLayout> provideBottomPuzzleList() {
    return Preconditions.checkNotNull(
        PuzzlePhotoModule.provideBottomPuzzleList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Class initialization creates this instance once, when create() first touches the holder.
   */
  private static final class InstanceHolder {
    private static final PuzzlePhotoModule_ProvideBottomPuzzleListFactory INSTANCE =
        new PuzzlePhotoModule_ProvideBottomPuzzleListFactory();
  }
}
