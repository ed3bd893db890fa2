package bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.bottomsheet.getTranslucentBottomSheetDialog

/**
 * Builds the fragment's edge-to-edge bottom sheet dialog. [fitToContents] sizes the sheet to its
 * content; [enableFullScreenDragging] lets the sheet be dragged up to the top of the screen.
 */
fun createTranslucentBottomSheetDialog(
    fragment: BottomSheetDialogFragment,
    enableFullScreenDragging: Boolean = false,
    fitToContents: Boolean = false,
): BottomSheetDialog {
    val dialog = fragment.getTranslucentBottomSheetDialog()
    dialog.behavior.isFitToContents = fitToContents
    if (enableFullScreenDragging) {
        dialog.behavior.isDraggable = true
        dialog.behavior.expandedOffset = 0
    }
    return dialog
}
