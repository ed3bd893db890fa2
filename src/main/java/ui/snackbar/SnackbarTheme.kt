/*
 * Holds the background, action colour, text style and dismiss-icon choice that SnackbarBuilder
 * applies to each snackbar it builds.
 */
package ui.snackbar

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes

import com.galdemex.base.ui.R

/**
* Theme definition for the [Snackbar].
 *
*/
data class SnackbarTheme(
    @ColorRes val backgroundTint: Int = R.color.purple_50,
    @ColorRes val actionTextColor: Int = R.color.pink_50,
    @StyleRes val textAppearance: Int = R.style.GaldemexSnackBar_TextView,
    val showDismissIcon: Boolean = true
) {
    /**
     * Prints the raw integer resource ids, not the resolved colours or styles.
     */
    override fun toString(): String =
        "GaldemexSnackbarTheme(backgroundTint=" + backgroundTint + ", actionTextColor=" + actionTextColor +
            ", textAppearance=" + textAppearance + ", showDismissIcon=" + showDismissIcon + ")"
}
