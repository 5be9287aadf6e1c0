/*
 * Creates PuzzlePhotoActDelegate objects for Dagger: get() constructs the delegate, then sets its
 * mAdapter field to a PuzzleTypeAdapter obtained from the held Provider.
 */
package com.pritaren.photoarticle.page.mvp.view;

import com.pritaren.photoarticle.adapter.PuzzleTypeAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PuzzlePhotoActDelegate_Factory implements Factory<PuzzlePhotoActDelegate> {
  private final Provider<PuzzleTypeAdapter> mAdapterProvider;

  public PuzzlePhotoActDelegate_Factory(Provider<PuzzleTypeAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public PuzzlePhotoActDelegate get() {
    // The constructor does not set the adapter; the injector call after it does, before the caller
    // ever sees the delegate.
    PuzzlePhotoActDelegate instance = newInstance();
    PuzzlePhotoActDelegate_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Each call makes a new factory tied to the provider passed in.
   */
  public static PuzzlePhotoActDelegate_Factory create(
      Provider<PuzzleTypeAdapter> mAdapterProvider) {
    return new PuzzlePhotoActDelegate_Factory(mAdapterProvider);
  }

  public static PuzzlePhotoActDelegate newInstance() {
    return new PuzzlePhotoActDelegate();
  }
}
