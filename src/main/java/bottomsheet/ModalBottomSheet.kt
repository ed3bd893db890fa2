package bottomsheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.galdemex.base.designsystem.components.modals.bottomsheet.modalsheet.ModalSheet
import com.galdemex.base.designsystem.components.modals.bottomsheet.modalsheet.ModalSheetDefaults
import com.galdemex.base.designsystem.theme.AppTheme

/**
 * ModalBottomSheet is a container component used to display modal content in a panel.
 * This is a delegating component to [ModalSheet].
 *
 * @param isVisible controls the expanded state of the sheet.
 * @param onDismiss function that gets executed when the user clicks outside the panel.
 * @param title String to be drawn in the top/center of the sheet.
 * @param containerColor color of the sheet.
 * @param snackbarHostState State for Snackbar Host. This should only be provided to Sheet that needs support to display a Snackbar
 * @param content containing Lazy content to be displayed in the modal, built in a [LazyListScope].
 */
@Composable
fun ModalBottomSheet(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    title: String? = null,
    containerColor: Color = AppTheme.colors.surface.sheet.background,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    content: LazyListScope.() -> Unit
) {

    // onDismiss is shared by the scrim and the close button, so both ways of leaving report
    // through one callback. The modifier goes to the inner scaffold, not to ModalSheet itself.
    ModalSheet(
        visible = isVisible,
        onDismiss = onDismiss,
        shape = bottomSheetShape(),
        backgroundColor = containerColor,
        sheetContent = { isSheetVisible ->
            with(ModalSheetDefaults) {
                // Passing onDismiss here makes a tap on the dimmed area outside the panel dismiss
                // the sheet.
                Scrim(isSheetVisible, onDismiss, AppTheme.colors.surface.scrim)
            }
        },
        content = {
            BottomSheetScaffold(
                onCloseClicked = onDismiss,
                modifier = modifier,
                title = title,
                containerColor = containerColor,
                snackbarHostState = snackbarHostState,
                content = content
            )
        }
    )
}
