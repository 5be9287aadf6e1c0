/*
 * Root singleton graph built from SDKModule and RepositoryModule plus an Android Context supplied
 * at build time. Each accessor returns the builder of one screen's subcomponent, so every screen
 * graph is a child that can reach these singleton bindings.
 */
package com.pritaren.photoarticle.di.components;

import android.content.Context;

import com.pritaren.photoarticle.di.module.SDKModule;
import com.callerix.module.RepositoryModule;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        SDKModule.class,
        RepositoryModule.class
})
public interface SDKComponent {

    @Component.Builder
    interface Builder {
        /**
         * Puts the given Context straight into the graph; it must be set before build(), since the
         * builder requires every bound instance.
         */
        @BindsInstance
        Builder context(Context context);

        SDKComponent build();
    }

    /*************************************用户界面库*************************************/
    MineArticleComponent.Builder mineArticleBuilder();

    LinkArticleComponent.Builder linkArticleBuilder();

    ArticleComponent.Builder articleBuilder();

    ArticleTemplateComponent.Builder articleTemplateBuilder();

    ArticlePublishComponent.Builder articlePublishBuilder();

    PreviewArticleComponent.Builder previewArticleBuilder();

    PreviewArticleNativeComponent.Builder previewArticleNativeBuilder();

    EditPhotoComponent.Builder editPhotoBuilder();

    MusicListSubComponent.Builder musicListSubBuilder();

    PuzzlePhotoComponent.Builder puzzlePhotoBuilder();

    DemoComponent.Builder demoBuilder();

    ExternalLinkComponent.Builder externalLinkBuilder();

    ArticleTextFontComponent.Builder articleTextFontBuilder();

    ArticleMusicComponent.Builder articleMusicBuilder();

    SearchChildComponent.Builder searchChildBuilder();

    /*************************************用户界面库*************************************/

}
