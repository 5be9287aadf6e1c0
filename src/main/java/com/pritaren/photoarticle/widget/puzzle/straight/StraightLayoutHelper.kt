package com.pritaren.photoarticle.widget.puzzle.straight

import com.xiaopo.flying.puzzle.PuzzleLayout
import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * A collage of straight cuts: rows (top to bottom) of cells, each row split into equal columns.
 * cells[i] is the number of cells in row i.
 */
class StraightLayout(private val cells: IntArray, private val vertical: Boolean) : PuzzleLayout() {
    override fun layout() {
        val rowSize = 1f / cells.size
        cells.forEachIndexed { row, count ->
            val cellSize = 1f / count
            for (i in 0 until count) {
                if (vertical) {
                    addArea(row * rowSize, i * cellSize, (row + 1) * rowSize, (i + 1) * cellSize)
                } else {
                    addArea(i * cellSize, row * rowSize, (i + 1) * cellSize, (row + 1) * rowSize)
                }
            }
        }
    }
}

object StraightLayoutHelper {
    /**
     * Every straight layout for pieceCount pieces (at least 2): all rows, all columns, and the
     * near-square grid in both orientations when it differs from those.
     */
    fun getAllThemeLayout(pieceCount: Int): List<PuzzleLayout> {
        val count = maxOf(pieceCount, 2)
        val layouts = mutableListOf<PuzzleLayout>(
            StraightLayout(IntArray(count) { 1 }, false),
            StraightLayout(IntArray(count) { 1 }, true)
        )
        val columns = ceil(sqrt(count.toDouble())).toInt()
        val rows = ceil(count / columns.toDouble()).toInt()
        if (rows > 1 && columns > 1) {
            // The last row takes what is left, so 5 pieces give rows of 3 and 2.
            val grid = IntArray(rows) { if (it < rows - 1) columns else count - columns * (rows - 1) }
            layouts.add(StraightLayout(grid, false))
            layouts.add(StraightLayout(grid, true))
        }
        return layouts
    }
}
