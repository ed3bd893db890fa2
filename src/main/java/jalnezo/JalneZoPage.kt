/*
 * Builds a bottom sheet that shows bookshelf sync, cache, download and log data from a view
 * model's state as one scrolling list. The top-level composable collects JalneZoViewModel state
 * and hands the sheet's LazyListScope to a series of builder functions. Each builder appends items
 * in a fixed order: pending sync changes, bookshelf metadata, the epub count, download states
 * grouped by key, then log messages. The builders are plain functions that add items to the scope,
 * not composables. They share two extension helpers: displayHeader adds a pinned heading, and
 * displayMetadata adds a padded text row with an optional icon.
 */
package jalnezo

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import bottomsheet.ModalBottomSheet
import com.galdemex.base.designsystem.components.images.VectorIcon
import com.galdemex.base.designsystem.components.lists.ListItem
import com.galdemex.base.designsystem.components.snackbar.rememberSnackbarHostState
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.mylibrary.MyLibraryDSViewModel
import com.galdemex.mylibrary.log.JalneZoViewModel
import icons.AllIcons
import icons2.Regular
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import app.consumable.JalneZo
import app.bookshelf.ui.BookshelfMetadata
import app.bookshelf.ui.BookshelfSyncStatusUiModel
import app.bookshelf.ui.DownloadMetadata
import app.bookshelf.ui.DownloadStateUiModel
import app.icons2.BookBlank
import app.icons2.HeadphonesSimple

@Composable
fun JalneZoBottomSheetPage(
    modifier: Modifier = Modifier,
    myLibraryDSViewModel: MyLibraryDSViewModel,
    visible: Boolean,
) {
    // viewModel() takes the instance from the nearest ViewModelStoreOwner, so the same view model
    // and its state survive recomposition of this page.
    val viewModel: JalneZoViewModel = viewModel()
    // collectAsState turns the state flow into Compose state, so any new emission rebuilds the
    // sheet content with fresh values.
    val state by viewModel.state.collectAsState()
    val snackBarHostState = rememberSnackbarHostState()

    // Whether the sheet shows is decided only by the caller's visible flag. Dismissing it just
    // asks myLibraryDSViewModel to hide the log, so the caller must feed that back into visible
    // for the sheet to close.
    ModalBottomSheet(
        modifier = modifier,
        isVisible = visible,
        onDismiss = { myLibraryDSViewModel.setShowLog(false) },
        title = "Bookshelf metadata",
        snackbarHostState = snackBarHostState,
        content = {
            // The state is read when the list content is built, not captured up front
            ShowBookshelfSyncChanges(state.deltaSyncChanges, this)
            addBookshelfMetadata(state.bookshelfMetadata, this)
            addDownloadMetadata(state.downloadMetadata, this)
            ShowDownloadStates(state.downloadMetadata.consumableSections, this)
            addLogMessages(state.log, this)
        }
    )
}

@OptIn(ExperimentalFoundationApi::class)
fun addBookshelfMetadata(bookshelfMetadata: BookshelfMetadata, lazyListScope: LazyListScope) {

    // This row is added before the "Cache info" header, so in the list it appears inside the
    // pending sync section above it.
    lazyListScope.displayMetadata("resource version: " + bookshelfMetadata.resourceVersion)

    lazyListScope.displayHeader("Cache info")
    lazyListScope.displayMetadata(bookshelfMetadata.summaryText)

}

@OptIn(ExperimentalFoundationApi::class)
fun ShowBookshelfSyncChanges(
    bookshelfSyncStatusUiModel: BookshelfSyncStatusUiModel,
    lazyListScope: LazyListScope
) {
    lazyListScope.displayHeader("Pending bookshelf sync changes")
    // An empty change list gets a single placeholder row instead. The status summary below is
    // appended in both cases.
    if (bookshelfSyncStatusUiModel.deltaSyncChanges.isNotEmpty()) {
        bookshelfSyncStatusUiModel.deltaSyncChanges.forEach {
            lazyListScope.item {
                ListItem(
                    title = it.title,
                    extraLines = it.extraLines,
                )
            }
        }
    } else {
        lazyListScope.displayMetadata("No pending bookshelf actions")
    }
    lazyListScope.displayMetadata(bookshelfSyncStatusUiModel.statusSummary)
}

fun addDownloadMetadata(downloadMetadata: DownloadMetadata, lazyListScope: LazyListScope) {
    // No header is added here, so the epub count appears as one more row under "Cache info".
    lazyListScope.displayMetadata("Epubs on the device: " + downloadMetadata.countOfEpubsOnDevice)
}

@OptIn(ExperimentalFoundationApi::class)
fun ShowDownloadStates(downloadStates: ImmutableMap<String, List<DownloadStateUiModel>>, lazyListScope: LazyListScope) {
    // The "Download states" header is only added when there is at least one group, so an empty map
    // adds nothing to the list.
    if (downloadStates.isNotEmpty()) {
        lazyListScope.displayHeader("Download states")
    }

    // Each key becomes its own pinned subheading, styled one step smaller than displayHeader,
    // followed by that key's entries.
    for (magnitude in downloadStates.keys) {
        lazyListScope.stickyHeader {
            Text(
                text = magnitude,
                modifier = Modifier
                    .background(GaldemexThemeTokens.colors.secondary.background.muted)
                    .padding(start = GaldemexThemeTokens.spaces.medium, top = GaldemexThemeTokens.spaces.medium, end = GaldemexThemeTokens.spaces.medium, bottom = 0.dp),
                color = GaldemexThemeTokens.colors.secondary.text.strong,
                style = GaldemexThemeTokens.typography.subheading,
            )
        }
        // The key comes from the same map, so this lookup finds a list. The safe call only guards
        // the nullable return type of get.
        downloadStates[magnitude]?.forEach { downloadState ->
            // Audiobooks get a headphones icon, everything else a book icon
            val icon =
                if (downloadState.formatType.isAudioBook()) {
                    AllIcons.Regular.HeadphonesSimple
                } else {
                    AllIcons.Regular.BookBlank
                }
            lazyListScope.displayMetadata(downloadState.description, icon)
        }
    }
}

/**
 * An empty log adds no header and no rows, so the section disappears entirely.
 */
fun addLogMessages(logs: ImmutableList<JalneZo>, lazyListScope: LazyListScope) {
    if (logs.isNotEmpty()) {
        lazyListScope.displayHeader("Log messages")
        logs.forEach { logEntity ->
            lazyListScope.displayMetadata(logEntity.displayText)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.displayHeader(title: String) {
    // stickyHeader needs the ExperimentalFoundationApi opt-in. The heading stays pinned at the top
    // while its section scrolls, until the next sticky header pushes it out. The bottom padding of
    // zero keeps it tight to the first row.
    stickyHeader {
        Text(
            text = title,
            modifier = Modifier
                .background(GaldemexThemeTokens.colors.secondary.background.muted)
                .padding(
                    start = GaldemexThemeTokens.spaces.medium,
                    top = GaldemexThemeTokens.spaces.medium,
                    end = GaldemexThemeTokens.spaces.medium,
                    bottom = 0.dp,
                ),
            color = GaldemexThemeTokens.colors.secondary.text.strong,
            style = GaldemexThemeTokens.typography.heading,
        )
    }
}

/**
 * Each call adds exactly one list item. fillParentMaxWidth is available because the row sits
 * inside a LazyItemScope, and it makes the row span the list's width.
 */
fun LazyListScope.displayMetadata(title: String, icon: ImageVector? = null) {
    item {
        Row(
            modifier = Modifier
                .fillParentMaxWidth()
                .padding(
                    start = GaldemexThemeTokens.spaces.medium,
                    top = GaldemexThemeTokens.spaces.small,
                    end = GaldemexThemeTokens.spaces.medium,
                    bottom = GaldemexThemeTokens.spaces.small,
                ),
        ) {
            if (icon != null) {
                // The icon tint is provided only inside this block, so the text beside it keeps
                // its own color.
                CompositionLocalProvider(
                    LocalContentColor provides GaldemexThemeTokens.colors.iconTint
                ) {
                    VectorIcon(
                        icon,
                        modifier = Modifier
                            .padding(
                                end = GaldemexThemeTokens.spaces.medium,
                            )
                    )
                }
            }
            Text(
                text = title,
                color = GaldemexThemeTokens.colors.secondary.text.normal,
                style = GaldemexThemeTokens.typography.body,
            )
        }
    }
}
