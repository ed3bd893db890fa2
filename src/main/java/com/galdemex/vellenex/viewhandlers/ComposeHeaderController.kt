/*
 * Shows the shared loading placeholder in a ComposeView; construction sets the disposal strategy,
 * then each render call installs lambda2 as themed content.
 */
package com.galdemex.vellenex.viewhandlers

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.galdemex.base.designsystem.theme.setThemedContent

internal class ComposeHeaderController(
    private val composeView: ComposeView,
) {
    init {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }


    fun render() {
        composeView.setThemedContent(
            content = ComposableSingletons.lambda2,
        )
    }
}
