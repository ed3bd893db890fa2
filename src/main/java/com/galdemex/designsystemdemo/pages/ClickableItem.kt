package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import toggle.toggleListItem

class ClickableItem(private val state: MutableState<Boolean>) {

    @Composable
    fun LazyItemScope.ClickableContent() {

        val isChecked = isLoadingEnabled(state)

        // The remember keyed on state hands toggleListItem the same callback on every
        // recomposition; a new one is made only when a different state object is passed in.
        toggleListItem(
            text = "Clickable",
            isChecked = isChecked,
            onToggle = remember(state) { ClickableToggleListener(state)::onToggle }
        )
    }

    class ClickableToggleListener(private val state: MutableState<Boolean>) {
        fun onToggle(isChecked: Boolean) {
            setClickable(state, isChecked)
        }
    }
}
