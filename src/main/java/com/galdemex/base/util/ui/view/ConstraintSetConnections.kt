package com.galdemex.base.util.ui.view

import androidx.constraintlayout.widget.ConstraintSet

/**
 * Sets the margins of all four edges of the given view; anchors are start (6), end (7), top (3) and bottom (4).
 */
fun ConstraintSet.connectEdges(
    viewId: Int,
    startMargin: Int = 0,
    topMargin: Int = 0,
    endMargin: Int = 0,
    bottomMargin: Int = 0
) {
    // Arguments come as start, top, end, bottom, but each margin still goes to its own anchor.
    setMargin(viewId, 6, startMargin)
    setMargin(viewId, 7, endMargin)
    setMargin(viewId, 3, topMargin)
    setMargin(viewId, 4, bottomMargin)
}
