package com.galdemex.base.util.ui.view

import androidx.constraintlayout.widget.ConstraintSet

/**
 * Sets the start (left) and end (right) margins of the given view; top and bottom stay as they are.
 */
fun ConstraintSet.setMargins(viewId: Int, left: Int, right: Int) {
    setMargin(viewId, ConstraintSet.START, left)
    setMargin(viewId, ConstraintSet.END, right)
}
