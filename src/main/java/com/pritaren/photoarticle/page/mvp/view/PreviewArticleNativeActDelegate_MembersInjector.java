/*
 * Fills the mAdapter field of an already constructed PreviewArticleNativeActDelegate, either
 * through injectMembers(), which asks the held Provider for the adapter, or through the static
 * injectMAdapter() that the factory calls directly.
 */
package com.pritaren.photoarticle.page.mvp.view;

import com.pritaren.photoarticle.adapter.PreviewArticleAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewArticleNativeActDelegate_MembersInjector implements MembersInjector<PreviewArticleNativeActDelegate> {
  private final Provider<PreviewArticleAdapter> mAdapterProvider;

  public PreviewArticleNativeActDelegate_MembersInjector(
      Provider<PreviewArticleAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PreviewArticleNativeActDelegate> create(
      Provider<PreviewArticleAdapter> mAdapterProvider) {
    return new PreviewArticleNativeActDelegate_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(PreviewArticleNativeActDelegate instance) {
    // The Provider is asked once per injectMembers() call, so each injection may receive a
    // different adapter object.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(PreviewArticleNativeActDelegate instance,
      PreviewArticleAdapter mAdapter) {
    // Writes the field directly, so mAdapter must stay visible to this package; a null adapter is
    // stored as is.
    instance.mAdapter = mAdapter;
  }
}
