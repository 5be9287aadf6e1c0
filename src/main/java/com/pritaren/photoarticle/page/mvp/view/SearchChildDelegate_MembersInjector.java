/*
 * Sets the mAdapter field of a constructed SearchChildDelegate, pulling a GoodsAdapter from the
 * held Provider in injectMembers(), or taking one directly through the static injectMAdapter()
 * that the factory calls.
 */
package com.pritaren.photoarticle.page.mvp.view;

import com.pritaren.photoarticle.adapter.GoodsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchChildDelegate_MembersInjector implements MembersInjector<SearchChildDelegate> {
  private final Provider<GoodsAdapter> mAdapterProvider;

  public SearchChildDelegate_MembersInjector(Provider<GoodsAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SearchChildDelegate> create(
      Provider<GoodsAdapter> mAdapterProvider) {
    return new SearchChildDelegate_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(SearchChildDelegate instance) {
    // Fetches the adapter at injection time, so repeated calls may inject different objects.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(SearchChildDelegate instance, GoodsAdapter mAdapter) {
    // Assigns the field directly, replacing any earlier value; null is stored without a check.
    instance.mAdapter = mAdapter;
  }
}
