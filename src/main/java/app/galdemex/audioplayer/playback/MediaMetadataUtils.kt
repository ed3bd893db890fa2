package app.galdemex.audioplayer.playback

import android.support.v4.media.MediaMetadataCompat

object MediaMetadataUtils {

    /**
     * Retrieves the consumable id from the given [MediaMetadataCompat].
     */
    fun getConsumableId(mediaMetadata: MediaMetadataCompat?): String? {
        return mediaMetadata?.getString("METADATA_CONSUMABLE_ID")
    }

    /**
     * Retrieves the audio format id from the given [MediaMetadataCompat].
     */
    fun getAudioFormatId(mediaMetadata: MediaMetadataCompat?): String? {
        return mediaMetadata?.getString("METADATA_CONSUMABLE_AUDIO_FORMAT_ID")
    }
}
