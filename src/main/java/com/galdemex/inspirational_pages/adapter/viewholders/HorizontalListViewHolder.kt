/*
 * Renders one horizontal book row as a Compose RecyclerView item. bind records the block and
 * copies the scroll position the view model holds for it into a fresh LazyListState, which it
 * exposes through state. It then sets themed content that draws HorizontalListBlock with that
 * state, a forced layout direction and the row's adapter position.
 */
package com.galdemex.inspirational_pages.adapter.viewholders

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.inspirational_pages.HorizontalContentBlock
import com.galdemex.inspirational_pages.InspirationalPageViewModel
import com.galdemex.inspirational_pages.ui.components.HorizontalListBlock
import consumable.navigation.ConsumableNavigator

class HorizontalListViewHolder(
    val composeView: ComposeView,
    private val inspirationalPageViewModel: InspirationalPageViewModel,
    private val isRtl: Boolean,
    private val openConsumableDelegate: ConsumableNavigator
) : RecyclerView.ViewHolder(composeView) {

    init {
        // Keeps the composition alive while the row is detached and reattached during scrolling;
        // it is disposed only when the view tree's lifecycle owner is destroyed, not on each
        // window detach.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    // List state created by the latest bind
    var state: LazyListState? = null
        private set

    var contentBlock: HorizontalContentBlock? = null
        private set

    // Found by the row's first composition (the content reads it first), which runs when the row
    // enters the window; a rebind can recompose the row while it waits detached in the Recycler's
    // cache, outside any NavHost.
    private val navController by lazy { composeView.findNavController() }

    fun bind(
        contentBlock: HorizontalContentBlock,
        onContentBlockClickedEvent: () -> Unit,
        onBookClicked: (ExploreAnalytics, String) -> Unit,
    ) {
        this.contentBlock = contentBlock
        val scrollState = inspirationalPageViewModel.getScrollState(contentBlock)
        // A new state is made on each bind and seeded by value: a saved index 3 with offset 40
        // opens the list at item 3, scrolled 40 px.
        val listState = LazyListState(
            scrollState.firstVisibleItemIndex,
            scrollState.firstVisibleItemScrollOffset
        )
        state = listState
        composeView.setThemedContent {
            val navController = navController
            // A null or empty list still replaces the previous content, so the row is left blank
            // rather than showing the last bound block.
            if (!contentBlock.bookList.isNullOrEmpty()) {
                val layoutDirection =
                    if (isRtl) LayoutDirection.Rtl
                    else LayoutDirection.Ltr
                // Read during composition, so it is the position at that moment; it can be
                // RecyclerView.NO_POSITION (-1) while the holder has no adapter position.
                val pageIndex = bindingAdapterPosition

                // Direction comes from isRtl, not from the device locale, so the row's start side
                // follows the constructor flag.
                CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                    HorizontalListBlock(
                        contentBlock = contentBlock,
                        onContentBlockClickedEvent = onContentBlockClickedEvent,
                        onBookClickedEvent = { exploreAnalytics, contentType ->
                            onBookClicked(exploreAnalytics, contentType)
                        },
                        cachedScrollState = listState,
                        openConsumableDelegate = openConsumableDelegate,
                        isRtl = isRtl,
                        position = pageIndex,
                        navController = navController,
                    )
                }
            }
        }
    }
}
