package com.galdemex.base.designsystem.components.modals.bottomsheet.modalsheet

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding

/** Gives sheet content the scroll state that the sheet's swipe-to-dismiss also follows. */
interface ScrollStateHolder {
    val scrollState: ScrollState
}

internal class ScrollStateHolderImpl : ScrollStateHolder {
    override val scrollState: ScrollState = ScrollState(0)
}

/** The sheet spans the width and stops below the status bar. */
internal fun Modifier.sheetContainer(): Modifier = fillMaxWidth().statusBarsPadding()
