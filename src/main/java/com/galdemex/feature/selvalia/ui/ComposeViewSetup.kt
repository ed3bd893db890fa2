/*
 * Makes the given ComposeView visible and sets its themed content to the bottom sheet composable.
 */
package com.galdemex.feature.selvalia.ui

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.galdemex.base.designsystem.theme.setThemedContent

fun setupSelvaLiaView(container: ComposeView) {
    container.visibility = View.VISIBLE
    container.setThemedContent(content = SelvaLiaComposables.bottomSheetContent)
}
