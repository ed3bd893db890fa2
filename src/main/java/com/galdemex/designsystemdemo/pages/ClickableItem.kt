package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.toggle.ToggleListItem

class ClickableItem(private val state: MutableState<Boolean>) {

    @Composable
    fun LazyItemScope.ClickableContent() {

        val isChecked = state.value

        // The remember keyed on state hands ToggleListItem the same callback on every
        // recomposition; a new one is made only when a different state object is passed in.
        ToggleListItem(
            title = "Clickable",
            checked = isChecked,
            onCheckedChange = remember(state) { ClickableToggleListener(state)::onToggle }
        )
    }

    class ClickableToggleListener(private val state: MutableState<Boolean>) {
        fun onToggle(isChecked: Boolean) {
            state.value = isChecked
        }
    }
}
