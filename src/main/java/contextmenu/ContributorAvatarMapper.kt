/*
 * Turns a contributor's avatar URL into a Uri, giving null when the URL is null, blank or fails to
 * parse.
 */
package contextmenu

import android.net.Uri
import com.galdemex.base.models.viewentities.ContributorEntity

fun toAvatarUri(entity: ContributorEntity): Uri? = entity.parseAvatarUri()

private fun ContributorEntity.parseAvatarUri(): Uri? =
    if (!avatarUrl.isNullOrBlank()) {
        try {
            Uri.parse(avatarUrl)
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }
