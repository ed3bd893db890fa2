package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import listitems.toggleListItem

internal class FinishedReadingItem(
    private val downloading: MutableState<Boolean>
) {
    /**
     * The checked value and the change callback share one MutableState instance.
     */
    @Composable
    fun renderItem(
       scope: LazyItemScope
    ) = toggleListItem(
        headlineText = "Finished reading it?",
        checked = downloading.isDownloading(),
        onCheckedChange = BooleanStateUpdater(downloading)
    )
}
