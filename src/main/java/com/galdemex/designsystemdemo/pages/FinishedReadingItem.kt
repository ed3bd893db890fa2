/*
 * Renders a toggle row whose checked state mirrors the Boolean state passed in; flipping the
 * toggle writes the new value back through BooleanStateUpdater, which recomposes the row.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.toggle.ToggleListItem

internal class FinishedReadingItem(
    private val downloading: MutableState<Boolean>
) {
    @Composable
    fun renderItem(
       scope: LazyItemScope
    ) = ToggleListItem(
        title = "Finished reading it?",
        checked = downloading.value,
        onCheckedChange = BooleanStateUpdater(downloading)
    )
}
