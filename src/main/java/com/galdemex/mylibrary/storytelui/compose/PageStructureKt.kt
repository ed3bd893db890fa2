/*
 * Builds the bookshelf screen. It reads filters and UI state from a Hilt view model, creates a
 * pager that opens on the selected filter, and exposes the navigation controller to descendants
 * through a composition local. The navigation bar shows one tab per filter and, optionally, an
 * info action, while the scaffold body hosts the pager of lists. A bottom sheet driven by the same
 * view model is composed after the scaffold, outside the navigation-controller scope.
 */
package com.galdemex.mylibrary.storytelui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.ui.R
import com.galdemex.mylibrary.MyLibraryDSViewModel
import icons.AllIcons
import icons2.Regular
import app.icons2.CircleInfoIcon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import jalnezo.JalneZoBottomSheetPage
import mylibrary.LibraryUiFilter
import navigation.mylibrary.ActionHandler
import app.navigation.scaffold.NavigationBarHolder
import scaffold.Scaffold

/**
 * Static local: reading it without a provider throws, and a new provided value recomposes the
 * whole provided subtree.
 */
val LocalNavController: ProvidableCompositionLocal<NavController> =
    staticCompositionLocalOf { error("No NavController provided") }

@Composable
fun MyLibraryEntryPoint(
    navControllerProvider: ListItemClickArgs,
    myLibraryEmptyStateNavigation: ActionHandler,
    onDownloadClicked: (Consumable) -> Unit,
) {
    val viewModel: MyLibraryDSViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    val filters = viewModel.libraryFilters

    // With no filters nothing is drawn at all, not even the bottom sheet, and no pager state is
    // created.
    if (filters.isEmpty()) return

    // Falls back to the first page when no filter is selected. For example, selections [false,
    // true, false] give page 1, and all false gives 0.
    val initialFilterIndex = filters.indexOfFirst { it.isSelected }.takeIf { it != -1 } ?: 0

    // The initial page is applied only when the pager state is first created, so later selection
    // changes do not move the pager.
    val pagerState = rememberPagerState(initialPage = initialFilterIndex)
    ProvideNavController(navControllerProvider) {

        // The action list depends on showLogOptions. The content is assigned on each composition,
        // so the tabs follow the current filters and pager state.
        val navigationBarHolder = rememberNavigationBarHolder(viewModel, state.showLogOptions)
        navigationBarHolder.content = {
            Tabs(filters, pagerState)
        }
        Scaffold(navBarHolder = navigationBarHolder) {
            ListPager(
                pagerState,
                filters,
                viewModel,
                myLibraryEmptyStateNavigation,
                onDownloadClicked,
            )
        }
    }

    JalneZoBottomSheetPage(myLibraryDSViewModel = viewModel, visible = state.showLog)
}

@Composable
private fun ProvideNavController(
    navControllerProvider: ListItemClickArgs,
    content: @Composable () -> Unit,
) {
    // Only the navController carried by the args object is provided to the subtree.
    CompositionLocalProvider(LocalNavController provides navControllerProvider.navController, content = content)
}

@Composable
private fun Tabs(filters: ImmutableList<LibraryUiFilter>, pagerState: PagerState) {
    // Titles keep the filter order, so tab index equals pager page index.
    val titles = filters.map { stringResource(it.titleRes) }
    com.galdemex.base.designsystem.components.tabs.Tabs(pagerState, titles.toImmutableList())
}

@Composable
private fun rememberNavigationBarHolder(
    myLibraryDSViewModel: MyLibraryDSViewModel,
    showLogOptions: Boolean,
) = NavigationBarHolder(
    title = stringResource(id = R.string.mylibrary_my_bookshelf_title),
    actions =
        if (showLogOptions) {
            // The single action pairs the info icon with a click handler that opens the log sheet.
            // The handler is remembered per view model, so it keeps its identity across
            // recompositions.
            persistentListOf(
                StaticIconHolder(imageVector = AllIcons.Regular.CircleInfoIcon) to
                    remember(myLibraryDSViewModel) { { myLibraryDSViewModel.setShowLog(true) } },
            )
        } else {
            // No actions are shown when log options are disabled.
            persistentListOf()
        },
)
