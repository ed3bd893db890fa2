package mediaitems

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import androidx.media.utils.MediaConstants

/** A built media browser entry: its description and its browsable/playable flags. */
class BuiltMediaItem(val description: MediaDescriptionCompat, val flags: Int) {
    fun toMediaItem(): MediaBrowserCompat.MediaItem = MediaBrowserCompat.MediaItem(description, flags)
}

/**
 * Collects the fields of one media browser entry. A progress between 1 and 99 marks the item as
 * partly played for the client; the date travels in the description extras.
 */
class MediaItemBuilder internal constructor(private var flags: Int) {
    private val description = MediaDescriptionCompat.Builder()
    private val extras = Bundle()

    fun setTitle(title: CharSequence?) = apply { description.setTitle(title) }

    fun setSubtitle(subtitle: CharSequence?) = apply { description.setSubtitle(subtitle) }

    fun setMediaId(mediaId: String?) = apply { description.setMediaId(mediaId) }

    fun setIconUri(iconUri: Uri?) = apply { description.setIconUri(iconUri) }

    fun setMediaUri(mediaUri: Uri?) = apply { description.setMediaUri(mediaUri) }

    fun setFlags(flags: Int) = apply { this.flags = flags }

    fun setProgress(percent: Int) = apply {
        if (percent !in 1..99) return@apply
        extras.putInt(
            MediaConstants.DESCRIPTION_EXTRAS_KEY_COMPLETION_STATUS,
            MediaConstants.DESCRIPTION_EXTRAS_VALUE_COMPLETION_STATUS_PARTIALLY_PLAYED
        )
        extras.putDouble(MediaConstants.DESCRIPTION_EXTRAS_KEY_COMPLETION_PERCENTAGE, percent / 100.0)
    }

    fun setDate(epochMillis: Long) = apply { extras.putLong(EXTRA_DATE, epochMillis) }

    fun build(): BuiltMediaItem {
        if (!extras.isEmpty) description.setExtras(extras)
        return BuiltMediaItem(description.build(), flags)
    }

    companion object {
        /** Extras key of the time the item was last played, in epoch milliseconds. */
        const val EXTRA_DATE = "mediaitems.extra.DATE"
    }
}

/** Playable book entries (discover and recommendation lists). */
object MediaItemBuilderFactory {
    fun newBuilder() = MediaItemBuilder(MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
}

/** Playable book entries that show how far the book has been listened to. */
object ProgressMediaItemFactory {
    fun newBuilder() = MediaItemBuilder(MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
}

/** The browsable "continue listening" root of the home clusters. */
object ResumedBookItemBuilder {
    fun newBuilder() = MediaItemBuilder(MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
}

/** The browsable "discover" root of the home clusters. */
object DiscoverBookItemBuilder {
    fun newBuilder() = MediaItemBuilder(MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
}

/** The browsable "recommended" root of the home clusters. */
object RecommendationBookItemBuilder {
    fun newBuilder() = MediaItemBuilder(MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
}
