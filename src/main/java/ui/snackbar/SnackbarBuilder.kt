package ui.snackbar

import android.os.Build
import android.view.View
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.galdemex.base.ui.R

/**
 * This class is responsible for building a [Snackbar].
 *
 * @param hostView the view to use as a host for the Snackbar.
 * @param message the message to be displayed within the Snackbar.
 * @param duration how long to display the Snackbar.
 * @param theme optional theme defining the look of the snackbar.
 * @param useThreeLines optional boolean flag for limiting content to 3 lines.
 * @param anchor optional view identity to set a relative position.
 */
class SnackbarBuilder(
    private val hostView: View,
    private val message: String,
    private val duration: Int,
    private val theme: SnackbarTheme = SnackbarTheme(),
    private val useThreeLines: Boolean = false,
    @IdRes private val anchor: Int = -1
) {
    /**
     * The button label and its click handler. Null means no button, and the theme decides whether
     * a close icon shows instead.
     */
    private var action: Pair<String, () -> Unit>? = null

    private var callback: Snackbar.Callback? = null

    /**
     * Sets the action for the snackbar.
     * @param action the text for the action/button within the snackbar and the callback invoked when it is clicked.
     */
    fun setAction(action: Pair<String, () -> Unit>?) {
        this.action = action
    }

    /**
     * Builds the snackbar from the current builder's [SnackbarTheme].
     */
    fun build(): Snackbar {
        val snackbar = Snackbar.make(hostView, message, duration)

        // -1 is the "no anchor" value and leaves the default position.
        if (anchor != -1) {
            snackbar.setAnchorView(anchor)
        }

        // Theme colours are resource ids, resolved here against the snackbar view's context.
        snackbar.setBackgroundTint(ContextCompat.getColor(snackbar.view.context, theme.backgroundTint))
        snackbar.setActionTextColor(ContextCompat.getColor(snackbar.view.context, theme.actionTextColor))

        snackbar
            .view
            .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            ?.apply {
                // The setTextAppearance(int) overload exists only from API 23 (M). Older devices
                // need the overload that takes a Context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(theme.textAppearance)
                } else {
                    setTextAppearance(context, theme.textAppearance)
                }
            }
        // Adds extraPadding on top of the existing top and bottom padding. For example, 8px of
        // padding becomes 8 plus 2dp converted to pixels.
        snackbar.view.setPadding(
            snackbar.view.paddingLeft,
            snackbar.view.paddingTop + extraPadding.toInt(),
            snackbar.view.paddingRight,
            snackbar.view.paddingBottom + extraPadding.toInt()
        )

        // A Snackbar holds one action, so an explicit action always replaces the dismiss icon,
        // even when the theme asks for it.
        if (action == null) {
            if (theme.showDismissIcon) {
                addDismissAction(snackbar)
            }
        } else {
            action?.let { (label, invokeAction) ->
                snackbar.setAction(label) { invokeAction() }
            }
        }

        callback?.let { snackbar.addCallback(it) }

        // Caps the message at three lines when the flag is set. Otherwise the Material default
        // applies.
        if (useThreeLines) {
            snackbar
                .view
                .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                ?.apply {
                    maxLines = 3
                }
        }

        return snackbar
    }

    private fun addDismissAction(snackbar: Snackbar) {
        // The label is a single space because Material hides the action view when its text is
        // empty. The text is cleared on the view below so only the close icon shows.
        snackbar.setAction(" ") { dismissSnackbar(snackbar) }
        snackbar.view.findViewById<TextView?>(com.google.android.material.R.id.snackbar_action)?.apply {
            text = ""
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_close_24dp, 0, 0, 0)
        }
    }

    companion object {
        private fun dismissSnackbar(snackbar: Snackbar) {
            snackbar.dismiss()
        }
    }
}
