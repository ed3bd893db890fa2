/*
 * Shows the design-system SnackbarHost above the navigation bar, driven by the fragment's compose
 * snackbar state.
 */
package com.galdemex.evroren.storytelui.player

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdemex.base.designsystem.components.snackbar.SnackbarHost

internal class SnackbarContent(
    private val fragment: PlayerFragment,
) {
    @Composable
    fun composeSnackbar() {
        // With no state available nothing is composed; a later recomposition shows the host once
        // the state is set.
        val state = fragment.composeState ?: return
        SnackbarHost(
            modifier = Modifier.navigationBarsPadding(),
            snackbarHostState = state,
        )
    }
}
