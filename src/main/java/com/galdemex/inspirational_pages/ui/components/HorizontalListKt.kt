/*
 * Shows a titled block with a horizontally scrolling row of book items and decides what each click
 * does. HorizontalListBlock skips blocks with no books, applies the requested layout direction and
 * wraps HorizontalCoverList in a Block. It also adds an optional see-all action.
 * HorizontalCoverList lays out one HorizontalListItem per book in a LazyRow and passes each tapped
 * item back up. The block then builds per-item analytics with buildItemAnalytics and either
 * follows the item's deep link or, for continue-consume lists, reports the click and opens the
 * consumable. The LazyListState comes from the caller, so the row's scroll position lives outside
 * this composable.
 */
package com.galdemex.inspirational_pages.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavController
import com.galdemex.base.analytics.analyticsName
import com.galdemex.base.analytics.contentTypeOf
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.inspirational_pages.HorizontalBookItem
import com.galdemex.inspirational_pages.HorizontalContentBlock
import com.galdemex.inspirational_pages.network.HorizontalListType
import com.galdemex.navigation.navigateToDeepLink
import app.alrifen.toItemAnalytics
import consumable.navigation.ConsumableNavigator
import kotlinx.coroutines.launch

@Composable
private fun HorizontalCoverList(
    modifier: Modifier = Modifier,
    list: List<HorizontalBookItem>,
    type: HorizontalListType,
    onItemClick: (item: HorizontalBookItem) -> Unit,
    cachedScrollState: LazyListState
) {
    val contentPadding = PaddingValues(
        horizontal = GaldemexThemeTokens.spaces.medium
    )

    // Tall-card rows get the large gap between items, and every other list type gets the medium
    // gap.
    val itemSpacing =
        if (type == HorizontalListType.TALL_CARDS_LIST)
            GaldemexThemeTokens.spaces.large
        else
            GaldemexThemeTokens.spaces.medium

    LazyRow(
        modifier = modifier,
        state = cachedScrollState,
        contentPadding = contentPadding,
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null key, Compose keys items by position, so the caller's scroll state restores
        // to an index rather than to a particular book.
        items(
            count = list.size,
            key = null
        ) { index ->
            val item = list[index]
            // The rank is the zero-based index, so the first book gets rank 0.
            HorizontalListItem(
                item = item,
                horizontalListType = type,
                rank = index,
                onClick = { onItemClick(item) }
            )
        }
    }
}

@Composable
fun HorizontalListBlock(
    contentBlock: HorizontalContentBlock,
    onContentBlockClickedEvent: () -> Unit,
    onBookClickedEvent: (ExploreAnalytics, String) -> Unit,
    cachedScrollState: LazyListState,
    openConsumableDelegate: ConsumableNavigator,
    isRtl: Boolean = false,
    position: Int,
    navController: NavController,
) {
    // Returning here emits nothing at all, so a null or empty list shows neither the title nor the
    // row.
    if (contentBlock.bookList == null || contentBlock.bookList!!.isEmpty()) {
        return
    }

    val layoutDirection = if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr
    val coroutineScope = rememberCoroutineScope()
    // The override covers both the Block and the LazyRow inside it, so with isRtl true the row
    // starts from the right edge.
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        // takeIf turns the see-all lambda into null when the block's deeplink is empty, so Block
        // receives no see-all action in that case.
        Block(
            contentBlock.title,
            subtitle = contentBlock.subtitle,
            onSeeAllClick = {
                onContentBlockClickedEvent()
                navController.navigateToDeepLink(
                    deepLink = contentBlock.deeplink,
                    exploreAnalytics = toItemAnalytics(
                        contentBlock,
                        position
                    )
                )
            }.takeIf { contentBlock.deeplink.isNotEmpty() },
        ) {
            // The list is re-read with an empty-list fallback because the property is nullable.
            // The item's position is found with indexOf at click time, so duplicate equal entries
            // all report the first match's index, and an item no longer in the list reports -1.
            HorizontalCoverList(
                list = contentBlock.bookList ?: emptyList(),
                type = contentBlock.type,
                onItemClick = { item ->
                    val itemAnalytics = buildItemAnalytics(
                        item = item,
                        exploreAnalytics = toItemAnalytics(
                            contentBlock,
                            position
                        ),
                        position = (contentBlock.bookList ?: emptyList()).indexOf(item),
                        contentBlockType = contentBlock.type
                    )

                    when (contentBlock.type) {
                        // These three list types only navigate to the item's own deep link, using
                        // the item analytics built above.
                        HorizontalListType.REGULAR_LIST,
                        HorizontalListType.NUMBERED_TOP_LIST,
                        HorizontalListType.TALL_CARDS_LIST -> {
                            navController.navigateToDeepLink(
                                deepLink = item.deeplink,
                                exploreAnalytics = itemAnalytics
                            )
                        }

                        HorizontalListType.CONTINUE_CONSUME_LIST -> {
                            // The scope comes from rememberCoroutineScope, so this work is
                            // cancelled if the block leaves composition. The click is reported
                            // before the consumable is opened.
                            coroutineScope.launch {
                                // The content type is derived from a single check: true only when
                                // resultType is exactly "podcastEpisode", and false for any other
                                // value or null.
                                onBookClickedEvent(
                                    itemAnalytics,
                                    contentTypeOf(
                                        item.resultType == "podcastEpisode"
                                    ).analyticsName()
                                )

                                // A missing id is passed as an empty string. Without a bookmark the
                                // item's first format is opened, and without either DraroZo.UNDEFINED.
                                openConsumableDelegate.openConsumable(
                                    consumableIds = ConsumableIds(id = item.id ?: ""),
                                    type = item.latestBookmark?.format
                                        ?: item.draroZo?.firstOrNull() ?: DraroZo.UNDEFINED,
                                    navController = navController,
                                    exploreAnalytics = itemAnalytics,
                                    setBookAfterSubscriptionCheck = false,
                                )
                            }
                        }
                    }
                },
                cachedScrollState = cachedScrollState
            )
        }
    }
}

/**
 * Copies the block-level analytics and adds the item's legacy id, its position and its id, with an
 * empty string when the id is missing. For example, a TALL_CARDS_LIST item gets contentBlockType
 * "tall_card", and items from every other type get "horizontal_list". When no block analytics are
 * given, a default ExploreAnalytics is returned without any item fields.
 */
private fun buildItemAnalytics(
    item: HorizontalBookItem,
    exploreAnalytics: ExploreAnalytics?,
    position: Int,
    contentBlockType: HorizontalListType,
): ExploreAnalytics =
    exploreAnalytics?.copy(
        bookId = item.legacyId,
        bookPosition = position,
        consumableId = item.id ?: "",
        contentBlockType =
            if (
                contentBlockType == HorizontalListType.TALL_CARDS_LIST
            )
                "tall_card"
            else
                "horizontal_list"
    ) ?: ExploreAnalytics()
