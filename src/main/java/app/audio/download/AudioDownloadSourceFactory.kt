package app.audio.download

import android.content.Context
import android.net.Uri
import app.download3.DownloadDataSourceProvider
import app.download3.DownloadSourceFactory
import com.google.android.exoplayer2.source.n0_2
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.a_2
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.y1_2
import player.extractor.ExtractorProvider
import storage.FileProvider2
import audiostream.AudioStream
import java.io.File
import java.util.concurrent.Executors

class AudioDownloadSourceFactory(
    private val context: Context,
    private val downloadFilePaths: FileProvider2,
    private val audioPlayerComponent: ExtractorProvider,
    private val oldDownloadManagerEncryption: DownloadSourceFactory,
    private val audioCrypto: DownloadDataSourceProvider,
    private val audioStream: AudioStream,
) {
    /**
     * Lazy, so the directory lookup and cache creation wait until first use.
     */
    val cache: Cache by lazy {
        val file = File(downloadBaseDir, "downloads")
        com.google.android.exoplayer2.upstream.cache.h_2(file, w7.j_2(), databaseProvider)
    }

    private val downloadBaseDir: File by lazy { downloadFilePaths.downloadDirectory() }

    val databaseProvider: z6.a_2 by lazy { z6.b_2(context) }

    /**
     * Builds a cache factory from the shared cache, the audioCrypto upstream source and the given
     * upstream factory.
     */
    private fun buildCacheFactory(upstreamFactory: a_2.a_3): com.google.android.exoplayer2.upstream.cache.a_2.c_2 {
        val cacheFactory = com.google.android.exoplayer2.upstream.cache.a_2.c_2()
        cacheFactory.f(cache)
        cacheFactory.g(audioCrypto.upstreamSourceProvider())
        cacheFactory.i(upstreamFactory)
        cacheFactory.h(getEventListener())
        cacheFactory.j(2)
        return cacheFactory
    }

    // Data sources for files kept by the old download manager.
    private fun createUpstreamFactory(sourcePath: String): a_2.a_3 =
        a_2.a_3 { oldDownloadManagerEncryption.createSourceFactory(sourcePath) }

    /**
     * Always null, so no event listener is registered on the cache factory.
     */
    private fun getEventListener(): v7.h_2.a_2? = null

    fun getCacheDataSourceFactory(): a_2.a_3 =
        buildCacheFactory(com.google.android.exoplayer2.upstream.c_2(context, createHttpDataSourceFactory()))

    /**
     * Every call creates its own single-thread executor.
     */
    fun createHttpDataSourceFactory(): a_2.a_3 {
        val cronetEngineWrapper = com.google.android.exoplayer2.ext.cronet.c_2(context)
        val httpFactory: HttpDataSource.a_2 = com.google.android.exoplayer2.ext.cronet.b_2(
            cronetEngineWrapper,
            Executors.newSingleThreadExecutor(),
        )
        // audioStream's request properties are set on every request this factory makes.
        httpFactory.c(audioStream.getExtraHeaders())
        return com.google.android.exoplayer2.upstream.j_2.a_2(httpFactory, AudioUriResolver(audioStream))
    }

    /**
     * The old download manager's source is used only when the file exists as a regular file and
     * that manager reports it cached. Otherwise the media is fetched over HTTP. Both paths use
     * source as the media URI.
     */
    fun createMediaSource(file: File, source: String): n0_2 {
        val dataSourceFactory =
            if (file.isFile && oldDownloadManagerEncryption.isFileCached(file)) createUpstreamFactory(source)
            else createHttpDataSourceFactory()
        return n0_2.b_2(dataSourceFactory, audioPlayerComponent.getExtractor()).a(y1_2.d(Uri.parse(source)))
    }
}
