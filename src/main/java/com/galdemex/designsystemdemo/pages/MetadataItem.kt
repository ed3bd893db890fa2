/*
 * Shows a "Show metadata frame" toggle row bound to a shared Boolean state. The row reads
 * state.value, so it recomposes after each write, and the listener remembered per state object
 * writes each new checked value back.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.toggle.ToggleListItem

class MetadataItem(private val state: MutableState<Boolean>) {

    @Composable
    fun LazyItemScope.MetadataItemContent() {

        val isChecked = state.value

        ToggleListItem(
            title = "Show metadata frame",
            checked = isChecked,
            onCheckedChange = remember(state) { MetadataToggleListener(state)::onMetadataToggle },
        )
    }

    /**
     * Each toggle change is written into the state.
     */
    class MetadataToggleListener(private val state: MutableState<Boolean>) {
        fun onMetadataToggle(isChecked: Boolean) {
            state.value = isChecked
        }
    }
}
