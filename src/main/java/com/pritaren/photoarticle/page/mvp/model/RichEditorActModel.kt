/*
 * Builds the rich-text editor's option lists and emits each one as a single onNext followed by
 * onComplete. getTextEditOptions gives the toolbar entries. getTextOptions returns a sub-list
 * chosen by a type code, built fresh by a private helper on each subscription. Each OptionEntity
 * takes an id, a drawable resource and a label, and the color entries add a hex string as a fourth
 * argument.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.entity.OptionEntity
import com.pritaren.photoarticle.page.mvp.contract.RichEditorActContract
import com.kymjs.themvp.model.EmptyModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class RichEditorActModel @Inject constructor() : EmptyModel(), RichEditorActContract.Model {
    /**
     * Of the toolbar ids, only 1 to 4 and 8 have a sub-list here. Any other code, such as 5 or 14,
     * emits an empty list and still completes, so subscribers never get an error for an unknown
     * type.
     */
    override fun getTextOptions(type: Int): Observable<List<OptionEntity>> =
        Observable.create<List<OptionEntity>> {
            it.onNext(
                when (type) {
                    1 -> openTextStyleOption()
                    2 -> openTextFontOption()
                    3 -> openTextAlignOption()
                    4 -> openTextOrderOption()
                    8 -> openTextColorOption()
                    else -> mutableListOf()
                }
            )
            it.onComplete()
        }

    /**
     * 编辑选项列表
     */
    override fun getTextEditOptions(): Observable<List<OptionEntity>> =
        Observable.create<List<OptionEntity>> {
            // Toolbar ids are 1 to 4 for the style group, 5 to 7 for alignment, 8 for color and 14
            // for the link. All of them use an empty label, so each entry is known only by its id
            // and icon.
            it.onNext(mutableListOf<OptionEntity>().apply {
                //字体风格
                add(
                    OptionEntity(
                        1,
                        R.drawable.ic_bold,
                        ""
                    )
                )
                add(
                    OptionEntity(
                        2,
                        R.drawable.ic_i,
                        ""
                    )
                )
                add(
                    OptionEntity(
                        3,
                        R.drawable.ic_u,
                        ""
                    )
                )
                add(
                    OptionEntity(
                        4,
                        R.drawable.ic_s,
                        ""
                    )
                )
                //对齐方式
                add(
                    OptionEntity(
                        5,
                        R.drawable.ic_justify_left,
                        ""
                    )
                )
                add(
                    OptionEntity(
                        6,
                        R.drawable.ic_justify_center,
                        ""
                    )
                )
                add(
                    OptionEntity(
                        7,
                        R.drawable.ic_justify_right,
                        ""
                    )
                )

                //字体颜色
                add(
                    OptionEntity(
                        8,
                        R.mipmap.jo_icon_op_color,
                        ""
                    )
                )

                //设置链接
                add(
                    OptionEntity(
                        14,
                        R.drawable.ic_link,
                        ""
                    )
                )

            })
            it.onComplete()
        }


    /**
     * Ids in the non-color sub-lists do not repeat across helpers. They run 1 to 3 here, 4 to 7
     * for font, 8 to 10 for alignment and 11 to 12 for order, so no two of these sub-options share
     * an id.
     */
    private fun openTextStyleOption() = mutableListOf<OptionEntity>().apply {
        add(
            OptionEntity(
                1,
                R.mipmap.icon_b,
                ""
            )
        )
        add(
            OptionEntity(
                2,
                R.mipmap.icon_i,
                ""
            )
        )
        add(
            OptionEntity(
                3,
                R.mipmap.icon_u,
                ""
            )
        )
    }

    /**
     * The font-size entries pass 0 in place of a drawable resource and carry their label as text.
     * The icon lists pass an empty label instead.
     */
    private fun openTextFontOption() = mutableListOf<OptionEntity>().apply {
        add(
            OptionEntity(
                4,
                0,
                "小"
            )
        )
        add(
            OptionEntity(
                5,
                0,
                "标准"
            )
        )
        add(
            OptionEntity(
                6,
                0,
                "大"
            )
        )
        add(
            OptionEntity(
                7,
                0,
                "超大"
            )
        )

    }

    /**
     * These alignment ids are 8 to 10, which are not the toolbar's alignment ids 5 to 7. A value
     * taken from one list cannot be looked up in the other.
     */
    private fun openTextAlignOption() = mutableListOf<OptionEntity>().apply {
        add(
            OptionEntity(
                8,
                R.mipmap.jo_icon_op_align_left,
                ""
            )
        )
        add(
            OptionEntity(
                9,
                R.mipmap.jo_icon_op_align_center,
                ""
            )
        )
        add(
            OptionEntity(
                10,
                R.mipmap.jo_icon_op_align_right,
                ""
            )
        )
    }

    private fun openTextOrderOption() = mutableListOf<OptionEntity>().apply {
        add(
            OptionEntity(
                11,
                R.mipmap.jo_icon_op_orderly,
                ""
            )
        )
        add(
            OptionEntity(
                12,
                R.mipmap.jo_icon_op_unorderly,
                ""
            )
        )

    }

    /**
     * All ten color entries carry id 18, so the id cannot tell them apart. Four share the red
     * drawable and name and two share the orange ones, which leaves the hex string as the only
     * field that differs in every entry.
     */
    private fun openTextColorOption() = mutableListOf<OptionEntity>().apply {
        add(
            OptionEntity(
                18,
                R.drawable.circle_red,
                "red", "#ffffff"
            )
        )
        add(
            OptionEntity(
                18,
                R.drawable.circle_red,
                "red", "#111111"
            )
        )
        add(
            OptionEntity(
                18,
                R.drawable.circle_red,
                "red", "#999999"
            )
        )
        add(
            OptionEntity(
                18,
                R.drawable.circle_red,
                "red", "#f62525"
            )
        )
        add(
            OptionEntity(
                18,
                R.drawable.circle_blue,
                "blue", "#3896f8"
            )
        )
        add(
            OptionEntity(
                18,
                R.drawable.circle_violet,
                "violet", "#f8e71c"
            )
        )
        add(
            OptionEntity(
                18,
                R.drawable.circle_gray,
                "gray", "#7ed321"
            )
        )
        add(
            OptionEntity(
                18,
                R.drawable.circle_black,
                "black", "#9013fe"
            )
        )
        add(
            OptionEntity(
                18,
                R.drawable.circle_orange,
                "orange", "#ff7700"
            )
        )

        add(
            OptionEntity(
                18,
                R.drawable.circle_orange,
                "orange", "#50e3c2"
            )
        )
    }


}
