package ui.bottomsheet

import android.content.DialogInterface
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galdemex.base.util.DeviceUtils

/**
 * Returns an insets listener that applies the top inset as the top margin of the view,
 * so that its content starts below that inset.
 */
fun edgeToEdgeListener(): OnApplyWindowInsetsListener = createInsetsListener()

/**
 * Sets the bottom sheet state (expanded or half expanded) for a [BottomSheetDialogFragment].
 *
 * If the fragment's dialog does not yet contain a bottom sheet behavior, the call is
 * safely ignored.
 */
fun BottomSheetDialogFragment.setBottomSheetState(view: View, expanded: Boolean) {
    // Nothing is posted when no behavior is found. Otherwise the state change runs later on the
    // view's message queue, not during this call.
    findBottomSheetBehavior()?.let { behavior ->
        view.post {
            if (expanded) expandBottomSheet(behavior) else collapseBottomSheet(behavior)
        }
    }
}

private fun expandBottomSheet(behavior: BottomSheetBehavior<View>) {
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
}

private fun collapseBottomSheet(behavior: BottomSheetBehavior<View>) {
    behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
}

/**
 * Null when there is no dialog or no design_bottom_sheet view. A non-null dialog of another type
 * throws ClassCastException.
 */
fun BottomSheetDialogFragment.findBottomSheetBehavior(): BottomSheetBehavior<View>? =
    (dialog as BottomSheetDialog?)
        ?.findViewById<View>(R.id.design_bottom_sheet)
        ?.let { BottomSheetBehavior.from(it) }

private fun createInsetsListener(): OnApplyWindowInsetsListener =
    OnApplyWindowInsetsListener { view, insets -> applyTopInset(view, insets) }

private fun applyTopInset(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    // Throws unless the view's parent gives it margin layout params.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    val statusBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
    // Only the top margin is replaced; the left, right and bottom margins keep their values.
    layoutParams.setMargins(
        layoutParams.leftMargin,
        statusBarsInsets.top,
        layoutParams.rightMargin,
        layoutParams.bottomMargin
    )
    // Reassigning the params makes the view apply the new margin.
    view.layoutParams = layoutParams
    // The insets are returned as received, so child views still get them.
    return insets
}

/**
 * Creates a custom [BottomSheetDialog] that can be displayed edge to edge.
 *
 * @param edgeToEdge - whether to set edge to edge and space the content to account for the status bar inset. This is useful when the content extends into the status bar area.
 * The status bar is then an empty space.
 * @param expand - whether to always expand the dialog; in landscape mode or on tablets it is expanded regardless.
 */
fun BottomSheetDialogFragment.getTranslucentBottomSheetDialog(
    edgeToEdge: Boolean = true,
    expand: Boolean = true
): BottomSheetDialog {
    // Overriding onAttachedToWindow means the window and the dialog's views exist when the
    // edge-to-edge settings are applied.
    val dialog = object : BottomSheetDialog(requireContext(), theme) {
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()

            if (edgeToEdge) {
                // Once the decor stops fitting system windows, content can draw behind the system
                // bars. The container's listener then adds back only the top spacing.
                window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }

                // Turning off fitsSystemWindows on the container and coordinator leaves the
                // listener's margin as the only inset handling.
                findViewById<View>(R.id.container)?.apply {
                    fitsSystemWindows = false
                    ViewCompat.setOnApplyWindowInsetsListener(this, edgeToEdgeListener())
                }

                findViewById<View>(R.id.coordinator)?.apply {
                    fitsSystemWindows = false
                }
            }
        }
    }

    // Sizing and expanding wait until the dialog is shown, when the sheet view can be found.
    dialog.setOnShowListener { di ->
        onTranslucentBottomSheetShow(dialog, expand, di)
    }

    return dialog
}

private fun BottomSheetDialogFragment.onTranslucentBottomSheetShow(
    dialog: BottomSheetDialog,
    expand: Boolean,
    di: DialogInterface,
) {
    val isLandscape =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val isTablet = DeviceUtils.isTablet(dialog.context)

    // Expands when asked to, and always in landscape or on tablets.
    if (expand || isLandscape || isTablet) {
        val bottomSheetInternal =
            (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Without the sheet view, the dialog keeps its default size and state.
        if (bottomSheetInternal != null) {
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            // On tablets the height is the smaller of the screen width and the tablet dimension;
            // elsewhere the sheet fills its parent.
            val height = if (isTablet) minOf(
                DeviceUtils.screenWidth(requireContext()),
                resources.getDimensionPixelSize(
                    com.galdemex.base.ui.R.dimen.bottom_sheet_expand_height_tablet
                )
            ) else ViewGroup.LayoutParams.MATCH_PARENT

            val width = if (isTablet) {
                resources.getDimensionPixelSize(com.galdemex.base.ui.R.dimen.bottom_sheet_width_tablet)
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
            setBottomSheetSize(bottomSheetInternal, height, width)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

private fun setBottomSheetSize(
    bottomSheetInternal: View,
    height: Int,
    width: Int,
) {
    // The sheet's existing params object is edited and then reassigned, so it must already be set.
    val layoutParams = bottomSheetInternal.layoutParams

    layoutParams.height = height
    // A MATCH_PARENT width leaves the current width untouched instead of setting it.
    if (width != ViewGroup.LayoutParams.MATCH_PARENT) {
        layoutParams.width = width
    }
    bottomSheetInternal.layoutParams = layoutParams
}
