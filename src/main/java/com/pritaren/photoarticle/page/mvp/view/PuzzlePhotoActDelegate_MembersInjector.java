/*
 * Injects a PuzzleTypeAdapter into the mAdapter field of an existing PuzzlePhotoActDelegate,
 * either from the held Provider through injectMembers() or from a given value through the static
 * injectMAdapter().
 */
package com.pritaren.photoarticle.page.mvp.view;

import com.pritaren.photoarticle.adapter.PuzzleTypeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PuzzlePhotoActDelegate_MembersInjector implements MembersInjector<PuzzlePhotoActDelegate> {
  private final Provider<PuzzleTypeAdapter> mAdapterProvider;

  public PuzzlePhotoActDelegate_MembersInjector(Provider<PuzzleTypeAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PuzzlePhotoActDelegate> create(
      Provider<PuzzleTypeAdapter> mAdapterProvider) {
    return new PuzzlePhotoActDelegate_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(PuzzlePhotoActDelegate instance) {
    // The provider is consulted on every call, so the adapter's lifetime follows whatever binding
    // backs it.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(PuzzlePhotoActDelegate instance, PuzzleTypeAdapter mAdapter) {
    // Plain field assignment: it overwrites any adapter already set and accepts null.
    instance.mAdapter = mAdapter;
  }
}
