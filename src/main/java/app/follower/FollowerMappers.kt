/*
 * Converts FollowerDto objects into FollowerEntity rows. Each missing text field becomes an empty
 * string, and the locale code becomes a localized language name through languageFromIsoCode.
 */
package app.follower

import android.content.Context
import bookimage.languageFromIsoCode
import com.galdemex.base.database.followerList.FollowerDto

/**
 * A null locale, or a code that languageFromIsoCode cannot resolve, leaves language empty.
 * isFollowing is true only when the DTO value is exactly true, so null maps to false. userId keeps
 * its empty default, and the filter in the list mapper also drops rows whose title was null.
 */
fun FollowerDto.toFollowerEntity(context: Context) = FollowerEntity(
    id = this.id ?: "",
    title = this.title ?: "",
    author = this.author ?: "",
    type = this.type ?: "",
    description = this.description ?: "",
    language = this.locale?.let { locale ->
        languageFromIsoCode(
            context,
            locale
        )?.localizedName
    } ?: "",
    image = this.image ?: "",
    deepLink = this.deepLink ?: "",
    isFollowing = this.isFollowing == true
)

// Entries without a title are dropped.
fun List<FollowerDto>.toFollowerEntities(context: Context): List<FollowerEntity> =
    this.map { it.toFollowerEntity(context) }.filter { it.title.isNotEmpty() }
