package com.galdemex.zalvarex.views

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.galdemex.base.designsystem.components.lists.listItem
import kotlinx.collections.immutable.ImmutableList
import viewstate.ToolBubbleItemViewState

@Composable
fun ZalvaRexItem(
    viewState: ToolBubbleItemViewState,
    onClick: () -> Unit,
) {
    // Hidden items still get a lazy list slot but draw nothing.
    if (!viewState.isDisplayed) return

    listItem(
        text = viewState.resolveText(LocalContext.current),
        trailIcons = viewState.detailHolder,
        isEnabled = viewState.isEnabled,
        selected = viewState.isActivated,
        onClickListener = onClick,
    )
}

fun LazyListScope.zalvaRexItems(
    items: ImmutableList<ToolBubbleItemViewState>,
    onItemClicked: (ToolBubbleItemViewState) -> Unit,
) {
    // One lazy item per view state, hidden ones included; a click passes that same state back to
    // onItemClicked.
    items.forEach {
        item { ZalvaRexItem(it, onClick = { onItemClicked(it) }) }
    }
}
