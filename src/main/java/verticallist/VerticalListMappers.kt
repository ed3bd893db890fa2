/*
 * Turns a vertical list DTO into a PersonListItem, returned as a FollowableListItem. The creator
 * id is chosen from the metadata according to the list type.
 */
package verticallist

import com.galdemex.base.models.syrafen.VerticalListDto
import com.galdemex.base.models.syrafen.VerticalListMetadataDto
import com.galdemex.base.models.syrafen.VerticalListType
import syrafen.follow.FollowableListItem
import syrafen.follow.PersonListItem

/**
 * The decorated title wins when present, otherwise the plain title is used. The argument after
 * type is passed as null by position.
 */
private fun VerticalListDto.toPersonListItem(): PersonListItem {
    return PersonListItem(
        listId = this.id,
        personId = getCreatorId(listMetadata),
        followInfo = listMetadata.followInfo,
        title = this.decoratedTitle ?: this.title,
        subtitle = this.subtitle,
        description = listMetadata.description,
        followStatusUrl = listMetadata.followStatusUrl ?: "",
        type = listMetadata.type,
        null,
        topCovers = listMetadata.topCovers?.map { it.url }
    )
}

fun VerticalListDto.toVerticalListModel(): FollowableListItem = toPersonListItem()

/**
 * An author list yields authorId and a narrator list yields narratorId. Any other type, or null
 * metadata, yields null.
 */
private fun getCreatorId(listMetadata: VerticalListMetadataDto?) =
    when (listMetadata?.type) {
        VerticalListType.AUTHOR -> listMetadata.authorId
        VerticalListType.NARRATOR -> listMetadata.narratorId
        else -> null
    }
