/*
 * Bundles stream URL, cast flag, audio source, media id and user id, all private, for
 * PlaybackBackend.onError.
 */
package app.galdemex.audioplayer.playback

data class PlaybackMetadata @JvmOverloads constructor(
    private val streamUrl: String,
    private val isChromeCast: Boolean,
    private val audioSource: String,
    private val mediaId: String,
    private val userId: String
)
