/*
 * Supplies the fixed option lists for a text-editing screen, each wrapped in an Observable that
 * emits one list and then completes. getTextOptions picks one of five private builders by a
 * numeric type. getTextEditOptions returns a six-entry toolbar list. Within the five groups that
 * getTextOptions can return, ids run 1–3, 4–7, 8–10, 11–12 and 13–18 with no overlap. Only the
 * color group carries non-empty labels.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.entity.OptionEntity
import com.pritaren.photoarticle.page.mvp.contract.EditTextActContract
import com.kymjs.themvp.model.EmptyModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class EditTextActModel @Inject constructor() : EmptyModel(), EditTextActContract.Model {
    override fun getTextOptions(type: Int): Observable<MutableList<OptionEntity>> {
        // The list is built inside the create block, so a fresh list is produced on every
        // subscription, on whichever thread subscribes.
        return Observable.create<MutableList<OptionEntity>> { emitter ->
            emitter.onNext(
                when (type) {
                    // Example: type 3 emits the three alignment entries with ids 8, 9 and 10, then
                    // completes.
                    1 -> {
                        openTextStyleOption()
                    }
                    2 -> {
                        openTextFontOption()
                    }
                    3 -> {
                        openTextAlignOption()
                    }
                    4 -> {
                        openTextOrderOption()
                    }
                    5 -> {
                        openTextColorOption()
                    }
                    else -> {
                        // A type outside 1..5 still emits, as an empty list, and completes, so
                        // subscribers see onNext rather than an error.
                        arrayListOf()
                    }
                }
            )
            emitter.onComplete()
        }
    }

    /**
     * These ids 1 to 6 reuse the numbers of the style group, so an id only means something
     * together with the list it came from.
     */
    override fun getTextEditOptions(): Observable<MutableList<OptionEntity>> {
        return Observable.create {
            val options = arrayListOf<OptionEntity>().apply {
                add(OptionEntity(1, R.mipmap.icon_b, ""))
                add(OptionEntity(2, R.mipmap.icon_a, ""))
                add(OptionEntity(3, R.mipmap.add, ""))
                add(OptionEntity(4, R.mipmap.add, ""))
                add(OptionEntity(5, R.mipmap.add, ""))
                add(OptionEntity(6, R.mipmap.add, ""))
            }
            it.onNext(options)
            it.onComplete()
        }
    }

    private fun openTextStyleOption(): MutableList<OptionEntity> {
        val options = arrayListOf<OptionEntity>()
        options.add(OptionEntity(1, R.mipmap.icon_b, ""))
        options.add(OptionEntity(2, R.mipmap.icon_i, ""))
        options.add(OptionEntity(3, R.mipmap.icon_u, ""))
        return options
    }

    private fun openTextFontOption(): MutableList<OptionEntity> {
        val options = arrayListOf<OptionEntity>()
        options.add(OptionEntity(4, R.mipmap.icon_b, ""))
        options.add(OptionEntity(5, R.mipmap.icon_i, ""))
        options.add(OptionEntity(6, R.mipmap.icon_u, ""))
        options.add(OptionEntity(7, R.mipmap.icon_u, ""))
        return options
    }

    private fun openTextAlignOption(): MutableList<OptionEntity> {
        val options = arrayListOf<OptionEntity>()
        options.add(OptionEntity(8, R.mipmap.icon_b, ""))
        options.add(OptionEntity(9, R.mipmap.icon_b, ""))
        options.add(OptionEntity(10, R.mipmap.icon_i, ""))
        return options
    }

    private fun openTextOrderOption(): MutableList<OptionEntity> {
        val options = arrayListOf<OptionEntity>()
        options.add(OptionEntity(11, R.mipmap.icon_b, ""))
        options.add(OptionEntity(12, R.mipmap.icon_b, ""))
        return options
    }

    /**
     * Each color name in the third argument is paired with the circle drawable of the same color.
     */
    private fun openTextColorOption(): MutableList<OptionEntity> {
        val options = arrayListOf<OptionEntity>()
        options.add(OptionEntity(13, R.drawable.circle_red, "red"))
        options.add(OptionEntity(14, R.drawable.circle_blue, "blue"))
        options.add(OptionEntity(15, R.drawable.circle_violet, "violet"))
        options.add(OptionEntity(16, R.drawable.circle_gray, "gray"))
        options.add(OptionEntity(17, R.drawable.circle_black, "black"))
        options.add(OptionEntity(18, R.drawable.circle_orange, "orange"))
        return options
    }
}
