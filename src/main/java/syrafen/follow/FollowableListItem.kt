/*
 * Sealed base class for list entries with a follow status. It holds ids, a title, a follow-status
 * URL and a list type. followStatus and personProfile stay mutable so callers can fill them in
 * after construction. The initials and the type flags are derived from the fixed title and type.
 */
package syrafen.follow

import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.profile.PersonProfile
import com.galdemex.base.models.syrafen.FollowInfoDto
import com.galdemex.base.models.syrafen.FollowStatus
import com.galdemex.base.models.syrafen.VerticalListType

sealed class FollowableListItem(
    val listId: String?,
    val personId: String?,
    val followInfo: FollowInfoDto?,
    val title: String,
    val followStatusUrl: String,
    val type: VerticalListType,
    var followStatus: Resource<FollowStatus>?,
    var personProfile: PersonProfile? = null,
) {

    // First letters of at most the first two space-separated words of the title
    val initials by lazy {
        // For "Ann Marie Lee" the result is "AM". Because "A  B" splits into A, "" and B, it gives
        // just "A". An empty title gives "".
        title
            .split(' ')
            .filterIndexed { index, _ -> index < 2 }
            .mapNotNull { it.firstOrNull()?.toString() }
            .joinToString("")
    }

    /**
     * These flags are computed once at construction from the immutable type, so they never change.
     */
    val isAuthor: Boolean = type == VerticalListType.AUTHOR

    val isNarrator: Boolean = type == VerticalListType.NARRATOR

    val isAuthorOrNarrator: Boolean = isAuthor || isNarrator
}
