/*
 * Shows a titled sheet of ZalvaRexItem rows with an optional confirmation dialog on top. The
 * view-model overload collects zalvaRexItems and draws nothing until the first value arrives. It
 * then passes the title, items and dialog metadata to the stateless overload, and routes dialog
 * button taps to onDialogButtonClicked. The stateless overload picks the container from the sheet
 * mode, fills it through zalvaRexItems, and adds the dialog after it. ZalvaRexSheetContent wraps
 * the stateless form and never shows a dialog.
 */
package com.galdemex.zalvarex.views

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import bottomsheet.BottomSheetScaffold
import bottomsheet.ModalBottomSheet
import com.galdemex.base.designsystem.components.button.ButtonHolder
import com.galdemex.base.designsystem.components.modals.dialogs.ConfirmationDialog
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.dialog.DialogButton
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.zalvarex.viewmodels.ZalvaRexMenuViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.norraren.ZalvaRexItem as ToolBubbleItemViewState

@Composable
fun ZalvaRexSheet(
    sheetMode: ZalvaRexSheetMode,
    viewModel: ZalvaRexMenuViewModel,
    modifier: Modifier = Modifier,
    skipPartiallyExpanded: Boolean = false,
    onDismiss: () -> Unit = {},
    onItemClicked: (ToolBubbleItemViewState) -> Unit,
) {
    // With initial = null, the first composition shows nothing until the flow emits.
    val viewState by viewModel.zalvaRexItems.collectAsState(initial = null)
    // The state destructures positionally into title, items, event and dialog metadata, so its
    // component order must stay in this order.
    viewState?.let { (title, items, _, dialogMetadata) ->
        ZalvaRexSheet(
            sheetMode = sheetMode,
            title = title,
            items = items,
            modifier = modifier,
            skipPartiallyExpanded = skipPartiallyExpanded,
            dialogMetadata = dialogMetadata,
            onDismiss = onDismiss,
            onButtonClicked = { dialogButton, key ->
                viewModel.onDialogButtonClicked(dialogButton, key)
            },
            onItemClicked = onItemClicked,
        )
    }
}

/**
 * Besides mode, title and items, only onItemClicked is required. The defaults mean no dialog and
 * handlers that do nothing.
 */
@Composable
fun ZalvaRexSheet(
    sheetMode: ZalvaRexSheetMode,
    title: String,
    items: ImmutableList<ToolBubbleItemViewState>,
    modifier: Modifier = Modifier,
    skipPartiallyExpanded: Boolean = false,
    dialogMetadata: ConsumableEvent<DialogMetadata>? = null,
    onDismiss: () -> Unit = {},
    onButtonClicked: (DialogButton, String) -> Unit = { _, _ -> },
    onItemClicked: (ToolBubbleItemViewState) -> Unit,
) {
    // WithinFragment uses a scaffold with rounded top corners, Standalone a modal sheet; neither
    // reads skipPartiallyExpanded.
    when (sheetMode) {
        ZalvaRexSheetMode.WithinFragment -> {
            // The clip comes after the caller's modifier and rounds only the top two corners with
            // the theme's massive radius.
            BottomSheetScaffold(
                onCloseClicked = onDismiss,
                modifier =
                    modifier.clip(
                        RoundedCornerShape(
                            topStart = GaldemexThemeTokens.radius.massive,
                            topEnd = GaldemexThemeTokens.radius.massive,
                        ),
                    ),
                title = title,
            ) {
                zalvaRexItems(items, onItemClicked)
            }
        }

        ZalvaRexSheetMode.Standalone -> {
            // isVisible is fixed at true, so the sheet shows whenever this branch composes. Hiding
            // it depends on the caller dropping it from composition after onDismiss.
            ModalBottomSheet(
                modifier = modifier,
                isVisible = true,
                onDismiss = onDismiss,
                title = title,
            ) {
                zalvaRexItems(items, onItemClicked)
            }
        }
    }

    // The dialog is composed after the sheet in both modes, and null metadata means no dialog.
    dialogMetadata?.let {
        ZalvaRexConfirmationDialog(
            dialogMetadata = it,
            onButtonClicked = onButtonClicked,
        )
    }
}

@Composable
private fun ZalvaRexConfirmationDialog(
    dialogMetadata: ConsumableEvent<DialogMetadata>,
    onButtonClicked: (DialogButton, responseKey: String) -> Unit,
) {
    // An event that is already consumed shows no dialog, so handled metadata does not reopen it.
    if (dialogMetadata.isConsumed()) return
    val dialogData = dialogMetadata.peekContent()

    // Each entry in buttons becomes one action, in order. A click reports that button and the
    // response key, with a null key passed on as an empty string.
    ConfirmationDialog(
        title = dialogData.title.resolveWith(LocalContext.current),
        description = dialogData.msg.resolveWith(LocalContext.current),
        actions =
            dialogData.buttons
                .map { button ->
                    ButtonHolder(
                        text = button.buttonText.resolveWith(LocalContext.current),
                        onClick = {
                            onButtonClicked(button, dialogData.dialogResponseKey.orEmpty())
                        },
                    )
                }.toImmutableList(),
    )
}

/**
 * A sheet of ready-made rows under a header, such as the contributors of a book; a tap hands the
 * row back.
 */
@Composable
fun ZalvaRexSheetContent(
    sheetMode: ZalvaRexSheetMode,
    header: String,
    deepLinks: ImmutableList<ToolBubbleItemViewState>,
    onClickClose: () -> Unit,
    onNavigateTo: (ToolBubbleItemViewState) -> Unit,
) {
    // Takes the stateless defaults: no dialog, no button handler, and skipPartiallyExpanded false.
    ZalvaRexSheet(
        sheetMode = sheetMode,
        title = header,
        items = deepLinks,
        onDismiss = onClickClose,
        onItemClicked = onNavigateTo,
    )
}
