/*
 * Records the progress of one consumable resource download in ConsumableResourceDao by
 * implementing the Downloader hooks. onStart and onSizeKnown write a full entity through
 * insertOrReplace: first as QUEUED with zero sizes, then as DOWNLOADING with the total size.
 * onResponse and onDownloadFailed send a partial ConsumableResourceUpdate. Every write stamps
 * updatedAt from databaseTime. The class is open and exposes the DAO and the clock to subclasses.
 */
package download

import app.consumable.TimeProvider
import app.consumable2.ConsumableResourceDao
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.DownloadState
import consumable.ConsumableResourceDownloadStateEntity
import consumable.ConsumableResourceType
import consumable.ConsumableResourceUpdate
import download.success.OkHttpClientProvider
import java.io.File
import java.io.IOException
import timber.log.Timber

open class ConsumableDownloadTask(
    okHttpClientProvider: OkHttpClientProvider,
    protected val downloadDao: ConsumableResourceDao,
    private val consumableIds: ConsumableIds,
    private val consumableFormatIds: ConsumableIds?,
    private val userId: String,
    private val resourceType: ConsumableResourceType,
    protected val databaseTime: TimeProvider,
) : Downloader(okHttpClientProvider) {

    override suspend fun onStart(downloadUrl: String, destination: File) {
        // Both sizes start at zero because nothing has been received yet. consumableFormatId is
        // stored as null when no format ids were given.
        downloadDao.insertOrReplace(
            ConsumableResourceDownloadStateEntity(
                consumableId = consumableIds.id,
                url = downloadUrl,
                consumableFormatId = consumableFormatIds?.id,
                bytesDownloaded = 0,
                contentLength = 0,
                downloadState = DownloadState.QUEUED,
                destinationPath = destination.absolutePath,
                userId = userId,
                type = resourceType,
                updatedAt = databaseTime.currentTimeMillis()
            )
        )
    }

    override suspend fun onSizeKnown(downloadUrl: String, destination: File, totalDownloadSize: Long) {
        // bytesDownloaded is taken from the destination file's current length, so bytes already on
        // disk count toward progress. File.length() returns 0 when the file does not exist yet.
        downloadDao.insertOrReplace(
            ConsumableResourceDownloadStateEntity(
                consumableId = consumableIds.id,
                url = downloadUrl,
                consumableFormatId = consumableFormatIds?.id,
                bytesDownloaded = destination.length(),
                contentLength = totalDownloadSize,
                downloadState = DownloadState.DOWNLOADING,
                destinationPath = destination.absolutePath,
                userId = userId,
                type = resourceType,
                updatedAt = databaseTime.currentTimeMillis()
            )
        )
    }

    @Throws(IOException::class)
    override suspend fun onResponse(downloadUrl: String, destination: File) {
        // A file with any bytes counts as DOWNLOADED, and an empty or missing file counts as
        // ERROR. The size is never compared with contentLength.
        val downloadState = if (destination.length() > 0) DownloadState.DOWNLOADED else DownloadState.ERROR
        // This update carries no contentLength, format id or type, so those fields are not part of
        // what it sends.
        downloadDao.updateResource(
            ConsumableResourceUpdate(
                consumableId = consumableIds.id,
                url = downloadUrl,
                destinationPath = destination.absolutePath,
                userId = userId,
                bytesDownloaded = destination.length(),
                downloadState = downloadState,
                updatedAt = databaseTime.currentTimeMillis()
            )
        )
    }

    override suspend fun onDownloadFailed(downloadUrl: String, destination: File) {
        // The row is looked up by consumable id, destination path and user. If nothing is stored
        // for that path, the failure changes nothing.
        val resource: ConsumableResourceDownloadStateEntity? =
            downloadDao.findByPath(consumableIds.id, destination.absolutePath, userId)

        // A row already marked DOWNLOADED is left as it is, so a failure reported after completion
        // does not delete the finished file.
        if ((resource != null && resource.downloadState != DownloadState.DOWNLOADED)) {
            // delete temp file if it exists and set error flag
            Timber.w("delete file: %s", destination)
            destination.delete()
            // bytesDownloaded is read after the delete, so it is 0 once the file has been removed.
            downloadDao.updateResource(
                ConsumableResourceUpdate(
                    consumableId = consumableIds.id,
                    url = downloadUrl,
                    destinationPath = destination.absolutePath,
                    userId = userId,
                    bytesDownloaded = destination.length(),
                    downloadState = DownloadState.ERROR,
                    updatedAt = databaseTime.currentTimeMillis()
                )
            )
        }
    }
}
