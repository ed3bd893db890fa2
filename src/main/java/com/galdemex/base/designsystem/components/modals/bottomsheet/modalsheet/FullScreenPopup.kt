/*
 * Hosts composable content in a window-level PopupLayout tied to the calling composition: the
 * layout is built once, shown on entering composition and removed on leaving it.
 */
package com.galdemex.base.designsystem.components.modals.bottomsheet.modalsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalView
import java.util.UUID

/**
 * Shows [content] in a [PopupLayout] over the whole window; a back press calls [onDismiss].
 */
@Composable
fun FullScreenPopup(
    onDismiss: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val parentComposition = rememberCompositionContext()
    // The remembered layout captures its content lambda once; reading through this state makes it
    // always call the latest content.
    val currentContent by rememberUpdatedState(content)
    // rememberSaveable keeps the same id across configuration changes.
    val popupId = rememberSaveable { UUID.randomUUID() }
    val popupLayout = remember {
        PopupLayout(
            onDismissRequest = onDismiss,
            composeView = view,
            popupId = popupId,
        ).apply {
            setParentAndContent(parentComposition) { currentContent() }
        }
    }

    DisposableEffect(popupLayout) {
        popupLayout.popUp()
        onDispose { popupLayout.remove() }
    }

    SideEffect {
        // The layout was built with the first onDismiss, so every successful recomposition hands
        // it the current one.
        popupLayout.updateParameters(onDismiss)
    }
}
