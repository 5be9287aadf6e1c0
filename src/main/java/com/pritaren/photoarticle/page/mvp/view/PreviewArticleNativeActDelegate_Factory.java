/*
 * Builds PreviewArticleNativeActDelegate objects for Dagger in two steps: the no-argument
 * constructor makes the delegate, then the members injector writes an adapter taken from the held
 * Provider into its mAdapter field.
 */
package com.pritaren.photoarticle.page.mvp.view;

import com.pritaren.photoarticle.adapter.PreviewArticleAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewArticleNativeActDelegate_Factory implements Factory<PreviewArticleNativeActDelegate> {
  private final Provider<PreviewArticleAdapter> mAdapterProvider;

  public PreviewArticleNativeActDelegate_Factory(Provider<PreviewArticleAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public PreviewArticleNativeActDelegate get() {
    // newInstance() leaves mAdapter unset, so the injection on the next line must run before the
    // delegate is returned.
    PreviewArticleNativeActDelegate instance = newInstance();
    PreviewArticleNativeActDelegate_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call instead of a shared one, because every factory wraps the
   * provider it is given.
   */
  public static PreviewArticleNativeActDelegate_Factory create(
      Provider<PreviewArticleAdapter> mAdapterProvider) {
    return new PreviewArticleNativeActDelegate_Factory(mAdapterProvider);
  }

  public static PreviewArticleNativeActDelegate newInstance() {
    return new PreviewArticleNativeActDelegate();
  }
}
