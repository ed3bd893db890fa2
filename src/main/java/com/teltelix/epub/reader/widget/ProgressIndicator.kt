package com.teltelix.epub.reader.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The reader's thin horizontal progress bar, tinted with the colour scheme's accent.
 */
class ProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal,
) : ProgressBar(context, attrs, defStyleAttr) {

    fun setProgressColor(color: Int) {
        progressTintList = ColorStateList.valueOf(color)
    }

    /** Shows a fraction (0..1) of the bar. */
    fun setProgress(fraction: Float) {
        progress = (fraction * max).toInt()
    }

    /** Vertical reading turns the bar on its side. */
    fun setIsHorizontal(isHorizontal: Boolean) {
        rotation = if (isHorizontal) 0f else 90f
    }
}
