/*
 * Supplies the puzzle-photo screen's graph. The contracts are bound to their concrete model and
 * delegate. Unscoped providers create an image path list, a bitmap list, the type adapter and two
 * PuzzleLayout lists, so each injection point receives a new object. The two PuzzleLayout lists
 * share one type and are told apart only by the PuzzleContent and PuzzleBottom qualifiers.
 */
package com.pritaren.photoarticle.di.module;

import android.graphics.Bitmap;

import com.pritaren.photoarticle.adapter.PuzzleTypeAdapter;
import com.pritaren.photoarticle.di.annotation.PuzzleBottom;
import com.pritaren.photoarticle.di.annotation.PuzzleContent;
import com.pritaren.photoarticle.page.mvp.contract.PuzzlePhotoActContract;
import com.pritaren.photoarticle.page.mvp.model.PuzzlePhotoActModel;
import com.pritaren.photoarticle.page.mvp.view.PuzzlePhotoActDelegate;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public abstract class PuzzlePhotoModule {
    @Provides
    static ArrayList<String> provideImagePathList() {
        return new ArrayList<>();
    }

    @Provides
    static PuzzleTypeAdapter providePuzzleTypeAdapter() {
        return new PuzzleTypeAdapter();
    }

    @Provides
    static ArrayList<Bitmap> provideBitmapList() {
        return new ArrayList<Bitmap>();
    }

    @Provides
    @PuzzleContent
    static ArrayList<PuzzleLayout> provideContentPuzzleList() {
        return new ArrayList<>();
    }

    @Provides
    @PuzzleBottom
    static ArrayList<PuzzleLayout> provideBottomPuzzleList() {
        return new ArrayList<>();
    }

    @Binds
    abstract PuzzlePhotoActContract.Model bindModel(PuzzlePhotoActModel puzzlePhotoActModel);

    @Binds
    abstract PuzzlePhotoActContract.Delegate bindView(PuzzlePhotoActDelegate puzzlePhotoActDelegate);

}
