/*
 * Builds an interactive demo page in which list controls edit local Compose state and one cover
 * preview, the last item in the list, is redrawn from that state. Toggle rows write their state
 * directly. Rows with meta text only set openDialog, and the when block after the list shows the
 * matching dialog, which writes its result back and clears openDialog to close itself. The two
 * multi-select dialogs change the selection live on each checkbox tap and put back the set they
 * opened with on Cancel. Cover turns the state into the design system's cover component, working
 * out a download state from the Downloading status and the slider.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import app.icons2.Pause
import app.icons2.Play
import com.galdemex.base.designsystem.components.images.CoverWithDownloadAndStatus
import com.galdemex.base.designsystem.components.images.DownloadIcon
import com.galdemex.base.designsystem.components.button.ButtonHolder
import com.galdemex.base.designsystem.components.lists.ListItemHolder
import com.galdemex.base.designsystem.components.modals.dialogs.ConfirmationDialog
import com.galdemex.base.designsystem.components.modals.dialogs.SimpleDialog
import com.galdemex.base.designsystem.components.util.createSampleCover
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.AspectRatio
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.models.download.DownloadState
import icons.AllIcons
import icons2.Regular
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import app.selectioncontrol.holder.CheckboxHolder
import app.ui.toggle.MetaTextListItem
import app.ui.toggle.ToggleListItem

/**
 * Every control's value is a remembered local owned by this page, while modifier and listState
 * come from the caller so the scroll position can be held outside.
 */
@Composable
@Suppress("LongMethod")
internal fun CoverDemoPage(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
) {
    val coverSizes = GaldemexThemeTokens.dimensions.coverSize

    var isPlaying by remember { mutableStateOf(false) }
    var showShadow by remember { mutableStateOf(true) }
    var showPlayButton by remember { mutableStateOf(false) }
    // Read by Cover: Error passes no cover entity and Loading turns on the placeholder, while any
    // other value shows the cover as is.
    var loadingState by remember { mutableStateOf(ItemLoadState.Default) }
    // The first size defined by the theme is the initial cover size
    var coverSize by remember { mutableStateOf(coverSizes.values().entries.first().key) }
    var aspectRatio by remember { mutableStateOf(AspectRatio.Squared) }
    // Starts empty and stays an ImmutableSet because BookFormatDialog and Cover both take that
    // type.
    var formats by remember { mutableStateOf(persistentSetOf<ConsumableFormat>().toImmutableSet()) }
    var isSelected by remember { mutableStateOf(false) }
    // Downloading adds the progress slider rows, and Locked or GeoRestricted turn off the cover's
    // enabled flag.
    var specialStatuses by remember { mutableStateOf(emptySet<ContentStatus>()) }
    // Fraction set by the Slider, 0 to 1 with its default range; 0 counts as queued once
    // Downloading is selected.
    var downloadProgress by remember { mutableStateOf(0f) }
    var isClickable by remember { mutableStateOf(false) }
    var showStatusLabels by remember { mutableStateOf(false) }
    // Remembered once from the starting aspect ratio, so the aspect ratio dialog must rebuild it;
    // changing aspectRatio alone would leave the old cover.
    var coverEntity by remember { mutableStateOf(createSampleCover(aspectRatio)) }
    // Null means no dialog is shown, and one value at a time means at most one dialog is open.
    var openDialog by remember { mutableStateOf<DemoDialog?>(null) }

    LazyColumn(
        modifier = modifier,
        state = listState,
    ) {
        item {
            ToggleListItem(
                title = "Playing",
                checked = isPlaying,
                onCheckedChange = { isPlaying = it },
            )
        }
        item {
            ToggleListItem(
                title = "Shadow",
                checked = showShadow,
                onCheckedChange = { showShadow = it },
            )
        }
        item {
            ToggleListItem(
                title = "Play button",
                checked = showPlayButton,
                onCheckedChange = { showPlayButton = it },
            )
        }
        // Tapping opens a picker instead of changing the value in place; the picker's onSelect
        // sets the value.
        item {
            MetaTextListItem(
                title = "Loading state",
                metaText = loadingState.name,
                onClick = {
                    openDialog = DemoDialog.LoadingStateDialog
                },
            )
        }
        // Names are joined with the default ", " separator, so an empty set shows empty meta text.
        item {
            MetaTextListItem(
                title = "Format badges",
                metaText = formats.joinToString { it.name },
                onClick = {
                    openDialog = DemoDialog.FormatBadges
                },
            )
        }
        item {
            ToggleListItem(
                title = "Selected",
                checked = isSelected,
                onCheckedChange = { isSelected = it },
            )
        }
        item {
            MetaTextListItem(
                title = "Special statuses",
                metaText = specialStatuses.joinToString { it.name },
                onClick = {
                    openDialog = DemoDialog.SpecialStatus
                },
            )
        }
        item {
            MetaTextListItem(
                title = "Aspect ratio",
                metaText = aspectRatio.name,
                onClick = {
                    openDialog = DemoDialog.AspectRatioDialog
                },
            )
        }

        // Worked out again on each recomposition of the list, so the slider and percent rows
        // appear and disappear as Downloading is ticked or cleared.
        val isDownloading = specialStatuses.contains(ContentStatus.Downloading)
        if (isDownloading) {
            item {
                Slider(
                    value = downloadProgress,
                    onValueChange = { downloadProgress = it },
                    enabled = isDownloading,
                )
            }
            item {
                // The percent is cut off, not rounded: 0.456 becomes 45.6 and then 45%.
                Text(
                    text = "Download progress: ${(downloadProgress * 100).toInt()}%",
                )
            }
        }

        item {
            // One toggle per theme size, all in a single list item, working like radio buttons:
            // the callback ignores the new checked value and always picks this size, so switching
            // off the current size leaves it chosen.
            GaldemexThemeTokens.dimensions.coverSize.values().keys.forEach { size ->
                ToggleListItem(
                    title = "Cover size $size",
                    checked = coverSize == size,
                    onCheckedChange = { coverSize = size },
                )
            }
        }
        // The subtitle previews the text Cover shows as its description when this toggle is on.
        item {
            ToggleListItem(
                title = "Status labels",
                subtitle = specialStatuses.joinToString { it.name },
                checked = showStatusLabels,
                onCheckedChange = { showStatusLabels = it },
            )
        }
        item {
            ToggleListItem(
                title = "Clickable",
                checked = isClickable,
                onCheckedChange = { isClickable = it },
            )
        }
        item {
            Cover(
                isSelected = isSelected,
                specialStatuses = specialStatuses,
                downloadProgress = downloadProgress,
                coverSize = coverSize,
                formats = formats,
                isPlaying = isPlaying,
                showPlayButton = showPlayButton,
                coverEntity = coverEntity,
                itemLoadState = loadingState,
                showShadow = showShadow,
                showStatusLabels = showStatusLabels,
                isClickable = isClickable,
            )
        }
    }

    // Composed after the LazyColumn, so a dialog is never a list item and scrolling the list does
    // not remove it.
    when (openDialog) {
        DemoDialog.LoadingStateDialog -> LoadingStateDialog(
            onSelect = { selectedLoadingState ->
                loadingState = selectedLoadingState
                openDialog = null
            },
        )

        // Inside the lambda, aspectRatio reads the state just written, so the new sample cover
        // uses the chosen ratio.
        DemoDialog.AspectRatioDialog -> AspectRatioDialog(
            onSelect = { selectedAspectRatio ->
                aspectRatio = selectedAspectRatio
                openDialog = null
                coverEntity = createSampleCover(aspectRatio)
            },
        )

        DemoDialog.FormatBadges -> BookFormatDialog(
            selection = formats,
            onCheckedChange = { format, isChecked ->
                formats = if (isChecked) {
                    // A new set is built on each change so the state gets a new value, instead of
                    // changing the set it already holds.
                    formats.toMutableSet().apply { add(format) }.toImmutableSet()
                } else {
                    formats.toMutableSet().apply { remove(format) }.toImmutableSet()
                }
            },
            onApply = {
                openDialog = null
            },
            onCancel = { initialSelection ->
                formats = initialSelection
                openDialog = null
            },
        )

        DemoDialog.SpecialStatus -> SpecialStatusDialog(
            selection = specialStatuses,
            onCheckedChange = { status, isChecked ->
                specialStatuses = if (isChecked) {
                    // Same copy-and-replace as for formats; the result is a MutableSet stored
                    // through the read-only Set type.
                    specialStatuses.toMutableSet().apply { add(status) }
                } else {
                    specialStatuses.toMutableSet().apply { remove(status) }
                }
            },
            onApply = {
                openDialog = null
            },
            onCancel = { initialSelection ->
                specialStatuses = initialSelection
                openDialog = null
            },
        )

        // No dialog is open, so nothing is drawn.
        null -> Unit
    }
}

/**
 * One row per AspectRatio value; it has no cancel action, so it closes only when onSelect clears
 * openDialog.
 */
@Composable
private fun AspectRatioDialog(
    onSelect: (AspectRatio) -> Unit,
) {
    SimpleDialog(
        title = "Choose an aspect ratio",
        content = AspectRatio.values().map { aspectRatio ->
            ListItemHolder(
                title = aspectRatio.name,
                onClick = { onSelect(aspectRatio) },
            )
        }.toImmutableList(),
    )
}

@Composable
private fun LoadingStateDialog(
    onSelect: (ItemLoadState) -> Unit,
) {
    SimpleDialog(
        title = "Choose a loading state",
        content = ItemLoadState.values().map { loadingState ->
            ListItemHolder(
                title = loadingState.name,
                onClick = { onSelect(loadingState) },
            )
        }.toImmutableList(),
    )
}

@Composable
private fun BookFormatDialog(
    selection: ImmutableSet<ConsumableFormat>,
    onCheckedChange: (ConsumableFormat, Boolean) -> Unit,
    onApply: () -> Unit,
    onCancel: (ImmutableSet<ConsumableFormat>) -> Unit,
) {
    // Kept so that cancelling restores the selection the dialog was opened with
    val initialSelection = remember { selection }
    // Each checkbox reads the selection passed in, which the page updates on every tap, so the
    // ticks follow each change while the dialog stays open.
    val items = ConsumableFormat.values().map { format ->
        ListItemHolder(
            title = format.name,
            endDetail = CheckboxHolder(
                selection.contains(format),
                { isChecked -> onCheckedChange(format, isChecked) },
            ),
        )
    }.toImmutableList()
    // Apply only closes, because each change was already applied; Cancel hands back the remembered
    // starting set, which undoes everything done in this dialog.
    ConfirmationDialog(
        actions = persistentListOf(
            ButtonHolder("Apply", onApply),
            ButtonHolder("Cancel", { onCancel(initialSelection) }),
        ),
        title = "Choose which badges to show",
        content = items,
    )
}

@Composable
private fun SpecialStatusDialog(
    selection: Set<ContentStatus>,
    onCheckedChange: (ContentStatus, Boolean) -> Unit,
    onApply: () -> Unit,
    onCancel: (Set<ContentStatus>) -> Unit,
) {
    // Kept so that cancelling restores the selection the dialog was opened with
    val initialSelection = remember { selection }
    // Same live-update pattern as BookFormatDialog, over every ContentStatus value.
    val items = ContentStatus.values().map { status ->
        ListItemHolder(
            title = status.name,
            endDetail = CheckboxHolder(
                selection.contains(status),
                { isChecked -> onCheckedChange(status, isChecked) },
            ),
        )
    }.toImmutableList()
    ConfirmationDialog(
        actions = persistentListOf(
            ButtonHolder("Apply", onApply),
            ButtonHolder("Cancel", { onCancel(initialSelection) }),
        ),
        title = "Choose special statuses",
        description = "Books can have special statuses like locked or geoRestricted. This will show a badge on the book cover",
        content = items,
    )
}

/**
 * The preview the page's controls feed: the design system's cover with its download state, a
 * placeholder while loading or after an error, the disabled overlay for locked or geo-restricted
 * books and a play or pause icon on top when the play button is shown.
 */
@Composable
private fun Cover(
    isSelected: Boolean,
    specialStatuses: Set<ContentStatus>,
    downloadProgress: Float,
    coverSize: Dp,
    formats: ImmutableSet<ConsumableFormat>,
    isPlaying: Boolean,
    showPlayButton: Boolean,
    coverEntity: CoverEntity,
    itemLoadState: ItemLoadState,
    showShadow: Boolean,
    showStatusLabels: Boolean,
    isClickable: Boolean,
) {
    // Branch order matters: without Downloading the result is NOT_DOWNLOADED whatever the
    // progress; with it, 1.0 gives DOWNLOADED, 0.3 gives DOWNLOADING and 0 gives QUEUED.
    val downloadState = when {
        ContentStatus.Downloading !in specialStatuses -> DownloadState.NOT_DOWNLOADED
        downloadProgress >= 1f -> DownloadState.DOWNLOADED
        downloadProgress > 0f -> DownloadState.DOWNLOADING
        else -> DownloadState.QUEUED
    }
    // Box centers its children, so the play icon drawn after the cover sits in its middle.
    Box(contentAlignment = Alignment.Center) {
        // Status labels are the joined status names or null when hidden, clickable gives an empty
        // onClick and otherwise null, and selection is shown with the theme's disabled cover
        // overlay colour.
        CoverWithDownloadAndStatus(
            coverEntity = if (itemLoadState == ItemLoadState.Error) null else coverEntity,
            description = if (showStatusLabels) specialStatuses.joinToString { it.name } else null,
            size = coverSize,
            formats = formats,
            modifier = if (showShadow) {
                Modifier.shadow(GaldemexThemeTokens.dimensions.XS)
            } else {
                Modifier
            },
            onClick = if (isClickable) ({}) else null,
            overlay = if (isSelected) GaldemexThemeTokens.colors.cover.overlay.disabled else null,
            showPlaceholder = itemLoadState == ItemLoadState.Loading,
            enabled = ContentStatus.Locked !in specialStatuses &&
                ContentStatus.GeoRestricted !in specialStatuses,
            downloadStateContent = { params ->
                if (downloadState != DownloadState.NOT_DOWNLOADED) {
                    // Progress goes in as a whole percent, cut off the same way as the page's
                    // label, and the icon is only drawn for states other than NOT_DOWNLOADED.
                    DownloadIcon(
                        state = downloadState,
                        progress = (downloadProgress * 100).toInt(),
                        modifier = params.progressIndicatorModifier,
                    )
                }
            },
        )
        // Drawn after the cover in the same Box, so it appears on top; its content description
        // follows the same isPlaying choice as the icon.
        if (showPlayButton) {
            Icon(
                imageVector = if (isPlaying) AllIcons.Regular.Pause else AllIcons.Regular.Play,
                contentDescription = if (isPlaying) "Pause" else "Play",
            )
        }
    }
}
