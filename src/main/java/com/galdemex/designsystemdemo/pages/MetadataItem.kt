package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import toggle.toggleListItem

/**
 * Links the metadata frame toggle to its Boolean state.
 */
class MetadataItem(private val state: MutableState<Boolean>) {

    @Composable
    fun LazyItemScope.MetadataItemContent() {

        val isChecked = isSpecialStatusVisible(state)

        toggleListItem(
            text = "Show metadata frame",
            isChecked = isChecked,
            onToggle = remember(state) { MetadataToggleListener(state)::onMetadataToggle },
        )
    }

    /**
     * Each toggle change is written through setBadgesVisible.
     */
    class MetadataToggleListener(private val state: MutableState<Boolean>) {
        fun onMetadataToggle(isChecked: Boolean) {
            setBadgesVisible(state, isChecked)
        }
    }
}
