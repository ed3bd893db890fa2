/*
 * Tints a RatingBar's progress from a color resource.
 */
package app.bookutils

import android.content.res.ColorStateList
import android.widget.RatingBar
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun RatingBar.setProgressTint(@ColorRes color: Int) {
    // A single-color state list gives every state of the bar the same tint.
    val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    progressTintList = colorStateList
}
