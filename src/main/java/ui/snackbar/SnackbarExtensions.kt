package ui.snackbar

import android.view.View

import com.google.android.material.snackbar.Snackbar

import dev.chrisbanes.insetter.applyInsetter

import bookimage.DpConverter

/**
 * 2dp converted to pixels once, when this file's top-level values are first initialised. Used as
 * vertical padding by SnackbarBuilder.
 */
val extraPadding = DpConverter.dpToPx(2F)

/**
 * Helper extension method [View.showSnackbar] to show a text based snackbar with default composition using [SnackbarBuilder]
 * theming provided by [SnackbarTheme]
 *
 * @param text the message to be displayed within the snackbar
 * @param theme styling information for the snackbar, by default a plain [SnackbarTheme].
 */
fun View.showSnackbar(
    text: String,
    theme: SnackbarTheme = SnackbarTheme()
) {
    val builder = SnackbarBuilder(this, text, Snackbar.LENGTH_SHORT, theme)
    val snackbar = builder.build()

    // A visible host anchors the snackbar above itself. A hidden one cannot serve as an anchor, so
    // the bottom insets keep the snackbar clear of the system bars.
    if (visibility == View.VISIBLE) {
        snackbar.setAnchorView(this)
    } else {
        // apply only the bottom window insets to the snackbar's view
        snackbar.view.applyInsetter { type(navigationBars = true) { padding(bottom = true) } }
    }

    snackbar.show()
}
