/*
 * Binds PuzzleThemeEntity items into rows that are all inflated from layout_item_puzzle_theme
 * through the single-type quick adapter base.
 */
package com.pritaren.photoarticle.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.entity.PuzzleThemeEntity

class PuzzleThemeAdapter : BaseQuickAdapter<PuzzleThemeEntity, BaseViewHolder>(R.layout.layout_item_puzzle_theme) {
    override fun convert(holder: BaseViewHolder, item: PuzzleThemeEntity) {
        TODO("Not yet implemented")
    }
}
