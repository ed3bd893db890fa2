package com.galdemex.base.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * Sets a toolbar composable, such as a NavigationBar, as this view's themed content.
 */
fun ComposeView.setUpToolBar(toolbar: @Composable () -> Unit) {
    setThemedContent(toolbar)
}
