/*
 * Turns following DTOs into Room entities, replacing null fields with empty strings and the locale
 * code with a localized language name.
 */
package user.following

import android.content.Context
import com.galdemex.base.database.followingList.UserFollowingDto
import bookimage.languageFromIsoCode

fun UserFollowingDto.toFollowingUiModel(context: Context): UserFollowingEntity {
    // A null locale skips the lookup, so language becomes empty.
    val language = locale?.let { languageFromIsoCode(context, it) }
    // A null id becomes an empty string, so id-less DTOs share one key and replace each other on
    // insert.
    return UserFollowingEntity(
        id = id ?: "",
        title = title ?: "",
        author = author ?: "",
        type = type ?: "",
        description = description ?: "",
        language = language?.localizedName ?: "",
        image = image ?: "",
        deepLink = deepLink ?: ""
    )
}

fun List<UserFollowingDto>.toFollowingUiModels(context: Context): List<UserFollowingEntity> {
    return map {
        it.toFollowingUiModel(context)
    }
}
