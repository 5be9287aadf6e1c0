/*
 * Supplies the option lists for the rich editor's text toolbar, implementing the
 * RichEditorActContract model. Each Observable builds a fresh list when subscribed and emits it
 * once before completing. The groups use ids 1–18 with no id repeated across them, while the
 * top-level edit list reuses ids 1–6.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.entity.OptionEntity
import com.pritaren.photoarticle.page.mvp.contract.RichEditorActContract
import com.kymjs.themvp.model.EmptyModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import javax.inject.Inject

class MapActModel @Inject constructor() : EmptyModel(), RichEditorActContract.Model {

    /**
     * Maps a type to an option group: 1 style, 2 font, 3 align, 4 order, 5 colour. Any other
     * value, such as 0 or 6, gives an empty list instead of an error. For example, type 5 emits
     * six entries with ids 13–18.
     */
    override fun getTextOptions(type: Int): Observable<List<OptionEntity>> {
        return Observable.create(ObservableOnSubscribe<List<OptionEntity>> { emitter ->

            emitter.onNext(
                    when (type) {
                        1 -> openTextStyleOption()
                        2 -> openTextFontOption()
                        3 -> openTextAlignOption()
                        4 -> openTextOrderOption()
                        5 -> openTextColorOption()
                        else -> ArrayList()
                    }
            )
            emitter.onComplete()
        })
    }

    /**
     * The six top-level entries use ids 1–6, which are the same ids as the style and font options,
     * so an id alone does not show which list it came from.
     */
    override fun getTextEditOptions(): Observable<List<OptionEntity>> {
        return Observable.create(ObservableOnSubscribe<List<OptionEntity>> { emitter ->

            val options: MutableList<OptionEntity> = ArrayList()

            options.add(OptionEntity(1, R.mipmap.icon_b, ""))
            options.add(OptionEntity(2, R.mipmap.icon_a, ""))
            options.add(OptionEntity(3, R.mipmap.add, ""))
            options.add(OptionEntity(4, R.mipmap.add, ""))
            options.add(OptionEntity(5, R.mipmap.add, ""))
            options.add(OptionEntity(6, R.mipmap.add, ""))

            emitter.onNext(options)
            emitter.onComplete()
        })
    }

    /**
     * Ids 1–3.
     */
    private fun openTextStyleOption(): MutableList<OptionEntity> {
        val options: MutableList<OptionEntity> = ArrayList()
        options.add(OptionEntity(1, R.mipmap.icon_b, ""))
        options.add(OptionEntity(2, R.mipmap.icon_i, ""))
        options.add(OptionEntity(3, R.mipmap.icon_u, ""))
        return options
    }

    /**
     * Ids 4–7; ids 6 and 7 share the same icon.
     */
    private fun openTextFontOption(): MutableList<OptionEntity> {
        val options: MutableList<OptionEntity> = ArrayList()
        options.add(OptionEntity(4, R.mipmap.icon_b, ""))
        options.add(OptionEntity(5, R.mipmap.icon_i, ""))
        options.add(OptionEntity(6, R.mipmap.icon_u, ""))
        options.add(OptionEntity(7, R.mipmap.icon_u, ""))
        return options
    }

    /**
     * Ids 8–10.
     */
    private fun openTextAlignOption(): MutableList<OptionEntity> {
        val options: MutableList<OptionEntity> = ArrayList()
        options.add(OptionEntity(8, R.mipmap.icon_b, ""))
        options.add(OptionEntity(9, R.mipmap.icon_b, ""))
        options.add(OptionEntity(10, R.mipmap.icon_i, ""))
        return options
    }

    /**
     * Ids 11 and 12.
     */
    private fun openTextOrderOption(): MutableList<OptionEntity> {
        val options: MutableList<OptionEntity> = ArrayList()
        options.add(OptionEntity(11, R.mipmap.icon_b, ""))
        options.add(OptionEntity(12, R.mipmap.icon_b, ""))
        return options
    }

    /**
     * The only group whose third field is filled in, with a colour name; the ids run 13–18.
     */
    private fun openTextColorOption(): MutableList<OptionEntity> {
        val options: MutableList<OptionEntity> = ArrayList()
        options.add(OptionEntity(13, R.drawable.circle_red, "red"))
        options.add(OptionEntity(14, R.drawable.circle_blue, "blue"))
        options.add(OptionEntity(15, R.drawable.circle_violet, "violet"))
        options.add(OptionEntity(16, R.drawable.circle_gray, "gray"))
        options.add(OptionEntity(17, R.drawable.circle_black, "black"))
        options.add(OptionEntity(18, R.drawable.circle_orange, "orange"))
        return options
    }
}
