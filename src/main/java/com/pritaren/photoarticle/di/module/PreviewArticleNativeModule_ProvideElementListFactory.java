/*
 * Factory for the native preview module's element list. get() delegates to the static
 * provideElementList, which calls the module and rejects null with a message. create() always
 * returns the single factory kept in InstanceHolder, while each get() returns a new list.
 */
package com.pritaren.photoarticle.di.module;

import com.pritaren.photoarticle.entity.ArticleElement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class PreviewArticleNativeModule_ProvideElementListFactory
    implements Factory<ArrayList<ArticleElement>> {
  @Override
  public ArrayList<ArticleElement> get() {
    return provideElementList();
  }

  public static PreviewArticleNativeModule_ProvideElementListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayList<ArticleElement> provideElementList() {
    return Preconditions.checkNotNull(
        PreviewArticleNativeModule.provideElementList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Class initialization builds this instance once, when create() first reaches the holder.
   */
  private static final class InstanceHolder {
    private static final PreviewArticleNativeModule_ProvideElementListFactory INSTANCE =
        new PreviewArticleNativeModule_ProvideElementListFactory();
  }
}
