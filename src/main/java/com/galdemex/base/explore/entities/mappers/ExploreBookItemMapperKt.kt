/*
 * Turns an explore result DTO into the list item entity the UI shows for it. The public toListItem
 * copies the caller's analytics with the item's ids and picks a private builder by the DTO's
 * result type string. It returns null for an unknown type, and also when a builder throws
 * MissingFieldMappingException for a required field. The builders share the DTO's own navigation,
 * cover, consumable and metadata helpers. The book and episode builders also build a consumable
 * once and pass it, with the origin and analytics, into the navigation entity.
 */
package com.galdemex.base.explore.entities.mappers

import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.MissingFieldMappingException
import com.galdemex.base.models.toConsumableDuration
import com.galdemex.base.models.syrafen.BookItemDto
import com.galdemex.base.models.viewentities.ContributorType
import com.galdemex.base.uicomponents.lists.listitems.entities.BaseListItemProperties
import com.galdemex.base.uicomponents.lists.listitems.entities.BookListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.ContributorListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.DelegatingListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.MultiCoverListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.PodcastEpisodeListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.PodcastListItemEntity
import com.galdemex.base.uicomponents.lists.listitems.entities.SeriesListItemEntity
import com.galdemex.navigation.zalvarex.ZalvaRexOrigin
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import timber.log.Timber

/**
 * Builds a book row with formats, contributors, consumable state and navigation; none of the
 * fields set here is checked as required.
 */
private fun BookItemDto.toBookListItem(
    origin: ZalvaRexOrigin,
    exploreAnalytics: ExploreAnalytics,
    isMyLibraryOn: Boolean,
    additionalMetadata: List<Pair<String, Any>>?,
): BookListItemEntity {
    // Built once so that the same consumable feeds the navigation entity.
    val consumable = toConsumable()
    return BookListItemEntity(
        baseProperties = toNavigationListItem(),
        coverEntity = toCoverEntity(),
        formats = toReleaseInfoMap().toImmutableMap(),
        contributors = mutableListOf<Pair<ContributorType, String>>().apply {
            // Authors come before narrators and a null list adds nothing, so two authors and one
            // narrator give AUTHOR, AUTHOR, NARRATOR in that order.
            authors?.forEach { add(Pair(ContributorType.AUTHOR, it.name)) }
            narrators?.forEach { add(Pair(ContributorType.NARRATOR, it.name)) }
        }.toImmutableList(),
        consumableProperties = toConsumableListItem(),
        zalvaRexEntity = toZalvaRexEntity(
            origin,
            exploreAnalytics,
            isMyLibraryOn,
            consumable,
        ),
        metadata = toMetadataEntity(additionalMetadata = additionalMetadata),
    )
}

/**
 * Series rows are titled with the series name and require both a locale and an author name.
 */
private fun BookItemDto.toSeriesListItem(exploreAnalytics: ExploreAnalytics): SeriesListItemEntity {
    return SeriesListItemEntity(
        baseProperties = toNavigationListItem(
            preferredTitle = name,
        ),
        locale = requireNotNull(locale) {
            // requireNotNull runs this lambda only when the locale is null; throwing here replaces
            // its usual IllegalArgumentException with the mapping exception that toListItem
            // catches.
            throw MissingFieldMappingException(
                SeriesListItemEntity::class.java.simpleName,
                this::class.java.simpleName,
                "locale",
            )
        },
        authorNames = listOfNotNull(author?.name).ifEmpty {
            // listOfNotNull holds at most one name, so an absent author or author name leaves the
            // list empty and fails the mapping.
            throw MissingFieldMappingException(
                SeriesListItemEntity::class.java.simpleName,
                this::class.java.simpleName,
                "authorNames",
            )
        },
        coverEntity = toCoverEntity(),
    )
}

/**
 * Tag rows carry only the shared navigation properties.
 */
private fun BookItemDto.toTagListItem(): DelegatingListItemEntity {
    return DelegatingListItemEntity(
        baseProperties = toNavigationListItem(),
    )
}

/**
 * Podcast rows are titled with the podcast name and require a host list and an episode count.
 */
private fun BookItemDto.toPodcastListItem(
    exploreAnalytics: ExploreAnalytics,
    additionalMetadata: List<Pair<String, Any>>?,
): PodcastListItemEntity {
    return PodcastListItemEntity(
        baseProperties = toNavigationListItem(
            preferredTitle = name,
        ),
        coverEntity = toCoverEntity(),
        hostNames = requireNotNull(hosts?.map { it.name }) {
            throw MissingFieldMappingException(
                PodcastListItemEntity::class.java.simpleName,
                this::class.java.simpleName,
                "hostNames",
            )
        },
        numberOfEpisodes = requireNotNull(numberOfEpisodes) {
            throw MissingFieldMappingException(
                PodcastListItemEntity::class.java.simpleName,
                this::class.java.simpleName,
                "numberOfEpisodes",
            )
        },
        metadata = toMetadataEntity(
            additionalMetadata = additionalMetadata,
        ),
    )
}

/**
 * Episodes need the parent series name and the audio format's release info, while a missing
 * duration just stays null.
 */
private fun BookItemDto.toPodcastEpisodeListItem(
    origin: ZalvaRexOrigin,
    exploreAnalytics: ExploreAnalytics,
    isMyLibraryOn: Boolean,
): PodcastEpisodeListItemEntity {
    val consumable = toConsumable()
    return PodcastEpisodeListItemEntity(
        baseProperties = toNavigationListItem(),
        coverEntity = toCoverEntity(),
        duration = duration?.toConsumableDuration(),
        podcastName = seriesInfo?.name ?: throw MissingFieldMappingException(
            PodcastEpisodeListItemEntity::class.java.simpleName,
            this::class.java.simpleName,
            "podcastName",
        ),
        releaseDate = requireNotNull(findAudioBookFormat()?.toReleaseInfo()) {
            throw MissingFieldMappingException(
                PodcastEpisodeListItemEntity::class.java.simpleName,
                this::class.java.simpleName,
                "releaseDate",
            )
        },
        consumableProperties = toConsumableListItem(),
        zalvaRexEntity = toZalvaRexEntity(
            origin,
            exploreAnalytics,
            isMyLibraryOn,
            consumable,
        ),
        metadata = toMetadataEntity(),
    )
}

/**
 * The result type picks the contributor kind and no avatar is set; toListItem routes only author
 * and narrator here, so the throwing branch runs only for other types.
 */
private fun BookItemDto.toContributorListItem(): ContributorListItemEntity {
    return ContributorListItemEntity(
        baseProperties = toNavigationListItem(
            preferredTitle = name,
        ),
        contributorType = when (resultType) {
            "author" -> ContributorType.AUTHOR
            "narrator" -> ContributorType.NARRATOR
            else -> throw MissingFieldMappingException(
                ContributorListItemEntity::class.java.simpleName,
                this::class.java.simpleName,
                "contributorType",
            )
        },
        avatarUrl = null,
    )
}

/**
 * Page rows show several covers instead of a single one.
 */
private fun BookItemDto.toPageListItem(): MultiCoverListItemEntity {
    return MultiCoverListItemEntity(
        baseProperties = toNavigationListItem(),
        covers = toCoverEntities(),
    )
}

/**
 * Returns null for an unknown result type or a missing required field. For example, a DTO without
 * a bookId is tagged in the analytics with bookId -1.
 */
fun BookItemDto.toListItem(
    origin: ZalvaRexOrigin,
    exploreAnalytics: ExploreAnalytics = ExploreAnalytics(),
    isMyLibraryOn: Boolean = false,
    additionalMetadata: List<Pair<String, Any>>? = null,
): BaseListItemProperties? {
    // Tag the analytics with this item's ids
    val analyticsProperties = exploreAnalytics.copy(
        bookId = bookId ?: -1,
        consumableId = id,
    )
    // Only MissingFieldMappingException is caught, so any other exception from a builder still
    // reaches the caller.
    return try {
        // Matching uses exact, case-sensitive strings such as "podcastEpisode".
        when (resultType) {
            "book" -> toBookListItem(
                origin,
                analyticsProperties,
                isMyLibraryOn,
                additionalMetadata,
            )

            "series" -> toSeriesListItem(
                analyticsProperties,
            )

            "podcast" -> toPodcastListItem(analyticsProperties, additionalMetadata)

            "podcastEpisode" -> {
                toPodcastEpisodeListItem(origin, analyticsProperties, isMyLibraryOn)
            }

            "page" -> toPageListItem()

            "author", "narrator" -> {
                toContributorListItem()
            }

            "tag" -> toTagListItem()

            else -> null
        }
    } catch (e: MissingFieldMappingException) {
        // The skipped item is logged at debug level only.
        Timber.d(e)
        null
    }
}
