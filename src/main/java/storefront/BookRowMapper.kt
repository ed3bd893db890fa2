/*
 * Adapts a followed item into the storefront row model, filling only identity, title, author,
 * language, image, link and follow state, and defaulting everything else.
 */
package storefront

import com.galdemex.base.models.ConsumableDuration
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.viewentities.BookRowEntity
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.models.viewentities.toBookRowEntityType
import user.following.UserFollowingEntity

fun UserFollowingEntity.toBookRowEntity(): BookRowEntity {
    return BookRowEntity(
        consumableId = id,
        bookId = 0,
        title = title,
        decoratedTitle = null,
        cover = CoverEntity(image),
        audioBook = null,
        eBook = null,
        authorNames = author,
        narratorNames = null,
        userImageUrl = image,
        shareUrl = null,
        isFollowing = Resource.success(isFollowing),
        entityType = type.toBookRowEntityType(),
        seriesPageUrl = null,
        seriesName = null,
        languages = language,
        deepLink = deepLink,
        numberOfEpisodes = 0,
        duration = ConsumableDuration(),
    )
}
