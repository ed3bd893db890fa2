/*
 * Lazily builds one ExoPlayer DownloadManager per injection scope, backed by the shared cache, its
 * database-backed index and a CacheDataSource chain from the injected factories.
 * getDownloadManager triggers the synchronized build, so concurrent first calls create only one
 * manager. A notification builder is also created on first access.
 */
package download2

import android.content.Context
import app.audio.download.AudioDownloadSourceFactory
import app.download3.DownloadDataSourceProvider
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.galdemex.base.download.internal.audio.service.DownloadNotificationBuilder
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadManagerProvider @Inject constructor(
    private val context: Context,
    private val cacheAndAudioDataSourceFactory: AudioDownloadSourceFactory,
    private val audioCrypto: DownloadDataSourceProvider
) {

    /**
     * The JvmName keeps the property getter from clashing with getDownloadManager() on the JVM,
     * and only ensureDownloadManager assigns it.
     */
    @get:JvmName("downloadManagerOrNull")
    var downloadManager: DownloadManager? = null
        private set
    private var notificationBuilder: DownloadNotificationBuilder? = null

    @Synchronized
    private fun ensureDownloadManager() {
        if (downloadManager == null) {
            val downloadIndex = DefaultDownloadIndex(cacheAndAudioDataSourceFactory.databaseProvider)
            val cache = cacheAndAudioDataSourceFactory.cache
            // Downloads share six worker threads.
            val executorService = Executors.newFixedThreadPool(6)
            // Cached data is read via upstreamSourceProvider, cache writes go through
            // cacheSourceProvider(cache), and misses fall back to the HTTP factory.
            val dataSourceFactory = CacheDataSource.Factory()
                .setCacheReadDataSourceFactory(audioCrypto.upstreamSourceProvider())
                .setCacheWriteDataSinkFactory(audioCrypto.cacheSourceProvider(cache))
                .setCache(cache)
                .setUpstreamDataSourceFactory(cacheAndAudioDataSourceFactory.createHttpDataSourceFactory())
            val downloaderConstructorHelper = DefaultDownloaderFactory(dataSourceFactory, executorService)
            downloadManager = DownloadManager(context, downloadIndex, downloaderConstructorHelper)
        }
    }

    fun getDownloadManager(): DownloadManager? {
        ensureDownloadManager()
        // Once ensureDownloadManager returns normally the field is set; the nullable type comes
        // from the property.
        return downloadManager
    }

    internal val notificationChannel: DownloadNotificationBuilder
        get() {
            // Unlike the manager this check is not synchronized.
            if (notificationBuilder == null) {
                notificationBuilder = DownloadNotificationBuilder(context, "download_channel")
            }
            return notificationBuilder!!
        }
}
