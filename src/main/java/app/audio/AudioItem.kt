/*
 * Describes one playable audio consumable: its ids, text metadata, cover URLs, source path and two
 * durations, one supplied at construction and one reported later by the player. playbackDuration
 * prefers the player duration once it is positive. toMediaItem and toMediaMetadata map the fields
 * onto the two media-session metadata formats. Equality and hashing cover all fourteen constructor
 * properties, including the mutable durations, and create builds an id-only stub.
 */
package app.audio

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import com.google.android.exoplayer2.MediaMetadata

class AudioItem(
    val consumableId: String?,
    val consumableAudioFormatId: String?,
    private val consumableEpubFormatId: String?,
    val title: String,
    val author: String,
    private val narrator: String,
    val season: String? = null,
    val categoryId: Int = -1,
    private var audioDuration: Long,
    val mappingStatus: Int = -1,
    val coverUrl: String,
    private val remoteSourcePath: String,
    private var audioDurationFromPlayer: Long = 0,
    private val coverUrlForCast: String? = null
) {
    /**
     * Gets duration of the audio as given by the API
     *
     * @return duration
     */
    fun getAudioDuration(): Long = audioDuration

    /**
     * Gets duration of the asset from played medias
     *
     * @return duration in millis
     */
    fun getAudioDurationFromPlayer(): Long = audioDurationFromPlayer






    /**
     * A null consumableId becomes the text "null" rather than an empty string, because Kotlin's
     * toString on a null receiver returns that word.
     */
    fun getConsumableIdText(): String = consumableId.toString()

    /**
     * @return epub mapping status, -1 if not given
     */

    /**
     * @return season string, or null if not set
     */


    val playbackDuration: Long
        get() = if (audioDurationFromPlayer > 0) audioDurationFromPlayer else audioDuration

    /**
     * Once this is set above zero, playbackDuration returns it in place of the API value. For
     * example, API 3600000 and player 3598000 give 3598000, while setting 0 or a negative number
     * falls back to 3600000. This also changes equals and hashCode for this item.
     */
    fun setAudioDurationFromPlayer(playerDuration: Long) {
        audioDurationFromPlayer = playerDuration
    }

    /**
     * The artwork comes from coverUrlForCast, not coverUrl, and stays null when that field is
     * null. Only title, author and the playable flag are set besides artwork.
     */
    fun toMediaItem(): MediaMetadata {
        return MediaMetadata.Builder()
            .setTitle(title)
            .setArtist(author)
            .setIsPlayable(true)
            .setArtworkUri(coverUrlForCast?.let { Uri.parse(it) })
            .build()
    }

    /**
     * The builder is returned unbuilt so callers can add keys before build().
     * METADATA_KEY_DURATION carries the player duration, which is 0 unless passed in or set later,
     * while the API duration goes under a custom key. The title fills both album and title, and
     * mappingStatus is widened to Long.
     */
    fun toMediaMetadata(): MediaMetadataCompat.Builder {
        return MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, consumableId)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, title)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, author)
            .putLong("METADATA_DURATION_FROM_API", audioDuration)
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, remoteSourcePath)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, audioDurationFromPlayer)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, coverUrl)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
            .putLong("METADATA_HAS_EPUB", mappingStatus.toLong())
            .putString("METADATA_CONSUMABLE_AUDIO_FORMAT_ID", consumableAudioFormatId)
            .putString("METADATA_CONSUMABLE_ID", consumableId)
    }

    /**
     * Lists every field, the private ones included, in constructor order.
     */
    override fun toString(): String {
        return "AudioItem(" +
                "consumableId=" + consumableId + ", " +
                "consumableAudioFormatId=" + consumableAudioFormatId + ", " +
                "consumableEpubFormatId=" + consumableEpubFormatId + ", " +
                "title=" + title + ", " +
                "author=" + author + ", " +
                "narrator=" + narrator + ", " +
                "season=" + season + ", " +
                "categoryId=" + categoryId + ", " +
                "audioDuration=" + audioDuration + ", " +
                "mappingStatus=" + mappingStatus + ", " +
                "coverUrl=" + coverUrl + ", " +
                "remoteSourcePath=" + remoteSourcePath + ", " +
                "audioDurationFromPlayer=" + audioDurationFromPlayer + ", " +
                "coverUrlForCast=" + coverUrlForCast + ")"
    }

    /**
     * Compares all fourteen properties, the mutable audioDurationFromPlayer included, so two items
     * equal before a player update may differ after it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioItem) return false

        return consumableId == other.consumableId &&
               consumableAudioFormatId == other.consumableAudioFormatId &&
               consumableEpubFormatId == other.consumableEpubFormatId &&
               title == other.title &&
               author == other.author &&
               narrator == other.narrator &&
               season == other.season &&
               categoryId == other.categoryId &&
               audioDuration == other.audioDuration &&
               mappingStatus == other.mappingStatus &&
               coverUrl == other.coverUrl &&
               remoteSourcePath == other.remoteSourcePath &&
               audioDurationFromPlayer == other.audioDurationFromPlayer &&
               coverUrlForCast == other.coverUrlForCast
    }

    /**
     * Folds the same fields as equals, in the same order, with multiplier 31. A null string
     * contributes 0 and an Int field is added directly.
     */
    override fun hashCode(): Int {
        var result = consumableId?.hashCode() ?: 0
        result = 31 * result + (consumableAudioFormatId?.hashCode() ?: 0)
        result = 31 * result + (consumableEpubFormatId?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + narrator.hashCode()
        result = 31 * result + (season?.hashCode() ?: 0)
        result = 31 * result + categoryId
        result = 31 * result + audioDuration.hashCode()
        result = 31 * result + mappingStatus
        result = 31 * result + coverUrl.hashCode()
        result = 31 * result + remoteSourcePath.hashCode()
        result = 31 * result + audioDurationFromPlayer.hashCode()
        result = 31 * result + (coverUrlForCast?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Builds a stub from the two ids alone. Text fields are blank, categoryId and
         * mappingStatus are 0 rather than the constructor defaults of -1, durations are 0 and the
         * cast cover is null.
         */
        fun create(
            consumableId: String,
            consumableAudioFormatId: String
        ): AudioItem {
            return AudioItem(
                consumableId = consumableId,
                consumableAudioFormatId = consumableAudioFormatId,
                consumableEpubFormatId = null,
                title = "",
                author = "",
                narrator = "",
                season = null,
                categoryId = 0,
                audioDuration = 0,
                mappingStatus = 0,
                coverUrl = "",
                remoteSourcePath = ""
            )
        }
    }
}
