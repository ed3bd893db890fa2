package mediasource

import com.google.android.exoplayer2.source.MediaSource
import java.io.File

/**
 * Builds the media source the player reads a book from, given its local file and its source URL.
 */
interface AudioDataSourceFactoryProvider {
    fun getMediaSource(file: File, source: String): MediaSource
}
