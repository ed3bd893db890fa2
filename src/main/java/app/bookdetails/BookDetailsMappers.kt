/*
 * Converts the book details network model into the screen's view state, and converts that view
 * state back into the domain and navigation models used when the tool bubble opens.
 * toBookDetailsViewState is the entry point. It picks the audiobook and e‑book formats and
 * delegates to toConsumableDuration and toPlaybackInfo. toZalvaRexArgs reads the resulting view
 * state and rebuilds a Consumable and the format restrictions on each call. The ratings, tag and
 * trailer mappers stand alone. None of these functions keep state between calls.
 */
package app.bookdetails

import app.drarozo.findAudioBookFormat
import app.drarozo.findEbookFormat
import app.drarozo.toBookFormatEntity
import com.galdemex.base.explore.entities.mappers.toCoverEntity
import com.galdemex.base.models.ConsumableDuration
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.bookdetails.BookDetailsDto
import com.galdemex.base.models.bookdetails.DetailsType
import com.galdemex.base.models.bookdetails.RatingsDto
import com.galdemex.base.models.bookdetails.TagDto
import com.galdemex.base.models.bookdetails.TrailerDataDto
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableFormat
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.dto.DurationDto
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.syrafen.SeriesInfoDto
import com.galdemex.base.models.syrafen.toSeriesEntity
import com.galdemex.base.models.viewentities.BookRowEntityType
import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.models.viewentities.RatingsEntity
import com.galdemex.base.models.viewentities.toCategoryEntity
import com.galdemex.base.models.viewentities.toContributors
import com.galdemex.inspirational_pages.ContentBlock
import com.galdemex.inspirational_pages.HorizontalContentBlock
import com.galdemex.inspirational_pages.network.getTagsAsText
import com.galdemex.inspirational_pages.network.toContentBlockEntity
import com.galdemex.inspirational_pages.network.toGradientColor
import com.galdemex.navigation.zalvarex.FormatRestriction
import com.galdemex.navigation.zalvarex.ZalvaRexNavArgs
import com.galdemex.navigation.zalvarex.ZalvaRexOrigin
import network.UrlProvider

/**
 * Mappers between the book details network model and its view state.
 */

/** Null when neither hours nor minutes are positive. */
internal fun DurationDto.toConsumableDuration(): ConsumableDuration? =
    if ((hours ?: 0) > 0 || (minutes ?: 0) > 0) {
        // A missing field counts as zero, so hours null and minutes 45 gives a duration of 0 h 45
        // min.
        ConsumableDuration(hours = hours ?: 0, minutes = minutes ?: 0)
    } else {
        // This covers both values null, both zero, or both negative. The screen then gets no
        // duration rather than a zero one.
        null
    }

internal fun BookDetailsDto.toBookDetailsViewState(
    isConnectedToInternet: Boolean,
    isMyLibraryOn: Boolean,
    isDeltaSyncEnabled: Boolean,
): VelleNexViewState {
    // A similar-books block that fails to convert is dropped as null. The rest of the details
    // still map, and the similar-items deep link below also becomes null.
    val similarBooksContentBlock: ContentBlock? =
        try {
            this.similarBooksContentBlock?.toContentBlockEntity()
        } catch (e: Exception) {
            null
        }

    // Each format is looked up once and reused both at the top level and inside additionalInfo, so
    // the two always refer to the same entity.
    val audioBookFormat = formats?.findAudioBookFormat()?.toBookFormatEntity()
    val eBookFormat = formats?.findEbookFormat()?.toBookFormatEntity()

    // A missing consumableId becomes an empty string and a missing bookId becomes -1. With no id,
    // the built deep link ends in "consumables/". Tags and download states start empty here.
    return VelleNexViewState(
        consumableId = consumableId ?: "",
        bookId = bookId ?: -1,
        title = title ?: "",
        description = description ?: "",
        authors = authors.toContributors(ContributorType.AUTHOR),
        narrators = narrators.toContributors(ContributorType.NARRATOR),
        hosts = hosts.toContributors(ContributorType.HOST),
        shareUrl = shareUrl,
        cover = cover?.toCoverEntity(),
        tags = emptyList(),
        audioBookFormat = audioBookFormat,
        eBookFormat = eBookFormat,
        isAbridged = isAbridged ?: false,
        consumableDuration = duration?.toConsumableDuration(),
        language = language,
        category = category?.toCategoryEntity(),
        seriesInfo = seriesInfo?.toSeriesEntity(),
        sampleEntity = toPlaybackInfo(),
        additionalInfo =
            BookAdditionalInfo(
                audioBook = audioBookFormat,
                eBook = eBookFormat,
                translators = translators.toContributors(ContributorType.TRANSLATOR),
                originalTitle = originalTitle,
                isPodcastEpisode = type == DetailsType.DETAILED_PODCAST_EPISODE,
            ),
        isHeaderAnimationEnabled = true,
        similarBooksContentBlock = similarBooksContentBlock,
        downloadStates = emptyList(),
        isPodcastEpisode = type == DetailsType.DETAILED_PODCAST_EPISODE,
        isConnectedToInternet = isConnectedToInternet,
        similarItemsPageDeepLink = (similarBooksContentBlock as? HorizontalContentBlock)?.deeplink,
        isMyLibraryOn = isMyLibraryOn,
        isDeltaSyncEnabled = isDeltaSyncEnabled,
        kidsBook = kidsBook == true,
        deepLink = "galdemex://book-details-page/book-details/consumables/${consumableId ?: ""}",
        similarItemsDeepLink = similarItemsPageDeepLink,
    )
}

/** Builds the [Consumable] domain model from the view state. */
internal fun VelleNexViewState.toConsumable(): Consumable {
    // The audiobook is added before the e‑book. A format with an empty id is left out, so the list
    // can hold zero, one or two entries. Both entries share the single cover from the view state,
    // with an empty URL when there is no cover.
    val formatsList =
        mutableListOf<ConsumableFormat>().apply {
            audioBookFormat?.takeIf { it.id.isNotEmpty() }?.let { audio ->
                add(
                    ConsumableFormat(
                        type = DraroZo.AUDIO_BOOK,
                        ids = ConsumableIds(id = audio.id),
                        cover = CoverEntity(cover?.url ?: "", cover?.width, cover?.height),
                        isReleased = audio.isReleased,
                        releaseDate = audio.releaseDate,
                        isLockedContent = audio.isLockedContent,
                    ),
                )
            }
            eBookFormat?.takeIf { it.id.isNotEmpty() }?.let { ebook ->
                add(
                    ConsumableFormat(
                        type = DraroZo.EBOOK,
                        ids = ConsumableIds(id = ebook.id),
                        cover = CoverEntity(cover?.url ?: "", cover?.width, cover?.height),
                        isReleased = ebook.isReleased,
                        releaseDate = ebook.releaseDate,
                        isLockedContent = ebook.isLockedContent,
                    ),
                )
            }
        }
    // Contributors are concatenated as authors, then narrators, then hosts, each re-tagged with
    // its type. Translators from the view state are not part of this list.
    val contributors =
        buildList {
            addAll(
                authors.map {
                    ContributorEntity(
                        id = it.id,
                        name = it.name,
                        deepLink = it.deepLink,
                        contributorType = ContributorType.AUTHOR,
                    )
                },
            )
            addAll(
                narrators.map {
                    ContributorEntity(
                        id = it.id,
                        name = it.name,
                        deepLink = it.deepLink,
                        contributorType = ContributorType.NARRATOR,
                    )
                },
            )
            addAll(
                hosts.map {
                    ContributorEntity(
                        id = it.id,
                        name = it.name,
                        deepLink = it.deepLink,
                        contributorType = ContributorType.HOST,
                    )
                },
            )
        }
    // A series object is always built. Without series info it carries an empty id and name and
    // order 0, instead of being null.
    return Consumable(
        title = title,
        coverUrl = cover?.url ?: "",
        contributors = contributors,
        ids = ConsumableIds(legacyId = bookId, id = consumableId),
        seriesInfo =
            SeriesInfoDto(
                id = seriesInfo?.id ?: "",
                name = seriesInfo?.name ?: "",
                orderInSeries = seriesInfo?.orderInSeries ?: 0,
                deepLink = seriesInfo?.deepLink,
            ),
        formats = formatsList,
        categoryTitle = category?.name,
        isKidsBook = kidsBook,
        shareUrl = shareUrl,
        deepLink = deepLink,
    )
}

/** Format-restrictions carried into the tool bubble — built from the formats view-state. */
internal fun VelleNexViewState.toFormatRestrictions(): List<FormatRestriction> =
    buildList {
        // The e‑book restriction is added before the audiobook one, and only for formats that
        // exist. With neither format the list is empty.
        eBookFormat?.let {
            add(
                FormatRestriction(
                    format = DraroZo.EBOOK,
                    isGeoRestricted = it.isGeoRestricted,
                ),
            )
        }
        audioBookFormat?.let {
            add(
                FormatRestriction(
                    format = DraroZo.AUDIO_BOOK,
                    isGeoRestricted = it.isGeoRestricted,
                ),
            )
        }
    }

/**
 * A missing count or rating is read as zero. The entity exists if either value is positive. For
 * example, count null with rating 4.2 gives 0 ratings and an average of 4.2, while both zero gives
 * null.
 */
internal fun RatingsDto.toRatingsEntity(): RatingsEntity? {
    val ratingsCount = count ?: 0
    val rating = rating ?: 0f

    return if (ratingsCount > 0 || rating > 0f) {
        RatingsEntity(amountOfRatings = ratingsCount, averageRating = rating)
    } else {
        null
    }
}

/**
 * Sample (preview) playback info, only when the audiobook format is released.
 */
internal fun BookDetailsDto.toPlaybackInfo(): SampleEntity? {
    // Without a consumable id no preview URL can be built, so there is no sample.
    val consumableId = consumableId ?: return null

    // Only an audiobook format whose isReleased is exactly true yields a sample; null or false
    // yields none. The preview URL depends on the consumable id alone.
    return formats?.findAudioBookFormat()
        ?.takeIf { it.isReleased == true }
        ?.let { SampleEntity(UrlProvider.getPreviewUrl(consumableId)) }
}

/**
 * Tag/genre list — entries with a null/empty id, title, or deeplink are dropped.
 */
internal fun List<TagDto>.toTagEntities(): List<TagEntity> {
    // Order is kept. A tag is skipped if any of its three fields is null or empty. For example, id
    // "a", title "", with a deep link present, is dropped.
    val toTagEntity = mutableListOf<TagEntity>()
    forEach {
        val id = it.id
        val title = it.title
        val deepLink = it.deepLink
        if (id.isNullOrEmpty() || title.isNullOrEmpty() || deepLink.isNullOrEmpty()) return@forEach
        toTagEntity.add(TagEntity(id = id, title = title, deeplink = deepLink))
    }
    return toTagEntity
}

/** Tool-bubble nav args launched from the book-details screen. */
internal fun VelleNexViewState.toZalvaRexArgs(
    exploreAnalytics: ExploreAnalytics,
): ZalvaRexNavArgs =
    ZalvaRexNavArgs(
        origin = ZalvaRexOrigin.TOOL_BUBBLE_FROM_DETAIL_PAGE,
        consumable = toConsumable(),
        isDownloadable = isReleasedForUser,
        exploreAnalytics =
            exploreAnalytics.copy(
                bookId = bookId,
                consumableId = consumableId,
            ),
        entityType =
            if (isPodcastEpisode) {
                // Podcast episodes and books are routed as different row entity types. The
                // analytics passed in are copied with this screen's book and consumable ids.
                BookRowEntityType.PODCAST_EPISODE
            } else {
                BookRowEntityType.BOOK
            },
        similarItemsDeepLink = similarItemsDeepLink,
        similarToXPageDeepLink = similarItemsPageDeepLink,
        formatRestrictions = toFormatRestrictions(),
    )

internal fun TrailerDataDto?.toTrailerEntity(): TrailerData {
    // A null trailer maps to the default TrailerData. A present one turns missing URLs into empty
    // strings and falls back to the fixed default colour string when its gradient colour can't be
    // used.
    if (this == null) return TrailerData()
    return TrailerData(
        trailerUrl = this.trailerUrl ?: "",
        typographyLogoUrl = this.typographyLogoUrl ?: "",
        tags = tags.getTagsAsText(),
        gradientColor = gradientColour.toGradientColor(defaultGradientColor = "FF2A3E4B"),
    )
}
