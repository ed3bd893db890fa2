/*
 * Renders the library's swipeable tabs of bookshelf lists with Compose, Paging and accompanist
 * pager and swipe-refresh. ListPager reports the current tab to MyLibraryDSViewModel, then gives
 * each page its own BookshelfData and paging items and passes them to TabContent. TabContent
 * stacks a pull-to-refresh list with a full-screen error or empty prompt, a scroll-to-top effect
 * and the sort sheet. The list shows either a spinner or a LazyColumn with a load-state row, a
 * sorted-by or download header, and one row per paged item. A row may be preceded by a group
 * header when its sort key changes. Every part reads the same BookshelfData flows: loadState,
 * bookshelfState and emptyState.
 */
package com.galdemex.mylibrary.storytelui.compose

import sizing.adaptiveSpacing
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.google.accompanist.pager.ExperimentalPagerApi
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerDefaults
import com.google.accompanist.pager.PagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.galdemex.base.designsystem.components.button.Button
import com.galdemex.base.designsystem.components.button.ButtonVariant
import com.galdemex.base.designsystem.components.button.IconButtonHolder
import com.galdemex.base.designsystem.components.lists.ListItem as DesignSystemListItem
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.ui.R
import com.galdemex.base.uicomponents.lists.NavigationList
import com.galdemex.mylibrary.BookshelfData
import com.galdemex.mylibrary.BookshelfViewState
import com.galdemex.mylibrary.ConsumableInListUiModel
import com.galdemex.mylibrary.DownloadSizeAndCountOfConsumables
import com.galdemex.mylibrary.EmptyState
import com.galdemex.mylibrary.EmptyStateAction
import com.galdemex.mylibrary.MyLibraryDSViewModel
import com.galdemex.navigation.DeepLinkNavigator
import navigation.mylibrary.ActionHandler as MyLibraryEmptyStateNavigation
import promptmessage.PromptMessage
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import icons.AllIcons
import icons2.Regular
import app.icons2.ArrowUpArrowDown
import app.icons2.Books
import app.icons2.Offline
import app.icons2.TriangleExclamation
import bookshelf2.BookshelfLoadState
import mylibrary.LibraryUiFilter
import timber.log.Timber

/**
 * Full-screen empty prompt with the books icon, a title, a description and an optional button,
 * centred inside EmptyScreenBox.
 */
@Composable
fun EmptyState(
    emptyState: EmptyState,
    viewModel: MyLibraryDSViewModel,
    bottomSpacing: Dp? = null,
    myLibraryEmptyStateNavigation: MyLibraryEmptyStateNavigation,
) {
    // Without a first message nothing is drawn at all, not even the box.
    emptyState.messageOne ?: return

    val scrollState = rememberScrollState()
    EmptyScreenBox {
        // With reverseScrolling the scroll origin is the bottom edge, so when space is short the
        // end of the content, including the button and trailing spacer, is what shows first.
        Column(
            modifier = Modifier.verticalScroll(scrollState, reverseScrolling = true),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val icon = AllIcons.Regular.Books
            val emptyStateMessageOne =
                emptyState.messageOne?.stringResId?.let { stringResource(it) }
            // The description falls back to an empty string, while the title may stay null if
            // messageOne has no string resource.
            val emptyStateMessageTwo =
                emptyState.messageTwo?.stringResId?.let { stringResource(it) } ?: ""
            // The button is a label and click-handler pair, and only two actions produce it, each
            // only when buttonMessage is set. Every other action, or a missing buttonMessage,
            // leaves the prompt without a button.
            val button = when (emptyState.action) {
                EmptyStateAction.OPEN_INSPIRATION_PAGE -> {
                    emptyState.buttonMessage?.let { buttonMessage ->
                        Pair(
                            stringResource(buttonMessage.stringResId),
                            { myLibraryEmptyStateNavigation.handle() }
                        )
                    }
                }

                // This action clears the kids-books exclusion by passing false, which widens the
                // current tab's results.
                EmptyStateAction.SHOW_ALL_TITLES -> {
                    emptyState.buttonMessage?.let { buttonMessage ->
                        Pair(
                            stringResource(buttonMessage.stringResId),
                            { viewModel.setExcludeKidsBooksFilter(false) }
                        )
                    }
                }

                else -> null
            }
            PromptMessage(
                image = icon,
                description = emptyStateMessageTwo,
                title = emptyStateMessageOne,
                primaryButton = button
            )
            // The spacer is added only when the caller passes a height. TabContent passes the
            // large spacing token.
            if (bottomSpacing != null) {
                Spacer(Modifier.height(bottomSpacing))
            }
        }
    }
}

/**
 * Shared frame for the empty and error prompts: fills the space it is given, pads by the adaptive
 * large spacing and centres its content.
 */
@Composable
private fun EmptyScreenBox(content: @Composable BoxScope.() -> Unit) =
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(GaldemexThemeTokens.spaces.large.adaptiveSpacing()),
        contentAlignment = Alignment.Center,
        content = content
    )

/**
 * Full-screen error prompt. It shows the offline icon for network errors and the warning icon
 * otherwise, and adds a retry button only when the caller supplies one.
 */
@Composable
fun ErrorState(
    loadState: BookshelfLoadState,
    retry: Pair<String, () -> Unit>? = null,
) {
    // Non-error states compose nothing, so callers may invoke this without checking first.
    if (loadState.isNotError()) return

    val scrollState = rememberScrollState()
    EmptyScreenBox {
        Column(
            modifier = Modifier.verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val icon = if (loadState.isNetworkError()) {
                AllIcons.Regular.Offline
            } else {
                AllIcons.Regular.TriangleExclamation
            }
            // The state's label becomes the prompt title and its name becomes the description. A
            // missing name gives an empty description.
            val title: String? = loadState.label
            val subtitle: String? = loadState.name
            PromptMessage(
                image = icon,
                description = subtitle ?: "",
                title = title,
                primaryButton = retry
            )
        }
    }
}

/**
 * Inline error row drawn inside the list rather than over the whole screen. It holds a message and
 * a text retry button.
 */
@Composable
private fun DisplayListErrorState(
    modifier: Modifier = Modifier,
    loadState: BookshelfLoadState,
    retry: Pair<String, () -> Unit>,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(GaldemexThemeTokens.spaces.medium),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Errors show their name; non-error states that carry a message show their label. A
            // null value prints as empty text rather than hiding the row.
            if (loadState.isError() || loadState.hasMessage()) {
                val errorMessageText =
                    if (loadState.isError()) loadState.name ?: "" else loadState.label ?: ""
                Text(
                    text = errorMessageText,
                    color = GaldemexThemeTokens.colors.content.neutral.secondary,
                    textAlign = TextAlign.Center,
                    style = GaldemexThemeTokens.typography.bodySmall
                )
            }
            // The retry pair's first value is the button text and the second is its click action.
            // The button appears only when the state allows a retry, even though a retry pair is
            // always passed in.
            if (loadState.canRetry()) {
                Button(
                    onClick = retry.second,
                    text = retry.first,
                    variant = ButtonVariant.TextPrimary,
                )
            }
        }
    }
}

/**
 * Centred spinner spanning the full width, used while a tab has no items yet.
 */
@Composable
private fun PageLoadingIndicator() = Box(
    modifier = Modifier.fillMaxWidth(),
    contentAlignment = Alignment.Center
) {
    CircularProgressIndicator()
}

/**
 * Single-line header with the download description, ellipsised when it overflows. The top padding
 * adapts, while the bottom padding stays fixed.
 */
@Composable
internal fun DownloadTabHeader(downloadSizeAndCount: DownloadSizeAndCountOfConsumables) {
    Text(
        text = downloadSizeAndCount.description,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GaldemexThemeTokens.spaces.medium,
                end = GaldemexThemeTokens.spaces.medium,
                top = GaldemexThemeTokens.spaces.small.adaptiveSpacing(),
                bottom = GaldemexThemeTokens.spaces.small
            ),
        color = GaldemexThemeTokens.colors.content.neutral.primary,
        overflow = TextOverflow.Ellipsis,
        style = GaldemexThemeTokens.typography.labelSmall
    )
}

/**
 * Adds one lazy row per paging slot to the given scope. Keys come from the consumable id, so
 * Compose can keep each row's state when items shift.
 */
private fun ListItem(
    viewState: BookshelfViewState,
    lazyListScope: LazyListScope,
    pagingItems: LazyPagingItems<ConsumableInListUiModel>,
    clickArgs: ListItemClickArgs,
    onConsumableClicked: (DeepLinkNavigator, Consumable, ExploreAnalytics) -> Unit,
    onDownloadClicked: (Consumable) -> Unit,
) {
    lazyListScope.items(
        count = pagingItems.itemCount,
        key = pagingItems.itemKey { it.consumableInList.consumable.id }
    ) { index ->
        val item = pagingItems[index]
        val entity = item?.uiModel
        // Slots whose item or UI model is not loaded yet render nothing, including no group
        // header.
        if (item != null && entity != null) {
            GroupHeader(
                viewState,
                index,
                pagingItems,
                item
            )
            val metaData = entity.labels
            // A click forwards the navigator, the consumable and analytics whose bookPosition is
            // the list index; for example, the third row reports position 2. The download callback
            // receives the same consumable.
            NavigationList(
                entity,
                { clickArgs.onMenuClicked(entity) },
                { navigator ->
                    onConsumableClicked(navigator, entity.consumableMetadata.consumable, item.createExploreAnalytics().copy(bookPosition = index))
                },
                null,
                { onDownloadClicked(entity.consumableMetadata.consumable) },
                false,
                false,
                true,
                true,
                0,
                true,
                metaData,
            )
        }
    }
}

/**
 * Tab pager: each page index maps to one LibraryUiFilter in tabs, so the pager count must equal
 * tabs.size.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalSnapperApi::class)
@Composable
fun ListPager(
    pagerState: PagerState,
    tabs: ImmutableList<LibraryUiFilter>,
    viewModel: MyLibraryDSViewModel,
    myLibraryEmptyStateNavigation: MyLibraryEmptyStateNavigation,
    onDownloadClicked: (Consumable) -> Unit,
) {
    // This runs during every composition of ListPager rather than in an effect, so the view model
    // hears about the current tab on every recomposition. The -1 guard keeps tabs from being
    // indexed with -1.
    if (pagerState.currentPage != -1) {
        viewModel.onBookshelfStatusFilterSelected(tabs[pagerState.currentPage])
    }
    val navController = LocalNavController.current
    HorizontalPager(
        count = tabs.size,
        modifier = Modifier.fillMaxSize(),
        state = pagerState,
        flingBehavior = rememberFlingBehaviorMultiplier(
            1.8f,
            PagerDefaults.flingBehavior(state = pagerState)
        ),
    ) { pageIndex ->
        val myLibraryFilter = tabs[pageIndex].myLibraryFilter
        // Each page gets or creates the BookshelfData for its filter, so every tab keeps its own
        // paging flow, load state and view state.
        val bookshelfData = viewModel.getOrCreateBookshelfViewModel(myLibraryFilter)
        val pagingItems: LazyPagingItems<ConsumableInListUiModel> =
            bookshelfData.pagingDataFlow.collectAsLazyPagingItems()
        // Retries go to the page's onErrorRetry, and item clicks are routed through
        // DeepLinkNavigationLambda with the composition's nav controller.
        TabContent(
            bookshelfData,
            viewModel,
            pagingItems,
            tabName = myLibraryFilter.name,
            myLibraryEmptyStateNavigation,
            onRetry = bookshelfData::onErrorRetry,
            onConsumableClicked = DeepLinkNavigationLambda(viewModel, navController),
            onDownloadClicked = onDownloadClicked,
        )
    }
}

/**
 * Per-tab screen that composes the list, then a full-screen error or empty prompt when the list
 * has no items, the scroll-to-top handling and the sort sheet.
 */
@Composable
private fun TabContent(
    data: BookshelfData,
    viewModel: MyLibraryDSViewModel,
    pagingItems: LazyPagingItems<ConsumableInListUiModel>,
    tabName: String,
    myLibraryEmptyStateNavigation: MyLibraryEmptyStateNavigation,
    onRetry: () -> Unit,
    onConsumableClicked: (DeepLinkNavigator, Consumable, ExploreAnalytics) -> Unit,
    onDownloadClicked: (Consumable) -> Unit,
) {
    val loadState by data.loadState.collectAsState()
    val viewState by data.bookshelfState.collectAsState()
    val listState = rememberLazyListState()
    // The list is always composed. The prompts below are emitted after it rather than in its
    // place, so the list stays in the composition while they show.
    PullToRefreshList(data, tabName, listState, onRetry, onConsumableClicked, onDownloadClicked)
    val emptyState = data.emptyState.collectAsState().value

    // An empty list with a full-screen error wins over the empty prompt. The empty prompt appears
    // only with zero items, no full-screen error and a first message.
    if (pagingItems.itemCount == 0 && loadState?.isFullScreenError() == true) {
        loadState?.let { state ->
            errorStateWithRetry(state, data)
        }
    } else if (pagingItems.itemCount == 0 && emptyState.hasMessageOne()) {
        // Qualified, since the imported model class of the same name would otherwise win.
        com.galdemex.mylibrary.storytelui.compose.EmptyState(
            emptyState,
            viewModel,
            GaldemexThemeTokens.spaces.large,
            myLibraryEmptyStateNavigation,
        )
    }

    // Keying on the boolean restarts the effect whenever the flag flips. Only the true case
    // scrolls, and onScrolledToTop is called after the animated scroll finishes.
    LaunchedEffect(viewState.shouldScrollToTop()) {
        if (viewState.shouldScrollToTop()) {
            launch {
                listState.animateScrollToItem(0)
                data.onScrolledToTop()
            }
        }
    }
    // Sheet visibility comes from the view state, which showSortSheet in SortedBy changes.
    SortOptionsBottomSheet(
        isVisible = viewState.isSortSheetVisible(),
        bookshelfData = data,
        viewModel = viewModel,
    )
}

/**
 * Shows ErrorState with a "try again" button wired to onErrorRetry when the state allows a retry.
 * Otherwise the prompt has no button.
 */
@Composable
private fun errorStateWithRetry(state: BookshelfLoadState, data: BookshelfData) {
    ErrorState(
        state,
        if (state.canRetry()) {
            Pair(
                stringResource(R.string.try_again),
                { data.onErrorRetry() }
            )
        } else {
            null
        }
    )
}

/**
 * Sorted-by row. It renders nothing when no sort option is selected, and both the row and its
 * trailing icon open the sort sheet.
 */
@Composable
internal fun SortedBy(
    viewState: BookshelfViewState,
    data: BookshelfData,
) {
    // The option's own title string is formatted into the sorted-by string resource to build the
    // row title.
    viewState.sortOptionList.selectedOption?.let { sortFilterOption ->
        DesignSystemListItem(
            title = stringResource(
                id = R.string.mylibrary_sorted_by,
                stringResource(sortFilterOption.option.title)
            ),
            endDetail = IconButtonHolder(
                AllIcons.Regular.ArrowUpArrowDown,
                "",
                GaldemexThemeTokens.spaces.iconSizes.small,
                { data.showSortSheet() }
            ),
            contentDescription = stringResource(
                R.string.bookshelf_sort_button_accessibility
            ),
            onClick = { data.showSortSheet() }
        )
    }
}

/**
 * Fades the inline error row in and out. It is visible only when displayLoadingIndicator is true
 * and the load state reports an empty state.
 */
@Composable
internal fun DisplayListState(
    displayLoadingIndicator: Boolean,
    loadState: BookshelfLoadState?,
    onRetry: () -> Unit,
) {
    AnimatedVisibility(
        visible = displayLoadingIndicator && loadState?.isEmptyState() == true,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Visibility already implies a non-null state, but the compiler cannot carry that into
        // this lambda, so the check is repeated.
        if (loadState != null) {
            DisplayListErrorState(
                loadState = loadState,
                retry = Pair(
                    stringResource(R.string.try_again),
                    { onRetry() }
                )
            )
        }
    }
}

/**
 * Wraps the list in swipe-to-refresh. The refresh indicator follows the loading flag, and pulling
 * down calls the same onRetry used by the error rows.
 */
@Composable
private fun PullToRefreshList(
    data: BookshelfData,
    tabName: String,
    listState: LazyListState,
    onRetry: () -> Unit,
    onConsumableClicked: (DeepLinkNavigator, Consumable, ExploreAnalytics) -> Unit,
    onDownloadClicked: (Consumable) -> Unit,
) {
    val loadState by data.loadState.collectAsState()
    val displayLoadingIndicator = loadState?.isLoading() == true
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = displayLoadingIndicator)
    // Debug log on every recomposition, naming the tab and whether loading is shown.
    Timber.d(
        "Recomposing pull to refresh on tab %s, displayLoadingIndicator: %s",
        tabName,
        displayLoadingIndicator
    )

    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = onRetry,
        indicator = { state, refreshTrigger ->
            SwipeRefreshIndicator(state, refreshTrigger)
        },
    ) {
        List(data, listState, onConsumableClicked, onRetry, onDownloadClicked)
    }
}

/**
 * Chooses between the full spinner and the lazy list, then fills the list with optional header
 * rows followed by the paged items.
 */
@Composable
private fun List(
    data: BookshelfData,
    listState: LazyListState,
    onConsumableClicked: (DeepLinkNavigator, Consumable, ExploreAnalytics) -> Unit,
    onRetry: () -> Unit,
    onDownloadClicked: (Consumable) -> Unit,
) {
    val viewState by data.bookshelfState.collectAsState()
    val loadState by data.loadState.collectAsState()
    val pagingItems = data.pagingDataFlow.collectAsLazyPagingItems()
    val navController = LocalNavController.current

    // The spinner replaces the list only while nothing has loaded and the state is unknown or
    // loading. A tab that already has items keeps them during a reload and relies on the swipe
    // indicator instead.
    if ((loadState == null || loadState?.isLoading() == true) && pagingItems.itemCount == 0) {
        PageLoadingIndicator()
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = if (pagingItems.itemCount > 0) listState else rememberLazyListState()
        ) {
            item {
                // Any non-null load state passes the first flag, so visibility here depends only
                // on whether the state is an empty state.
                DisplayListState(loadState != null, loadState, onRetry)
            }
            // The sorted-by row needs at least one item. Otherwise the download tab may show its
            // header, but only when size and count data exist, so a tab never shows both headers.
            if (viewState.shouldShowSortedBy() && pagingItems.itemCount > 0) {
                item {
                    SortedBy(viewState, data)
                }
            } else if (viewState.isDownloadTab()) {
                val downloadSizeAndCount = viewState.downloadSizeAndCountOfConsumables
                if (downloadSizeAndCount != null) {
                    item {
                        DownloadTabHeader(downloadSizeAndCount)
                    }
                }
            }
            ListItem(
                viewState,
                this,
                pagingItems,
                ListItemClickArgs(navController),
                onConsumableClicked,
                onDownloadClicked
            )
        }
    }
}

/**
 * Emits a header above an item when the active sort key differs from the previous item's, and
 * always above the first item. Only the first matching sort applies, checked in order: author,
 * title, narrator, latest changed, format.
 */
@Composable
private fun GroupHeader(
    viewState: BookshelfViewState,
    index: Int,
    listItems: LazyPagingItems<ConsumableInListUiModel>,
    item: ConsumableInListUiModel,
) {
    when {
        // Author and title keys are compared ignoring case, so "ann lee" followed by "Ann Lee"
        // shares one header.
        viewState.isAuthorSorted -> {
            if (index == 0) {
                GroupHeaderItem(text = item.authorName)
            } else if (index > 0) {
                // If the previous slot is still unloaded, the header is skipped.
                val previous = listItems[index - 1]?.authorName
                if (previous != null && !previous.equals(item.authorName, ignoreCase = true)) {
                    GroupHeaderItem(text = item.authorName)
                }
            }
        }

        viewState.isTitleSorted -> {
            if (index == 0) {
                GroupHeaderItem(text = item.bucketInitial)
            } else if (index > 0) {
                val previous = listItems[index - 1]?.bucketInitial
                if (previous != null && !previous.equals(item.bucketInitial, ignoreCase = true)) {
                    GroupHeaderItem(text = item.bucketInitial)
                }
            }
        }

        viewState.isNarratorSorted() -> {
            // Narrator, date and format keys are compared exactly. An unloaded previous slot gives
            // null, which counts as a change and produces a header.
            if (index == 0 || (index > 0 && listItems[index - 1]?.narratorName != item.narratorName)) {
                GroupHeaderItem(text = item.narratorName)
            }
        }

        viewState.isLatestChangedSorted -> {
            // Both dates are formatted with the current context and compared as strings, so items
            // whose formatted dates match fall under one header.
            if (index == 0 ||
                (index > 0 && listItems[index - 1]?.getFormattedDate(LocalContext.current) !=
                    item.getFormattedDate(LocalContext.current))
            ) {
                GroupHeaderItem(text = item.getFormattedDate(LocalContext.current))
            }
        }

        viewState.isFormatSorted() -> {
            if (index == 0 || (index > 0 && listItems[index - 1]?.formatName != item.formatName)) {
                GroupHeaderItem(text = item.formatName)
            }
        }

        else -> Unit
    }
}

/**
 * Group header text, with medium padding on the sides and top and extra-small padding below so it
 * sits close to its group.
 */
@Composable
private fun GroupHeaderItem(text: String) {
    Text(
        text,
        modifier = Modifier.padding(
            start = GaldemexThemeTokens.spaces.medium,
            end = GaldemexThemeTokens.spaces.medium,
            top = GaldemexThemeTokens.spaces.medium,
            bottom = GaldemexThemeTokens.spaces.xSmall
        ),
        color = GaldemexThemeTokens.colors.content.neutral.primary,
        style = GaldemexThemeTokens.typography.bodySmall
    )
}
