package com.galdemex.base.util.ui.view

import androidx.constraintlayout.widget.ConstraintSet

/**
 * Insets the given view inside its constraints on each side that has a value; a null side stays
 * as it is. A ConstraintSet holds no padding, so the inset is kept as that side's margin.
 */
fun ConstraintSet.setPadding(viewId: Int, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    start?.let { setMargin(viewId, ConstraintSet.START, it) }
    top?.let { setMargin(viewId, ConstraintSet.TOP, it) }
    end?.let { setMargin(viewId, ConstraintSet.END, it) }
    bottom?.let { setMargin(viewId, ConstraintSet.BOTTOM, it) }
}
