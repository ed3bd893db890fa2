package storefront

import com.galdemex.base.models.ConsumableDuration
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.viewentities.BookRowEntity
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.models.viewentities.toBookRowEntityType
import user.following.UserFollowingEntity

/**
 * Fields with no source in a followed entity get fixed defaults. The image URL serves as both
 * cover and icon, and the follow state is wrapped as an already successful resource.
 */
fun UserFollowingEntity.toBookRowEntity(): BookRowEntity {
    return BookRowEntity(
        id = id,
        abookId = 0,
        title = title,
        author = null,
        cover = CoverEntity(imageUrl),
        MarkupText = null,
        covers = null,
        awards = emptyList(),
        seriesInfo = emptyList(),
        authorName = authorName,
        tags = null,
        iconUrl = imageUrl,
        averageRating = null,
        listened = false,
        userFollowingState = Resource.success(isFollowing),
        personalisedFormatType = typeInfo.toBookRowEntityType(),
        unreadNotificationCount = null,
        entityType = "",
        language = language,
        deepLink = deepLink,
        userAvailability = false,
        isFreeMicrolibrary = false,
        genres = emptyList(),
        ratingsBySource = emptyMap(),
        progress = 0,
        consumableDuration = ConsumableDuration(),
    )
}
