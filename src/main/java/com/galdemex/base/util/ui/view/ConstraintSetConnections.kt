package com.galdemex.base.util.ui.view

import androidx.constraintlayout.widget.c_2

/**
 * Sets the margins of all four edges of the given view; anchors are start (6), end (7), top (3) and bottom (4).
 */
fun c_2.connectEdges(
    viewId: Int,
    startMargin: Int = 0,
    topMargin: Int = 0,
    endMargin: Int = 0,
    bottomMargin: Int = 0
) {
    // Arguments come as start, top, end, bottom, but each margin still goes to its own anchor.
    F(viewId, 6, startMargin)
    F(viewId, 7, endMargin)
    F(viewId, 3, topMargin)
    F(viewId, 4, bottomMargin)
}
