/*
 * Factory for the native preview adapter. get() and the static provideArticleAdapter both call the
 * module and fail with a message on null. create() returns one shared factory, while each get()
 * builds a new adapter.
 */
package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.adapter.PreviewArticleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewArticleNativeModule_ProvideArticleAdapterFactory
    implements Factory<PreviewArticleAdapter> {
  @Override
  public PreviewArticleAdapter get() {
    return provideArticleAdapter();
  }

  public static PreviewArticleNativeModule_ProvideArticleAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviewArticleAdapter provideArticleAdapter() {
    return Preconditions.checkNotNull(
        PreviewArticleNativeModule.provideArticleAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Class initialization creates INSTANCE on the first create() call and only once.
   */
  private static final class InstanceHolder {
    private static final PreviewArticleNativeModule_ProvideArticleAdapterFactory INSTANCE =
        new PreviewArticleNativeModule_ProvideArticleAdapterFactory();
  }
}
