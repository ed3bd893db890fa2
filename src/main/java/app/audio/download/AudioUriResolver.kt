package app.audio.download

import android.net.Uri
import com.google.android.exoplayer2.upstream.j_2
import stream.AudioStream
import v7.l_2

class AudioUriResolver(private val audioStream: AudioStream) : j_2.b_2 {

    /**
     * Returns the spec with the URI that audioStream resolves, and logs both URIs.
     */
    override fun a(dataSpec: l_2): l_2 {
        val resolvedUri: Uri = audioStream.resolve(dataSpec.a)
        timber.log.a_2.a("resolved %s to %s", dataSpec.a, resolvedUri)
        return dataSpec.f(resolvedUri)
    }
}
