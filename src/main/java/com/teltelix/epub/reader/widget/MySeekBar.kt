package com.teltelix.epub.reader.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The reader's seek bar: a plain seek bar, used for the page position and the font-size and
 * line-height settings.
 */
class MySeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle,
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /** Shows the position inside the current chapter when no page count for the book exists. */
    fun setPagesLeft(progress: Double, pageCount: Int) {
        max = pageCount
        setProgress(progress.toInt())
    }
}
