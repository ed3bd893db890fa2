/*
 * Concrete entry that adds a subtitle, a description and top covers. Every other value goes to
 * FollowableListItem, and personProfile stays at its null default.
 */
package syrafen.follow

import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.syrafen.FollowInfoDto
import com.galdemex.base.models.syrafen.FollowStatus
import com.galdemex.base.models.syrafen.VerticalListType

/**
 * Both the topCovers list and each of its entries may be null.
 */
class PersonListItem(
    listId: String?,
    personId: String?,
    followInfo: FollowInfoDto?,
    title: String,
    val subtitle: String?,
    val description: String?,
    followStatusUrl: String,
    type: VerticalListType,
    followStatus: Resource<FollowStatus>?,
    val topCovers: List<String?>?,
) : FollowableListItem(listId, personId, followInfo, title, followStatusUrl, type, followStatus)
