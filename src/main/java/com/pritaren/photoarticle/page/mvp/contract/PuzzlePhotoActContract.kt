/*
 * Declares the multi-image screen. The Model emits the PuzzleLayout choices for a given pieceSize
 * and turns image paths into Bitmaps. The Delegate shows layouts and bitmaps, takes a content
 * layout list, and reports the right tap with a Bitmap.
 */
package com.pritaren.photoarticle.page.mvp.contract

import android.graphics.Bitmap
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate
import com.xiaopo.flying.puzzle.PuzzleLayout
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

/**
 * 多图界面协约
 */
interface PuzzlePhotoActContract {

    interface Model : IModel {

        fun getPuzzleTypeList(pieceSize: Int): Observable<MutableList<PuzzleLayout>>

        fun getBitmapList(pathList: List<String>): Observable<List<Bitmap>>

    }

    interface Delegate : IDelegate {

        fun setPuzzleTypeList(list: List<PuzzleLayout>)

        fun setBitmap(bitmaps: List<Bitmap>)

        fun setOnLeftClickListener(listener: () -> Unit)

        fun setOnRightClickListener(listener: (bitmap: Bitmap) -> Unit)

        fun setPuzzleContentList(puzzleContentList: ArrayList<PuzzleLayout>)
    }
}
