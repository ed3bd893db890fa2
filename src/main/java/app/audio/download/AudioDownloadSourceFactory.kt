/*
 * Builds ExoPlayer data sources and media sources for downloaded audio. A lazily created
 * SimpleCache in the folder from downloadFilePaths, with no eviction and a standalone database,
 * backs getCacheDataSourceFactory. That factory puts the cache in front of a DefaultDataSource
 * whose network side is Cronet HTTP. HTTP requests carry extra headers from audioStream, and
 * AudioUriResolver rewrites their URIs before each open. createMediaSource uses the old download
 * manager's source for a file it reports as cached and plain HTTP otherwise, then pairs that
 * source with the extractor from audioPlayerComponent.
 */
package app.audio.download

import android.content.Context
import android.net.Uri
import app.download3.DownloadDataSourceProvider
import app.download3.DownloadSourceFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.ext.cronet.CronetDataSourceFactory
import com.google.android.exoplayer2.ext.cronet.CronetEngineWrapper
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
     * Creating the cache on first access also resolves downloadBaseDir and databaseProvider.
     * NoOpCacheEvictor never removes entries, so the folder grows until entries are removed
     * elsewhere. SimpleCache allows only one instance per folder in a process, so two instances of
     * this class over the same directory fail on the second access.
     */
    val cache: Cache by lazy {
        val file = File(downloadBaseDir, "downloads")
        SimpleCache(file, NoOpCacheEvictor(), databaseProvider)
    }

    /**
     * This is resolved once, so later changes in downloadFilePaths do not move an existing cache.
     */
    private val downloadBaseDir: File by lazy { downloadFilePaths.getFile() }

    val databaseProvider: DatabaseProvider by lazy { StandaloneDatabaseProvider(context) }

    /**
     * Builds a cache factory from the shared cache, the audioCrypto upstream source and sink (what
     * is cached is encrypted as it is read back) and the given upstream factory.
     */
    private fun buildCacheFactory(upstreamFactory: DataSource.Factory): CacheDataSource.Factory {
        val cacheFactory = CacheDataSource.Factory()
        cacheFactory.setCache(cache)
        // Both the cache read side and the cache write side come from audioCrypto, so cached bytes
        // pass through its sources in both directions.
        cacheFactory.setCacheReadDataSourceFactory(audioCrypto.upstreamSourceProvider())
        cacheFactory.setCacheWriteDataSinkFactory(audioCrypto.cacheSourceProvider(cache))
        cacheFactory.setUpstreamDataSourceFactory(upstreamFactory)
        cacheFactory.setEventListener(getEventListener())
        // If a cache read fails, the request falls back to the upstream source for the rest of its
        // reads instead of failing.
        cacheFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        return cacheFactory
    }

    // Data sources for files kept by the old download manager.
    private fun createUpstreamFactory(sourcePath: String): DataSource.Factory =
        DataSource.Factory { oldDownloadManagerEncryption.createSourceFactory(sourcePath) }

    /**
     * Returning null means no cache hit or ignore events are reported.
     */
    private fun getEventListener(): CacheDataSource.EventListener? = null

    /**
     * Each call returns a new factory, but all of them share the same cache, engine and executor.
     */
    fun getCacheDataSourceFactory(): DataSource.Factory =
        buildCacheFactory(DefaultDataSource.Factory(context, createHttpDataSourceFactory()))

    private val cronetEngineWrapper by lazy { CronetEngineWrapper(context) }

    private val httpExecutor by lazy { Executors.newSingleThreadExecutor() }

    /**
     * All calls share one single-thread executor and one engine.
     */
    fun createHttpDataSourceFactory(): DataSource.Factory {
        val httpFactory: HttpDataSource.Factory = CronetDataSourceFactory(
            cronetEngineWrapper,
            httpExecutor,
        )
        // The headers are read once, when the factory is built, so header changes made later are
        // not sent through this factory.
        httpFactory.setDefaultRequestProperties(audioStream.getExtraHeaders())
        // Wrapping with the resolver means every opened DataSpec gets its URI rewritten first.
        return ResolvingDataSource.Factory(httpFactory, AudioUriResolver(audioStream))
    }

    fun createMediaSource(file: File, source: String): ProgressiveMediaSource {
        // The old source is used only if the path is an existing regular file and the old manager
        // reports it cached. Otherwise the file is streamed over HTTP without the cache. Source is
        // used both as that path and as the media URI.
        val dataSourceFactory =
            if (file.isFile && oldDownloadManagerEncryption.isFileCached(file)) createUpstreamFactory(source)
            else createHttpDataSourceFactory()
        return ProgressiveMediaSource.Factory(dataSourceFactory, audioPlayerComponent.getExtractor()).createMediaSource(MediaItem.fromUri(Uri.parse(source)))
    }
}
