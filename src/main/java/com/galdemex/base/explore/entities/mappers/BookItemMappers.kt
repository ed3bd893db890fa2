/*
 * Converts a BookItemDto from the explore API into the app's domain and view models: a Consumable,
 * list item entities, cover entities, per-format release info, metadata and a ZalvaRexEntity for
 * navigation. toConsumable and toCoverEntity fill a missing cover value from the item-level cover
 * first, then the audiobook format, then the ebook format. findAudioBookFormat and findEbookFormat
 * are the shared format lookups. toConsumableListItem builds on toConsumable, while
 * toZalvaRexEntity takes a Consumable from its caller instead of building one. Missing fields
 * either get defaults (empty strings, -1, 0) or raise MissingFieldMappingException, which only
 * toCoverEntity catches.
 */
package com.galdemex.base.explore.entities.mappers

import app.bookui.toBookFormat
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.MissingFieldMappingException
import com.galdemex.base.models.ReleaseInfo
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableFormat
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.models.syrafen.BookItemDto
import com.galdemex.base.models.syrafen.FormatsDto
import com.galdemex.base.models.syrafen.toSeriesEntity
import com.galdemex.base.models.viewentities.ContributorEntity
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.models.viewentities.MetadataEntity
import com.galdemex.base.models.viewentities.RatingsEntity
import com.galdemex.base.models.viewentities.toCategoryEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.ConsumableListItemEntityImpl
import com.galdemex.base.uicomponents.lists.listitems.entities.NavigationListItemEntityImpl
import com.galdemex.navigation.zalvarex.FormatRestriction
import com.galdemex.navigation.zalvarex.ZalvaRexNavArgs
import com.galdemex.navigation.zalvarex.ZalvaRexOrigin
import timber.log.Timber
import zalvarex.ZalvaRexEntity

/**
 * Each format becomes a FormatRestriction holding its converted format and its geo flag; a null
 * list gives an empty list, so the navigation args never hold null here.
 */
private fun List<FormatsDto>?.toFormatRestrictions() : List<FormatRestriction> {
    return this?.map {
        FormatRestriction(
            format = it.toBookFormat(),
            isGeoRestricted = it.isGeoRestricted,
        )
    } ?: emptyList()
}

/**
 * Gets the BookItem's FormatDto for AudioBook
 * @receiver BookItemDto
 * @return [FormatsDto]
 */
fun BookItemDto.findAudioBookFormat() = formats?.find({ it.toBookFormat() == DraroZo.AUDIO_BOOK })

/**
 * Gets the BookItem's FormatDto for EBook
 * @receiver BookItemDto
 * @return [FormatsDto]
 */
fun BookItemDto.findEbookFormat() = formats?.find({ it.toBookFormat() == DraroZo.EBOOK })

/**
 * With My Library on, returns true if any format is released and not geo restricted;
 * otherwise returns true if any released audio book format exists
 */
private fun List<FormatsDto>?.hasAvailableFormat(isMyLibraryOn: Boolean): Boolean {
    // A null format list counts as nothing available, so the item is reported as not downloadable.
    if (this == null) return false
    // With the flag on, a released ebook alone gives true as long as it is not geo restricted;
    // with the flag off, the same item gives false, because only a released audiobook counts and
    // its geo restriction is ignored.
    return if(isMyLibraryOn) {
        this.any { it.isReleased && !it.isGeoRestricted }
    } else {
        this.any { it.isReleased && it.toBookFormat().isAudioBook() }
    }
}

/**
 * Missing fields get defaults: an empty title and cover URL, a legacyId of -1, and empty
 * contributor and format lists. The cover URL fallback matches formats by comparing the type
 * string with apiName(), not through toBookFormat as findAudioBookFormat does.
 */
fun BookItemDto.toConsumable(): Consumable {
    return Consumable(
        title = title ?: "",
        coverUrl =
            cover?.url ?:
            formats?.find({ it.type == DraroZo.AUDIO_BOOK.apiName() })?.cover?.url ?:
            formats?.find({ it.type == DraroZo.EBOOK.apiName() })?.cover?.url ?: "",
        contributors = mutableListOf<ContributorEntity>().apply {
            // Contributors are appended in a fixed order (authors, then narrators, then hosts),
            // each tagged with its ContributorType; a null group adds nothing.
            addAll(
                authors?.map { author ->
                    ContributorEntity(
                        id = author.id,
                        name = author.name,
                        deepLink = author.deepLink,
                        contributorType = ContributorType.AUTHOR,
                    )
                } ?: emptyList()
            )
            addAll(
                narrators?.map { narrator ->
                    ContributorEntity(
                        id = narrator.id,
                        name = narrator.name,
                        deepLink = narrator.deepLink,
                        contributorType = ContributorType.NARRATOR,
                    )
                } ?: emptyList()
            )
            addAll(
                hosts?.map { host ->
                    ContributorEntity(
                        id = host.id,
                        name = host.name,
                        deepLink = host.deepLink,
                        contributorType = ContributorType.HOST,
                    )
                } ?: emptyList()
            )
        },
        ids = ConsumableIds(
            legacyId = bookId ?: -1,
            id = id,
        ),
        seriesInfo = seriesInfo,
        formats = formats?.map { format ->
            ConsumableFormat(
                type = format.toBookFormat(),
                ids = ConsumableIds(
                    id = format.id,
                ),
                cover = format.cover?.toCoverEntity() ?: CoverEntity(""),
                isReleased = format.isReleased,
                releaseDate = format.releaseDate,
                isLockedContent = format.isLockedContent,
            )
        } ?: emptyList(),
        shareUrl = shareUrl,
        deepLink = deepLink,
        categoryTitle = category?.name,
        isKidsBook = kidsBook,
    )
}

fun BookItemDto.toConsumableListItem(): ConsumableListItemEntityImpl {
    val consumable = toConsumable()
    return ConsumableListItemEntityImpl(
        ConsumableMetadata(
            consumable = consumable,
            isLocked = formats?.all { it.isLockedContent } ?: false,
        ),
        0
    )
}

fun BookItemDto.toCoverEntities(): List<CoverEntity> {
    val coverEntities = mutableListOf<CoverEntity>()

    // Covers whose conversion returns null are dropped, so the result can be shorter than covers;
    // a null covers list gives an empty list.
    covers?.forEach {
        it.toCoverEntity()?.let { coverEntity ->
            coverEntities.add(coverEntity)
        }
    }

    return coverEntities
}

/**
 * Maps the BookItemDto to a CoverEntity
 * @receiver BookItemDto
 * @return [CoverEntity]
 */
fun BookItemDto.toCoverEntity(): CoverEntity? {
    // The url, width and height each fall back independently, so width and height can come from a
    // different source than the url or stay null. If no url is found, the exception is logged at
    // debug level and null is returned instead of being thrown.
    return try {
        CoverEntity(
            url = cover?.url
                ?: findAudioBookFormat()?.cover?.url
                ?: findEbookFormat()?.cover?.url
                ?: throw MissingFieldMappingException(
                    CoverEntity::class.java.simpleName,
                    this::class.java.simpleName,
                    "cover url",
                ),
            width = cover?.width ?: findAudioBookFormat()?.cover?.width ?: findEbookFormat()?.cover?.width,
            height = cover?.height ?: findAudioBookFormat()?.cover?.height ?: findEbookFormat()?.cover?.height,
        )
    } catch (e: MissingFieldMappingException) {
        Timber.d(e)
        null
    }
}

/**
 * Keys use the models ConsumableFormat, not the consumable package's ConsumableFormat used in
 * toConsumable. An entry exists only for a format that is present, so with neither format the map
 * is empty.
 */
fun BookItemDto.toReleaseInfoMap(): Map<com.galdemex.base.models.ConsumableFormat, ReleaseInfo> {
    val map =  mutableMapOf<com.galdemex.base.models.ConsumableFormat, ReleaseInfo>()
    findAudioBookFormat()?.let { map[com.galdemex.base.models.ConsumableFormat.ABook] = it.toReleaseInfo() }
    findEbookFormat()?.let { map[com.galdemex.base.models.ConsumableFormat.EBook] = it.toReleaseInfo() }
    return map
}

fun BookItemDto.toMetadataEntity(
    additionalMetadata: List<Pair<String, Any?>>? = null,
): MetadataEntity {
    return MetadataEntity(
        ratings = RatingsEntity(
            amountOfRatings = numberOfRatings ?: 0,
            averageRating = averageRating ?: 0f,
        ),
        category = category?.toCategoryEntity(),
        seriesInfo = seriesInfo?.toSeriesEntity(),
        isPartOfSeries = additionalMetadata?.find { it.first == "isSeries" }?.second as Boolean?,
        isGaltaLin = additionalMetadata?.find { it.first == "isGaltaLin" }?.second as Boolean?,
    )
}

fun BookItemDto.toNavigationListItem(preferredTitle: String? = null): NavigationListItemEntityImpl {
    return NavigationListItemEntityImpl(
        id = id,
        deepLink = deepLink,
        title = preferredTitle ?: decoratedTitle ?: title ?: name ?: throw MissingFieldMappingException(
            NavigationListItemEntityImpl::class.java.simpleName,
            this::class.java.simpleName,
            "title"
        ),
    )
}

/**
 * isDownloadable follows the My Library rule in hasAvailableFormat. entityType comes from
 * resultType, so any unrecognised result type is shown as a book.
 */
fun BookItemDto.toZalvaRexEntity(
    origin: ZalvaRexOrigin,
    exploreAnalytics: ExploreAnalytics?,
    isMyLibraryOn: Boolean,
    consumable: Consumable,
): ZalvaRexEntity = ZalvaRexEntity(
    navArg = ZalvaRexNavArgs(
        origin = origin,
        consumable = consumable,
        isDownloadable = formats.hasAvailableFormat(isMyLibraryOn),
        exploreAnalytics = exploreAnalytics,
        entityType = resultType.toBookRowEntityType(),
        similarItemsDeepLink = similarItemsDeepLink,
        similarToXPageDeepLink = similarItemsPageDeepLink,
        formatRestrictions = formats.toFormatRestrictions(),
    ),
)
