/*
 * Turns home book data into media browser items. Resumed audio becomes a progress item with a
 * book-details deep link and is shown only when partly played. Discover and recommendation entries
 * become playable items that use their own deep links. Missing or empty subtitles are replaced
 * with the text Unknown.
 */
package app.media.home

import android.net.Uri
import android.support.v4.media.MediaBrowserCompat
import app.audio.AudioItem
import app.audio.LatestAudioPosition
import bookitem.DiscoverBookItem
import bookitem.RecommendationBookItem
import javax.inject.Inject
import mediaitems.MediaItemBuilderFactory
import mediaitems.ProgressMediaItemFactory

class MediaItemMapper @Inject constructor() {

    /**
     * Builds the in-app book details link for the given consumable id.
     */
    private fun consumableUri(consumableId: String): Uri {
        return Uri.parse("bookapp://book-details-page/book-details/consumables/$consumableId")
    }

    /**
     * Both null and empty strings become "Unknown"; any other value is kept as is.
     */
    private fun String?.withUnknownFallback(): String? {
        return if (isNullOrEmpty()) "Unknown" else this
    }

    fun audioToMediaItem(
        audioItem: AudioItem,
        audioPosition: LatestAudioPosition
    ): MediaBrowserCompat.MediaItem? {
        // Progress is a percentage: position 30 of a 120 duration gives 25f. Float division by a
        // zero duration yields infinity or NaN instead of throwing, and the range check below
        // drops both; runCatching covers anything the getters throw.
        val progress = runCatching {
            (audioPosition.getPosition() * 100f / audioItem.getAudioDuration())
        }.getOrDefault(0f)
        // Only items that are started but not finished are shown
        if (!(progress > 0 && progress < 99.99)) return null

        return ProgressMediaItemFactory.newBuilder()
            .setTitle(audioItem.title)
            .setMediaId(audioItem.consumableId)
            .setSubtitle(audioItem.author.withUnknownFallback())
            .setIconUri(Uri.parse(audioItem.coverUrl))
            .setMediaUri(consumableUri(audioItem.consumableId.toString()))
            .setFlags(MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
            .setProgress(progress.toInt())
            .setDate(audioPosition.getInsertEpochTimeInMillis())
            .build()
            .toMediaItem()
    }

    fun discoverToMediaItem(
        discoverBookItem: DiscoverBookItem
    ): MediaBrowserCompat.MediaItem {
        return MediaItemBuilderFactory.newBuilder()
            .setTitle(discoverBookItem.title)
            .setSubtitle(
                (discoverBookItem.authorName
                    ?: discoverBookItem.hostName.orEmpty()).withUnknownFallback()
            )
            .setMediaId(discoverBookItem.bookId)
            .setIconUri(Uri.parse(discoverBookItem.coverUrl))
            .setMediaUri(Uri.parse(discoverBookItem.deepLink.orEmpty()))
            .setFlags(MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
            .build()
            .toMediaItem()
    }

    fun recommendationToMediaItem(
        recommendationBookItem: RecommendationBookItem
    ): MediaBrowserCompat.MediaItem {
        return MediaItemBuilderFactory.newBuilder()
            .setTitle(recommendationBookItem.title)
            .setSubtitle(
                (recommendationBookItem.authorName
                    ?: recommendationBookItem.hostName).withUnknownFallback()
            )
            .setMediaId(recommendationBookItem.bookId)
            .setIconUri(Uri.parse(recommendationBookItem.coverUrl))
            .setMediaUri(Uri.parse(recommendationBookItem.deepLink.orEmpty()))
            .setFlags(MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
            .build()
            .toMediaItem()
    }
}
