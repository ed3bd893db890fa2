/*
 * Renders ZalvaRexItem states as lazy list rows. zalvaRexItems adds one lazy item per state, and
 * ZalvaRexItem draws each as a ListItem, or draws nothing when the state is hidden. Each tap hands
 * the tapped state back to the caller.
 */
package com.galdemex.zalvarex.views

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.galdemex.base.designsystem.components.lists.ListItem
import kotlinx.collections.immutable.ImmutableList
import app.norraren.ZalvaRexItem as ToolBubbleItemViewState

@Composable
fun ZalvaRexItem(
    viewState: ToolBubbleItemViewState,
    onClick: () -> Unit,
) {
    if (!viewState.isDisplayed) return

    ListItem(
        title = viewState.resolveText(LocalContext.current),
        startDetail = viewState.detailHolder,
        enabled = viewState.isEnabled,
        selected = viewState.isActivated,
        onClick = onClick,
    )
}

fun LazyListScope.zalvaRexItems(
    items: ImmutableList<ToolBubbleItemViewState>,
    onItemClicked: (ToolBubbleItemViewState) -> Unit,
) {
    items.forEach {
        // No key is given, so the lazy list tracks rows by position, and hidden rows still take a
        // slot.
        item { ZalvaRexItem(it, onClick = { onItemClicked(it) }) }
    }
}
