/*
 * Shows an "Is a collection" toggle row whose changes go through a remembered
 * CollectionToggleListener into two shared states. Switching the toggle on sets the flag first and
 * then removes ContentStatus.CustomContent from the special-status set. Switching it off changes
 * only the flag and leaves the set as it is.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.toggle.ToggleListItem

internal class CollectionItem(
    private val collectionState: MutableState<Boolean>,
    private val specialStatuses: MutableState<Set<ContentStatus>>
) {

    @Composable
    fun LazyItemScope.CollectionItemContent() {

        val isCollection = collectionState.value

        ToggleListItem(
            title = "Is a collection",
            checked = isCollection,
            onCheckedChange = remember(collectionState, specialStatuses) {
                CollectionToggleListener(
                    collectionState,
                    specialStatuses
                )::onCollectionToggle
            }
        )
    }

    class CollectionToggleListener(
        private val collectionState: MutableState<Boolean>,
        private val specialStatuses: MutableState<Set<ContentStatus>>
    ) {
        fun onCollectionToggle(isChecked: Boolean) {
            collectionState.value = isChecked
            if (isChecked) {
                // Editing a copy leaves the stored set untouched until the assignment below puts in
                // the new one.
                val newStatuses = specialStatuses.value.toMutableSet()
                // For example, {CustomContent, X} becomes {X}; if CustomContent is absent, remove
                // does nothing, but a new set is still assigned.
                newStatuses.remove(ContentStatus.CustomContent)
                specialStatuses.value = newStatuses
            }
        }
    }
}
