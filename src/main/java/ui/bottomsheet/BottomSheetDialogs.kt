package ui.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Builds the fragment's bottom sheet dialog in its own theme. [cancelOnTouchOutside] lets a tap
 * outside the sheet dismiss it; [hasFixedHeight] opens the sheet fully expanded and skips the
 * collapsed state, so its height stays as laid out.
 */
fun BottomSheetDialogFragment.createBottomSheetDialog(
    cancelOnTouchOutside: Boolean = true,
    hasFixedHeight: Boolean = false,
): BottomSheetDialog {
    val dialog = BottomSheetDialog(requireContext(), theme)
    dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
    if (hasFixedHeight) {
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    return dialog
}
