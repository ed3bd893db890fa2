/*
 * Converts between the two resource type enums, which have the same five values, and turns a
 * stored download-state entity into a ConsumableResource. It also picks the playlist name for a
 * profile type. Both when expressions have no else branch, so adding a value to either enum stops
 * compilation until that value is mapped here.
 */
package consumable.download

import app.consumable4.ConsumableResource
import app.consumable4.ProfileType
import app.consumable4.ResourceType
import consumable.ConsumableResourceDownloadStateEntity
import consumable.ConsumableResourceType

fun ResourceType.toDownloadFileType(): ConsumableResourceType {
    return mapFileType(fileType = this)
}

/**
 * Copies the entity field by field: its url becomes downloadUrl, and its type is converted back
 * through the private toFileType.
 */
fun ConsumableResourceDownloadStateEntity.toConsumableResource(): ConsumableResource {
    return ConsumableResource(
        destinationPath = this.destinationPath,
        downloadUrl = this.url,
        consumableFormatId = this.consumableFormatId,
        bytesDownloaded = this.bytesDownloaded,
        contentLength = this.contentLength,
        downloadState = this.downloadState,
        type = this.type.toFileType(),
    )
}

private fun ConsumableResourceType.toFileType(): ResourceType {
    return when (this) {
        ConsumableResourceType.STT_MAPPING -> ResourceType.STT_MAPPING
        ConsumableResourceType.EBOOK_COVER -> ResourceType.EBOOK_COVER
        ConsumableResourceType.AUDIO_COVER -> ResourceType.AUDIO_COVER
        ConsumableResourceType.EPUB -> ResourceType.EPUB
        ConsumableResourceType.AUDIO -> ResourceType.AUDIO
    }
}

/**
 * Every profile type other than NORMAL shares "playlist_kids_mode". The use case passes this name
 * as the list id in its DAO queries.
 */
fun playlistName(appMode: ProfileType): String {
    return if (appMode == ProfileType.NORMAL) "playlist" else "playlist_kids_mode"
}

private fun mapFileType(fileType: ResourceType): ConsumableResourceType {
    return when (fileType) {
        ResourceType.STT_MAPPING -> ConsumableResourceType.STT_MAPPING
        ResourceType.EBOOK_COVER -> ConsumableResourceType.EBOOK_COVER
        ResourceType.AUDIO_COVER -> ConsumableResourceType.AUDIO_COVER
        ResourceType.EPUB -> ConsumableResourceType.EPUB
        ResourceType.AUDIO -> ConsumableResourceType.AUDIO
    }
}
