/*
 * Rewrites each request URI with audioStream's CDN parameters just before it opens, logs the old
 * and new URI, and keeps the rest of the DataSpec.
 */
package app.audio.download

import android.net.Uri
import audiostream.AudioStream
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.ResolvingDataSource

class AudioUriResolver(private val audioStream: AudioStream) : ResolvingDataSource.Resolver {

    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        val resolvedUri: Uri = audioStream.appendCdnParameters(dataSpec.uri)
        timber.log.Timber.d("resolved %s to %s", dataSpec.uri, resolvedUri)
        return dataSpec.withUri(resolvedUri)
    }
}
