/*
 * Measures text bounds into the given Rect, passing the CharSequence directly on Q and later,
 * otherwise a String copy.
 */
package com.galdemex.base.util

import android.graphics.Paint
import android.graphics.Rect

fun Paint.getTextBoundsCompat(text: CharSequence, start: Int, end: Int, bounds: Rect) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        getTextBounds(text, start, end, bounds)
    } else {
        getTextBounds(text.toString(), start, end, bounds)
    }
}
