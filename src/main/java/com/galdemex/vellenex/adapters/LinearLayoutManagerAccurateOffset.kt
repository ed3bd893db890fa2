/*
 * Records each laid-out child's height after every layout pass and sums those heights to report a
 * vertical scroll offset, and lets callers switch vertical scrolling off. onLayoutCompleted fills
 * the height map that computeVerticalScrollOffset reads, so offsets only become accurate once
 * earlier rows have been laid out.
 */
package com.galdemex.vellenex.adapters

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager that reports an accurate vertical scroll offset by remembering the heights of laid out items
 */
internal class LinearLayoutManagerAccurateOffset(context: Context) : LinearLayoutManager(context) {

    /**
     * Keyed by adapter position; entries are overwritten on later layouts but never removed.
     */
    private val itemHeights = mutableMapOf<Int, Int>()
    private var verticalScrollEnabled = true

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) return 0
        val firstVisibleChildView = getChildAt(0) ?: return 0
        val firstVisiblePosition = getPosition(firstVisibleChildView)
        // The first child's y is zero or negative when it is partly scrolled off, so y = -30 gives
        // 30 hidden pixels.
        val heightOfInvisibleRows = -firstVisibleChildView.y.toInt()
        // Positions never measured count as 0. Example: heights 100 and 120 for positions 0 and 1,
        // first visible position 2 and y = -30 give 250.
        val itemHeightsBeforeFirstVisible = (0 until firstVisiblePosition)
            .map { itemHeights[it] ?: 0 }
            .sum()
        return heightOfInvisibleRows + itemHeightsBeforeFirstVisible
    }

    fun setVerticalScrollEnabled(verticalScrollEnabled: Boolean) {
        this.verticalScrollEnabled = verticalScrollEnabled
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        (0 until childCount).forEach {
            getChildAt(it)?.let { view ->
                itemHeights[getPosition(view)] = view.height
            }
        }
    }

    override fun canScrollVertically(): Boolean {
        // Returning false stops this manager from scrolling vertically.
        return verticalScrollEnabled
    }
}
