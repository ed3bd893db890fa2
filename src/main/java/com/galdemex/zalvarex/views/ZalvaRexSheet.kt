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
import viewstate.ToolBubbleItemViewState

@Composable
fun ZalvaRexSheet(
    sheetMode: ZalvaRexSheetMode,
    viewModel: ZalvaRexMenuViewModel,
    modifier: Modifier = Modifier,
    skipPartiallyExpanded: Boolean = false,
    onDismiss: () -> Unit = {},
    onItemClicked: (ToolBubbleItemViewState) -> Unit,
) {
    // With the null initial value, nothing is composed until the view model's first emission
    // arrives.
    val viewState by viewModel.zalvaRexItems.collectAsState(initial = null)
    // The state destructures positionally into title, items and dialog metadata, so its component
    // order must stay in this order.
    viewState?.let { (title, items, dialogMetadata) ->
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
    // WithinFragment uses a scaffold with rounded top corners and never reads
    // skipPartiallyExpanded. Standalone passes it to a modal sheet.
    when (sheetMode) {
        ZalvaRexSheetMode.WithinFragment -> {
            BottomSheetScaffold(
                onDismissRequest = onDismiss,
                modifier =
                    modifier.clip(
                        RoundedCornerShape(
                            topStart = GaldemexThemeTokens.radius.value,
                            topEnd = GaldemexThemeTokens.radius.value,
                        ),
                    ),
                title = title,
            ) {
                zalvaRexItems(items, onItemClicked)
            }
        }

        ZalvaRexSheetMode.Standalone -> {
            ModalBottomSheet(
                modifier = modifier,
                skipPartiallyExpanded = skipPartiallyExpanded,
                onDismissRequest = onDismiss,
                title = title,
            ) {
                zalvaRexItems(items, onItemClicked)
            }
        }
    }

    // A null dialogMetadata shows no dialog. Otherwise the dialog is composed next to either sheet
    // mode.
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
    // A consumed event shows nothing. This function only peeks the content and never consumes the
    // event, so the dialog keeps appearing on recomposition until the event is consumed elsewhere.
    if (dialogMetadata.isConsumed) return
    val dialogData = dialogMetadata.peekContent()

    ConfirmationDialog(
        title = dialogData.title.resolve(LocalContext.current),
        text = dialogData.msg.resolve(LocalContext.current),
        buttonHolders =
            dialogData.buttons
                .map { button ->
                    ButtonHolder(
                        buttonText = button.buttonText.resolve(LocalContext.current),
                        buttonClickListener = {
                            onButtonClicked(button, dialogData.dialogResponseKey)
                        },
                    )
                }.toImmutableList(),
    )
}
