/*
 * Demo page whose two buttons open a modal bottom sheet holding either a short or a long list. One
 * ContentLength state picks which sheet is visible. Each sheet's dismiss callback resets that
 * state to None, so at most one sheet is shown at a time.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import bottomsheet.ModalBottomSheet
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
fun BottomSheetDemoPage(modifier: Modifier = Modifier) {
    // A single value drives both sheets, so opening one always closes the other. It starts at
    // None, so no sheet shows on first composition.
    var sheetState : ContentLength by remember { mutableStateOf(ContentLength.None) }
    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(GaldemexThemeTokens.spaces.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Button(
                onClick = { sheetState = ContentLength.Short },
                variant = ButtonVariant.Primary,
                text = "Show a short sheet"
            )
            Button(
                onClick = { sheetState = ContentLength.Long },
                variant = ButtonVariant.Primary,
                text = "Show a full screen sheet"
            )
        }
    }
    
    // Visibility is derived by comparing against the state. Writing None on dismiss hides the
    // sheet on the next recomposition.
    ShortDemoBottomSheet(visible = sheetState == ContentLength.Short) {
        sheetState = ContentLength.None
    }
    LongDemoBottomSheet(visible = sheetState == ContentLength.Long) {
        sheetState = ContentLength.None
    }
}

@Composable
private fun ShortDemoBottomSheet(visible: Boolean, onDismiss: () -> Unit) {
    ModalBottomSheet(
        title = "Short list",
        isVisible = visible,
        onDismiss = onDismiss,
        content = {
            testList(4)
        }
    )
}

@Composable
private fun LongDemoBottomSheet(visible: Boolean, onDismiss: () -> Unit) {
    // This sheet has 100 rows against the short sheet's 4, so its content is far taller.
    ModalBottomSheet(
        title = "Long list",
        isVisible = visible,
        onDismiss = onDismiss,
        content = {
            testList(100)
        }
    )
}

/**
 * Emits count identical "test" rows into the sheet's lazy list. onClick defaults to a no-op, and
 * both callers rely on that default, so tapping a row does nothing.
 */
private fun LazyListScope.testList(
    count: Int,
    onClick: () -> Unit = {
    }
) = items(count) {
    ListItem(
        title = "test",
        onClick = onClick,
    )
}
