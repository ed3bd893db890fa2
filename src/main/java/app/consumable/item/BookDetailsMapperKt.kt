/*
 * Maps a book-details DTO into stored consumable records. toBookDetailsEntity is the entry point:
 * it calls the get* helpers to flatten the DTO into a VelleNexEntity, turning nulls into empty
 * strings, zeros or false. toConsumableEntity then wraps that entity, a ConsumableEntity, its
 * format entities and inserted-at stamps into one ConsumableBundle. The helpers share no state.
 */
package app.consumable.item

import app.consumable.firstName
import com.galdemex.base.models.ContributorDto
import com.galdemex.base.models.bookdetails.BookDetailsDto
import com.galdemex.base.models.bookdetails.CategoryDto
import com.galdemex.base.models.syrafen.CoverDto
import consumable.VelleNexEntity
import consumable.VelleNexInsertedAtEntity
import consumable.ConsumableEntity
import consumable.ConsumableEntityInsertedAtEntity
import consumable.ConsumableFormatEntity
import consumable.stripPrefix

/**
 * A null tags list gives an empty list, each tag's null fields become empty strings, and tag order
 * is kept.
 */
public fun BookDetailsDto.getTags(): List<SearchResultItem> {
    val list = mutableListOf<SearchResultItem>()
    tags?.forEach {
        list.add(
            SearchResultItem(
                title = it.title.orEmpty(),
                deepLink = it.deepLink.orEmpty(),
                id = it.id.orEmpty(),
                resultType = it.resultType.orEmpty(),
            )
        )
    }
    return list
}

/**
 * Returns null when the DTO has no series info; otherwise copies the four fields unchanged, nulls
 * included.
 */
public fun BookDetailsDto.getSeriesInfo(): SeriesInfo? = seriesInfo?.let {
    SeriesInfo(
        id = it.id,
        name = it.name,
        orderInSeries = it.orderInSeries,
        deepLink = it.deepLink,
    )
}

/**
 * Missing ratings read as an average of 0 with 0 ratings, so callers always get a Ratings object.
 */
public fun BookDetailsDto.getRatings(): Ratings = Ratings(
    averageRating = ratings?.averageRating ?: 0f,
    numberOfRatings = ratings?.numberOfRatings ?: 0,
)

/**
 * Callable on a null cover, which yields an empty url and a 0 by 0 size.
 */
public fun CoverDto?.toCoverImage(): Image = Image(
    url = this?.url.orEmpty(),
    width = this?.width ?: 0,
    height = this?.height ?: 0,
)

public fun BookDetailsDto.getFormats(): List<Format2> {
    val formats = formats ?: return emptyList()

    return formats
        .map {
            // Null booleans count as false. The cover is the book's own cover, copied onto every
            // format, with width and height left nullable rather than defaulted to 0 as in
            // toCoverImage.
            Format2(
                id = it.id.orEmpty(),
                type = it.type.orEmpty(),
                releaseDate = it.releaseDate.orEmpty(),
                isGeoRestricted = it.isGeoRestricted == true,
                isReleased = it.isReleased == true,
                isLockedContent = it.isLockedContent == true,
                cover = Image(
                    url = cover?.url.orEmpty(),
                    width = cover?.width,
                    height = cover?.height,
                ),
                publisher = Publisher2(
                    name = it.publisher?.name.orEmpty()
                )
            )
        }
}

public fun BookDetailsDto.getDuration(): Duration {
    // let runs even when duration is null, so a missing duration becomes 0 hours 0 minutes.
    return duration.let { Duration(hours = it?.hours ?: 0, minutes = it?.minutes ?: 0) }
}

public fun BookDetailsDto.getContributors(): List<Contributor> {
    val list = mutableListOf<Contributor>()

    // Roles are appended as authors, narrators, translators, then hosts; a person under two roles
    // appears twice.
    list.addAll(authors.toContributorEntities(ContributorRole.AUTHOR))
    list.addAll(narrators.toContributorEntities(ContributorRole.NARRATOR))
    list.addAll(translators.toContributorEntities(ContributorRole.TRANSLATOR))
    list.addAll(hosts.toContributorEntities(ContributorRole.HOST))

    return list
}

/**
 * A null list yields nothing; id and name are copied unchanged and only a null deepLink becomes an
 * empty string.
 */
private fun List<ContributorDto>?.toContributorEntities(type: ContributorRole): List<Contributor> = this
    ?.map {
        Contributor(
            id = it.id,
            name = it.name,
            deepLink = it.deepLink.orEmpty(),
            contributorType = type,
        )
    }
    ?: emptyList()

public fun CategoryDto?.toCategoryEntity(): Category2 {
    return Category2(
        name = this?.name.orEmpty(),
        deepLink = this?.deepLink.orEmpty(),
    )
}

/**
 * Both inserted-at entities get the same currentTime, and every format entity is keyed by this
 * entity's consumableId.
 */
public fun VelleNexEntity.toConsumableEntity(currentTime: Long, isKidsBook: Boolean): ConsumableBundle {
    return ConsumableBundle(
        velleNexEntity = this,
        insertedAtEntity = VelleNexInsertedAtEntity(
            consumableId = consumableId.orEmpty(),
            insertedAt = currentTime,
        ),
        consumableEntities = ConsumableBundle2(
            consumable = toConsumable(isKidsBook),
            formats = formats.toFormatEntities(consumableId),
            consumableEntityInsertedAtEntity = ConsumableEntityInsertedAtEntity(
                consumableId = consumableId,
                insertedAt = currentTime,
            ),
        ),
    )
}

public fun VelleNexEntity.toConsumable(isKidsBook: Boolean): ConsumableEntity {
    // The author name comes from the first contributor whose role is AUTHOR, passed through
    // firstName; with no author, firstName gets null.
    val authorName = firstName(contributors.firstOrNull { it.contributorType == ContributorRole.AUTHOR }?.name)
    // The deep link is a fixed app URI followed by consumableId, and sortableTitle is the title
    // after stripPrefix.
    return ConsumableEntity(
        id = consumableId,
        title = title,
        contributors = contributors,
        seriesInfo = seriesInfo,
        deepLink = "bookapp://book-details-page/book-details/consumables/${consumableId}",
        shareUrl = shareUrl,
        isKidsBook = isKidsBook,
        authorName = authorName,
        sortableTitle = stripPrefix(title),
    )
}

public fun List<Format2>.toFormatEntities(consumableId: String): List<ConsumableFormatEntity> =
    map { it.toFormatEntity(consumableId) }

/**
 * consumableFormatId takes the format's own id, while bookFormatId is always set to -1 here.
 */
public fun Format2.toFormatEntity(consumableId: String): ConsumableFormatEntity = ConsumableFormatEntity(
    bookFormatId = -1,
    formatType = type,
    consumableId = consumableId,
    releaseDateFormat = releaseDate,
    isReleased = isReleased,
    consumableFormatId = id,
    isLockedContent = isLockedContent,
    cover = cover,
)

public fun BookDetailsDto.toBookDetailsEntity(currentTime: Long, similarBooksContentBlock: SimilarBooksContentBlock?): ConsumableBundle {
    // A null kidsBook flag counts as false, and the same value goes into both the details entity
    // and the consumable.
    val isKidsBook = kidsBook ?: false
    // A missing bookId becomes -1 and the type is stored as its enum name; audiobookSampleUrl and
    // similarItemsPageDeepLink stay nullable.
    val details = VelleNexEntity(
        consumableId = consumableId.orEmpty(),
        bookId = bookId ?: -1,
        title = title.orEmpty(),
        originalTitle = originalTitle.orEmpty(),
        language = language.orEmpty(),
        description = description.orEmpty(),
        shareUrl = shareUrl.orEmpty(),
        isAbridged = isAbridged == true,
        audiobookSampleUrl = audiobookSampleUrl,
        ratings = getRatings(),
        cover = cover.toCoverImage(),
        category = category.toCategoryEntity(),
        contributors = getContributors(),
        seriesInfo = getSeriesInfo(),
        duration = getDuration(),
        formats = getFormats(),
        similarBooksContentBlock = similarBooksContentBlock,
        tags = getTags(),
        type = type?.name,
        kidsBook = isKidsBook,
        similarItemsPageDeepLink = similarItemsPageDeepLink,
    )
    return details.toConsumableEntity(
        isKidsBook = isKidsBook,
        currentTime = currentTime,
    )
}
