/*
 * Stateless factory for GoodsAdapter. create hands back one shared instance, made when
 * InstanceHolder is first loaded. Every get still builds a new adapter through the module, and
 * checkNotNull stops a null from being returned.
 */
package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.adapter.GoodsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchChildModule_ProvideGoodsAdapterFactory implements Factory<GoodsAdapter> {
  @Override
  public GoodsAdapter get() {
    return provideGoodsAdapter();
  }

  public static SearchChildModule_ProvideGoodsAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoodsAdapter provideGoodsAdapter() {
    return Preconditions.checkNotNull(SearchChildModule.provideGoodsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SearchChildModule_ProvideGoodsAdapterFactory INSTANCE = new SearchChildModule_ProvideGoodsAdapterFactory();
  }
}
