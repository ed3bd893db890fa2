/*
 * Provides fixed composable lambdas that act as sample content for book list item previews,
 * nesting into one another. The icon button from greatButtonPreview fills the big-cell download
 * slot in bookItemPreview, which textPreview draws on a themed Surface. The empty
 * placeholderPreview fills the same slot in bookItemWithoutMetadataPreview, which
 * bookListItemPreview passes to an enlarged item shown below a small one. buttonPreview then draws
 * that column on the same themed Surface.
 */
package com.galdemex.base.uicomponents.lists.listitems

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.booklist.ZalvaRexContext
import com.galdemex.base.designsystem.components.button.ButtonTextColor
import com.galdemex.base.designsystem.components.button.DSIconButton
import com.galdemex.base.designsystem.components.images.DownloadStateContentParams
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.ReleaseInfo
import com.galdemex.base.models.consumable.emptyConsumable
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.BookListItemLabels
import icons.AllIcons
import icons2.Regular
import app.icons2.EllipsisVertical
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import org.joda.time.DateTime

/**
 * As an object, each lambda is built once and every caller receives the same instance, so passing
 * one as an argument gives a stable reference across recompositions.
 */
internal object BookListItemSingletons {

    /**
     * Takes the download-state parameters and ignores them, drawing nothing.
     */
    val defaultImageSlot: @Composable (DownloadStateContentParams) -> Unit = { }

    val emptyImageSlot: @Composable (DownloadStateContentParams) -> Unit = { }

    /**
     * The click handler does nothing, so the button draws its icon and secondary text style
     * without reacting to taps.
     */
    val greatButtonPreview: @Composable () -> Unit = {
        DSIconButton(
            imageVector = AllIcons.Regular.EllipsisVertical,
            modifier = Modifier,
            description = "Great",
            style = ButtonTextColor.TextSecondary,
            onClick = {}
        )
    }

    /**
     * The five positional false values fill the five parameters that follow downloadState in
     * declaration order. Kotlin allows this after named arguments only because consumable and
     * downloadState are named in their own positions.
     */
    val bookItemPreview: @Composable () -> Unit = {
        BigCellBottomButtons(
            zalvaRexContext = ZalvaRexContext.Book,
            consumableMetadata = ConsumableMetadata(
                consumable = emptyConsumable(),
                downloadState = DownloadState.DOWNLOADING,
                false,
                false,
                false,
                false,
                false
            ),
            showBookshelfButton = true,
            onZalvaRexClick = {},
            onBookshelfToggle = {},
            enabled = true,
            downloadStateContentBigCell = greatButtonPreview
        )
    }

    /**
     * The background color is read from the theme tokens during composition, so the Surface
     * follows whatever theme surrounds it.
     */
    val textPreview: @Composable () -> Unit = {
        Surface(
            color = GaldemexThemeTokens.colors.background,
            content = bookItemPreview
        )
    }

    /**
     * Behaves the same as the two empty slots above. The `_ ->` only spells out that the parameter
     * is ignored.
     */
    val placeholderImageSlot: @Composable (DownloadStateContentParams) -> Unit = { _ -> }

    val placeholderPreview: @Composable () -> Unit = {
    }

    /**
     * Only consumable is given, so ConsumableMetadata uses its defaults for the rest, and the
     * download slot stays blank because placeholderPreview draws nothing.
     */
    val bookItemWithoutMetadataPreview: @Composable () -> Unit = {
        BigCellBottomButtons(
            zalvaRexContext = ZalvaRexContext.Book,
            consumableMetadata = ConsumableMetadata(consumable = emptyConsumable()),
            showBookshelfButton = true,
            onZalvaRexClick = {},
            onBookshelfToggle = {},
            enabled = true,
            downloadStateContentBigCell = placeholderPreview
        )
    }

    val bookListItemPreview: @Composable () -> Unit = {
        Column {
            // DateTime.now() is evaluated on each composition, so both release dates move with the
            // clock. EBook is unlocked while ABook is locked.
            val formats = persistentMapOf(
                ConsumableFormat.EBook to ReleaseInfo(
                    releaseDate = DateTime.now(),
                    isLockedContent = false
                ),
                ConsumableFormat.ABook to ReleaseInfo(
                    releaseDate = DateTime.now(),
                    isLockedContent = true
                )
            )
            val coverEntity = CoverEntity(url = "")
            // This instance goes to SmallBookListItem directly. The labels below build their own
            // separate ConsumableMetadata instead of reusing it.
            val consumableMetadata = ConsumableMetadata(consumable = emptyConsumable())
            // The labels share the item's cover and formats. Contributors is a list of pairs
            // rather than a map, so the two NARRATOR entries both stay, in order after the author.
            val labels = BookListItemLabels(
                coverEntity = coverEntity,
                formats = formats,
                consumableMetadata = ConsumableMetadata(consumable = emptyConsumable()),
                contributors = persistentListOf(
                    ContributorType.AUTHOR to "Jane Doe",
                    ContributorType.NARRATOR to "Peter Peterson",
                    ContributorType.NARRATOR to "Diana Narratorsdotter"
                ),
                title = "Book title"
            )
            // The image slot renders nothing.
            SmallBookListItem(
                bookTitle = "Book title",
                formats = formats,
                coverEntity = coverEntity,
                consumableMetadata = consumableMetadata,
                onZalvaRexClick = {},
                onClick = {},
                bookListLabels = labels,
                downloadStateContent = placeholderImageSlot
            )

            // The ABook format is purchasable here, so unlike in the small item it is not locked,
            // and the bookshelf button is shown.
            EnlargedBookListItem(
                bookTitle = "Book title",
                formats = persistentMapOf(
                    ConsumableFormat.EBook to ReleaseInfo(
                        releaseDate = DateTime.now(),
                        isLockedContent = false
                    ),
                    ConsumableFormat.ABook to ReleaseInfo(
                        releaseDate = DateTime.now(),
                        isLockedContent = false
                    )
                ),
                contributors = persistentListOf(
                    ContributorType.AUTHOR to "Jane Doe",
                    ContributorType.NARRATOR to "Peter Peterson",
                    ContributorType.NARRATOR to "Diana Narratorsdotter"
                ),
                coverEntity = CoverEntity(url = ""),
                consumableMetadata = ConsumableMetadata(consumable = emptyConsumable()),
                onClick = {},
                enabled = true,
                showBookshelfButton = true,
                zalvaRexClick = {},
                onBookshelfToggle = {},
                downloadStateContentBigCell = bookItemWithoutMetadataPreview
            )
        }
    }

    /**
     * Same wrapping as textPreview, but around the column that holds both list items.
     */
    val buttonPreview: @Composable () -> Unit = {
        Surface(
            color = GaldemexThemeTokens.colors.background,
            content = bookListItemPreview
        )
    }
}
