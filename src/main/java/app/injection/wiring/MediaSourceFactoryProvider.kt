/*
 * Chooses how the player gets a progressive media source for a file. If flags.isEmptyFile(file) is
 * true, it builds one from the cache data source factory and the extractor provider's factory,
 * then loads the source string parsed as a Uri. Otherwise AudioDownloadSourceFactory builds the
 * source itself from the file and source. The debug logs label these branches the new and old
 * download manager.
 */
package app.injection.wiring

import android.net.Uri
import app.audio.download.AudioDownloadSourceFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import featureflags.Flags
import java.io.File
import mediasource.AudioDataSourceFactoryProvider
import player.extractor.ExtractorProvider
import timber.log.Timber

class MediaSourceFactoryProvider(
    private val flags: Flags,
    private val audioPlayerComponent: ExtractorProvider,
    private val cacheAndAudioDataSourceFactory: AudioDownloadSourceFactory
) :
    AudioDataSourceFactoryProvider {

    override fun getMediaSource(file: File, source: String): ProgressiveMediaSource {
        return if (flags.isEmptyFile(file)) {
            Timber.d("use new download manager")
            ProgressiveMediaSource.Factory(
                cacheAndAudioDataSourceFactory.getCacheDataSourceFactory(),
                audioPlayerComponent.getExtractor()
            )
                .createMediaSource(MediaItem.fromUri(Uri.parse(source)))
        } else {
            Timber.d("use old download manager")
            cacheAndAudioDataSourceFactory.createMediaSource(file, source)
        }
    }
}
