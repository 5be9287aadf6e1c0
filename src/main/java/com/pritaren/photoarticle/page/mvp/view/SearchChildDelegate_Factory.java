/*
 * Builds SearchChildDelegate objects for Dagger: the no-argument constructor runs first, then the
 * delegate's mAdapter field receives a GoodsAdapter from the held Provider.
 */
package com.pritaren.photoarticle.page.mvp.view;

import com.pritaren.photoarticle.adapter.GoodsAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchChildDelegate_Factory implements Factory<SearchChildDelegate> {
  private final Provider<GoodsAdapter> mAdapterProvider;

  public SearchChildDelegate_Factory(Provider<GoodsAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public SearchChildDelegate get() {
    // The delegate has no adapter until the next line sets it.
    SearchChildDelegate instance = newInstance();
    SearchChildDelegate_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Returns a new factory per call, holding the given provider of GoodsAdapter.
   */
  public static SearchChildDelegate_Factory create(Provider<GoodsAdapter> mAdapterProvider) {
    return new SearchChildDelegate_Factory(mAdapterProvider);
  }

  public static SearchChildDelegate newInstance() {
    return new SearchChildDelegate();
  }
}
