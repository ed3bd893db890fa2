/*
 * Turns a loaded VelleNexEntity into the VelleNexViewState for the book details screen, and turns
 * a similar-books block into an inspirational-page content block. toBookDetailsState is the entry
 * point. It picks out the audiobook and ebook formats, groups contributors by role, and builds the
 * cover, duration, category and series entities. It derives a sample from the audiobook format,
 * then merges all of this with the caller's connectivity, download, bookshelf, load and
 * feature-flag inputs. The private helpers are stateless conversions that replace missing source
 * fields with null, empty strings, -1 ids or 0 orders.
 */
package app.bookdetails3

import app.bookdetails.BookAdditionalInfo
import app.bookdetails.VelleNexViewState
import app.bookdetails.LoadState2
import app.bookdetails.SampleEntity
import app.bookshelf3.BookshelfState
import app.consumable.item.BannerItem
import app.consumable.item.Category2
import app.consumable.item.ContributorRole
import app.consumable.item.HorizontalBookItem
import app.consumable.item.SeriesInfo
import app.consumable.item.SimilarBooksContentBlock
import app.consumable.item.toConsumable
import app.datetime.DateUtils2
import com.galdemex.base.models.ConsumableDuration
import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.bookdetails.DetailsType
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.syrafen.SeriesInfoDto
import com.galdemex.base.models.viewentities.BookFormatEntity
import com.galdemex.base.models.viewentities.CategoryEntity
import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.models.viewentities.SeriesInfoEntity
import com.galdemex.inspirational_pages.BannerContentBlockEntity
import com.galdemex.inspirational_pages.CardGridContentBlock
import com.galdemex.inspirational_pages.ContentBlock
import com.galdemex.inspirational_pages.HorizontalContentBlock
import com.galdemex.inspirational_pages.HorizontalBookItem as HorizontalListItem
import com.galdemex.inspirational_pages.ImmersiveHighlightedItem
import com.galdemex.inspirational_pages.OneHighlightedBook
import consumable.VelleNexEntity
import network.UrlProvider
import timber.log.Timber
import java.io.File
import java.text.DateFormat

/**
 * Copies each field in constructor order into the inspirational-pages BannerItem; both the
 * bannerCarousel and cardGrid branches of toInspirationalPage use this.
 */
private fun List<BannerItem>.toBannerItems(): List<com.galdemex.inspirational_pages.BannerItem> {
    return map {
        com.galdemex.inspirational_pages.BannerItem(
            it.imgUrl,
            it.title,
            it.listUrl,
            it.listIdentifier,
            it.hideTitle,
            it.deeplink
        )
    }
}

fun VelleNexEntity.toBookDetailsState(
    isConnectedToInternet: Boolean,
    downloadStates: List<ConsumableFormatDownloadState>,
    bookshelfState: BookshelfState,
    isMyLibraryOn: Boolean,
    isDeltaSyncEnabled: Boolean,
    downloadedCover: File?,
    isValraNixOn: Boolean,
    detailsLoadState: LoadState2,
): VelleNexViewState {
    // Either format may be null when the entity has no entry of that type; a missing or unreleased
    // audiobook format also means no sample is created further down.
    val audioBookFormat = findFormatEntity(DraroZo.AUDIO_BOOK)
    val ebookFormat = findFormatEntity(DraroZo.EBOOK)

    // Any exception thrown during conversion drops only the similar-books block rather than
    // failing the whole state. This includes DraroZo.valueOf rejecting an unknown format string in
    // toHorizontalListItems. An unrecognised display type yields null without an exception.
    val similarBooksPage = try {
        similarBooksContentBlock?.toInspirationalPage()
    } catch (e: Exception) {
        null
    }

    // Each role is filtered separately from the same contributor list, so a role with no
    // contributors gives an empty list, not null.
    val contributorEntities = toContributorEntities(
        ContributorRole.AUTHOR,
        ContributorType.AUTHOR
    )

    val narratorsEntities = toContributorEntities(
        ContributorRole.NARRATOR,
        ContributorType.NARRATOR
    )

    val hostsEntities = toContributorEntities(
        ContributorRole.HOST,
        ContributorType.HOST
    )

    val translatorsEntities =
        toContributorEntities(ContributorRole.TRANSLATOR, ContributorType.TRANSLATOR)
    val coverEntity = CoverEntity(
        cover.url,
        cover.width,
        cover.height,
        downloadedCover
    )
    // Duration is null only when neither hours nor minutes is positive: 0h 0m gives null, while 0h
    // 45m gives ConsumableDuration(0, 45).
    val duration = if (this.duration.hours <= 0 && this.duration.minutes <= 0) null else {
        ConsumableDuration(this.duration.hours, this.duration.minutes)
    }
    val categoryEntity = category.toCategoryEntity()
    val seriesInfoEntity = seriesInfo?.toSeriesInfoEntity()
    val playbackState = createPlaybackState(audioBookFormat)

    // Compares the raw type string with the enum constant's name, so only an exact, case-sensitive
    // match marks a podcast episode.
    val isPodcastEpisode = type == DetailsType.DETAILED_PODCAST_EPISODE.name
    val bookAdditionalInfo = BookAdditionalInfo(
        audioBookFormat,
        ebookFormat,
        translatorsEntities,
        originalTitle,
        isPodcastEpisode,
    )

    // Tags are always empty and the header animation is always enabled here. similarItemsDeepLink
    // is set only when the similar block became a HorizontalContentBlock; every other block type
    // leaves it null. deepLink is built from consumableId alone.
    return VelleNexViewState(
        consumableId = consumableId,
        bookId = bookId,
        title = title,
        description = description,
        authors = contributorEntities,
        narrators = narratorsEntities,
        hosts = hostsEntities,
        shareUrl = shareUrl,
        cover = coverEntity,
        bookShelfState = bookshelfState,
        downloadStates = downloadStates,
        audioBookFormat = audioBookFormat,
        eBookFormat = ebookFormat,
        isAbridged = isAbridged,
        consumableDuration = duration,
        language = language,
        category = categoryEntity,
        seriesInfo = seriesInfoEntity,
        isValraNixOn = isValraNixOn,
        sampleEntity = playbackState,
        additionalInfo = bookAdditionalInfo,
        isHeaderAnimationEnabled = true,
        similarBooksContentBlock = similarBooksPage,
        tags = emptyList(),
        isConnectedToInternet = isConnectedToInternet,
        similarItemsDeepLink = (similarBooksPage as? HorizontalContentBlock)?.deeplink,
        isMyLibraryOn = isMyLibraryOn,
        isDeltaSyncEnabled = isDeltaSyncEnabled,
        kidsBook = kidsBook,
        deepLink = "galdemex://book-details-page/book-details/consumables/$consumableId",
        similarItemsPageDeepLink = similarItemsPageDeepLink,
        detailsLoadState = detailsLoadState,
        isPodcastEpisode = isPodcastEpisode,
    )
}

/**
 * Uses the first format whose type equals the DraroZo's dbName and returns null when there is
 * none, so later formats of the same type are ignored.
 */
private fun VelleNexEntity.findFormatEntity(type: DraroZo): BookFormatEntity? {
    val format =
        formats.firstOrNull { it.type == type.dbName() } ?: return null

    // Looks the format up again by id in the same list; this is the first entry with that id, and
    // it supplies the geo-restriction flag and publisher name.
    val publisher = formats.firstOrNull { it.id == format.id }
    // A non-empty ISO 8601 release date is reformatted with the device locale's MEDIUM date style.
    // If parsing fails, the error is logged at debug level and the raw string is kept; an empty
    // date stays empty.
    val formattedDate = if (format.releaseDate.isNotEmpty()) {
        try {
            val date = DateUtils2.parseIso8601(format.releaseDate).millis
            DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)
        } catch (e: Exception) {
            Timber.d(e)
            format.releaseDate
        }
    } else {
        format.releaseDate
    }

    return BookFormatEntity(
        id = format.id,
        releaseDate = formattedDate,
        isReleased = format.isReleased,
        isGeoRestricted = publisher?.isGeoRestricted ?: false,
        publisher = publisher?.publisher?.name
    )
}

/**
 * Returns null only when both name and deep link are empty; if either is present, a CategoryEntity
 * is built even when the other is empty.
 */
private fun Category2.toCategoryEntity(): CategoryEntity? =
    if (name.isNotEmpty() || deepLink.isNotEmpty()) {
        CategoryEntity(name, deepLink)
    } else null

/**
 * Chooses the block type from the displayType string. The id argument only becomes blockId for the
 * two highlighted kinds and defaults to an empty string there. Unknown display types give null.
 */
fun SimilarBooksContentBlock.toInspirationalPage(
    id: String? = null
): ContentBlock? = when (displayType) {
    "bannerCarousel" -> {
        BannerContentBlockEntity(
            bannerItemList = bannerItems?.toBannerItems().orEmpty(),
            pageSlug = pageSlug,
            title = title,
            deeplink = deepLink
        )
    }

    "horizontalList" -> {
        HorizontalContentBlock(
            listUrl = listUrl,
            title = title,
            listIdentifier = listIdentifier.orEmpty(),
            subtitle = subtitle,
            bookList = horizontalBookItems?.toHorizontalListItems(),
            deeplink = deepLink.orEmpty(),
            pageSlug = pageSlug,
        )
    }

    "highlightedItem" -> {
        // A missing bookId becomes -1 and a missing format falls back to ConsumableFormat.ABook;
        // category and metadata are always null for this block.
        OneHighlightedBook(
            blockId = id.orEmpty(),
            blockTitle = title,
            blockSubtitle = subtitle,
            description = description,
            coverUrl = coverUrl,
            consumableId = consumableId.orEmpty(),
            bookId = bookId ?: -1,
            bookTitle = bookTitle,
            authorNames = authorNames.orEmpty(),
            averageRating = averageRating,
            deeplink = deepLink.orEmpty(),
            pageSlug = pageSlug,
            format = format ?: ConsumableFormat.ABook,
            category = null,
            metadata = null
        )
    }
    "cardGrid" -> {
        // A card grid reuses the banner items as its cards, so absent bannerItems give an empty
        // card list.
        CardGridContentBlock(
            pageSlug = pageSlug,
            title = title,
            deeplink = deepLink,
            listOfCards = bannerItems?.toBannerItems().orEmpty(),
        )
    }

    "immersiveHighlightedItem" -> {
        ImmersiveHighlightedItem(
            blockId = id.orEmpty(),
            blockTitle = title,
            blockSubtitle = subtitle,
            description = description,
            consumableId = consumableId.orEmpty(),
            bookId = bookId ?: -1,
            bookTitle = bookTitle,
            authorNames = authorNames.orEmpty(),
            deeplink = deepLink.orEmpty(),
            pageSlug = pageSlug,
            format = format ?: ConsumableFormat.ABook,
            backgroundImageUrl = backgroundImageUrl,
            backgroundImageWidth = backgroundImageWidth,
            backgroundImageHeight = backgroundImageHeight,
            logoImageUrl = logoImageUrl,
            tags = tags,
        )
    }

    else -> null
}

/**
 * Keeps contributors whose role matches, in source order, and tags each one with the view-layer
 * ContributorType passed in.
 */
private fun VelleNexEntity.toContributorEntities(
    role: ContributorRole,
    contributorType: ContributorType
) = contributors.filter { it.contributorType == role }
    .map {
        ContributorEntity(
            id = it.id,
            name = it.name,
            deepLink = it.deepLink,
            contributorType = contributorType,
            avatarUrl = it.avatarUrl
        )
    }

private fun List<HorizontalBookItem>.toHorizontalListItems() = map {
    // legacyId defaults to -1 and cover fields default to an empty URL with null sizes. seriesInfo
    // is always a non-null SeriesInfoDto, with empty strings and order 0 when the source has none.
    // Download progress always starts at 0.
    HorizontalListItem(
        id = it.id,
        legacyId = it.legacyId ?: -1,
        resultType = it.resultType,
        coverEntity = CoverEntity(
            url = it.cover?.url.orEmpty(),
            width = it.cover?.width,
            height = it.cover?.height
        ),
        title = it.title,
        authorNames = it.authorNames,
        narratorNames = it.narratorNames,
        hostNames = it.hostNames,
        seriesInfo = SeriesInfoDto(
            id = it.seriesInfo?.id.orEmpty(),
            name = it.seriesInfo?.name.orEmpty(),
            orderInSeries = it.seriesInfo?.orderInSeries ?: 0,
            deepLink = it.seriesInfo?.deepLink
        ),
        deeplink = it.deeplink.orEmpty(),
        draroZo = it.draroZo?.map { formatString -> DraroZo.valueOf(formatString) },
        metadata = ConsumableMetadata(
            consumable = it.toConsumable(),
        ),
        downloadProgressPct = 0
    )
}

/**
 * A sample exists only when an audiobook format is present and released; its URL is the preview
 * URL that UrlProvider gives for this consumableId.
 */
fun VelleNexEntity.createPlaybackState(
    audioBookFormat: BookFormatEntity?
): SampleEntity? {
    return if (audioBookFormat != null && audioBookFormat.isReleased) {
        val url = UrlProvider.getPreviewUrl(consumableId)
        SampleEntity(
            url = url,
        )
    } else {
        null
    }
}

/**
 * A null or empty series id means no series entity; otherwise a missing name becomes an empty
 * string and a missing order becomes 0.
 */
private fun SeriesInfo.toSeriesInfoEntity(): SeriesInfoEntity? {
    return if (!id.isNullOrEmpty()) {
        SeriesInfoEntity(
            id = id.orEmpty(),
            name = name.orEmpty(),
            orderInSeries = orderInSeries ?: 0,
            deepLink = deepLink
        )
    } else null
}
