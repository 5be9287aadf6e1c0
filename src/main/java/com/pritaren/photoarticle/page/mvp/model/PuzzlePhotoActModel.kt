/*
 * Provides the puzzle screen's data as single-emission Observables. One emits the straight layouts
 * for a given piece count. The other decodes image files into bitmaps that are scaled down by a
 * factor based on the image count and lowerMemoryLevel().
 */
package com.pritaren.photoarticle.page.mvp.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.pritaren.photoarticle.page.mvp.contract.PuzzlePhotoActContract
import com.pritaren.photoarticle.unitls.lowerMemoryLevel
import com.pritaren.photoarticle.widget.puzzle.straight.StraightLayoutHelper
import com.kymjs.themvp.model.EmptyModel
import com.xiaopo.flying.puzzle.PuzzleLayout
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class PuzzlePhotoActModel @Inject constructor() : EmptyModel(), PuzzlePhotoActContract.Model {
    override fun getPuzzleTypeList(pieceCount: Int): Observable<MutableList<PuzzleLayout>> =
        Observable.create {
            val puzzleLayout = mutableListOf<PuzzleLayout>()
            val straightLayout = StraightLayoutHelper.getAllThemeLayout(pieceCount)
            puzzleLayout.addAll(straightLayout)

            it.onNext(puzzleLayout)
            it.onComplete()
        }

    override fun getBitmapList(pathList: List<String>): Observable<List<Bitmap>> {
        val lowLevel = lowerMemoryLevel()
        // Level 1 gets floor 3 and cap 9, and level 2 gets cap 6. Any other value, including 2 for
        // the floor, gets floor 2 and cap 4.
        val minSampleSize = if (lowLevel == 1) {
            3
        } else {
            2
        }

        val maxSampleSize = if (lowLevel == 1) {
            9
        } else if (lowLevel == 2) {
            6
        } else {
            4
        }

        // The sample size follows the image count, clamped to the floor and cap. At level 2, one
        // path gives 2, five give 5 and eight give 6. Decoding waits for subscription, but these
        // values are fixed when the method is called.
        val sampleSize =
            if (pathList.size >= minSampleSize) pathList.size else minSampleSize
        return Observable.create {
            val list = mutableListOf<Bitmap>()
            BitmapFactory.Options().run {
                inJustDecodeBounds = false
                inSampleSize = if (sampleSize > maxSampleSize) maxSampleSize else sampleSize
                // One Options object is shared across every file, so all bitmaps are shrunk by the
                // same factor.
                for (path in pathList) {
                    list.add(BitmapFactory.decodeFile(path, this))
                }
            }
            it.onNext(list)
            it.onComplete()
        }
    }
}
