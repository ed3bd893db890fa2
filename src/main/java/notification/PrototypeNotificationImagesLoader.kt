/*
 * Loads cover art for the current playback at two sizes, 128×128 for the notification and 800×480
 * for the lock screen, and hands each bitmap to the NotificationImageCallback with the playback's
 * ConsumableIds2. loadImage first checks whether the AUDIO_COVER resource is downloaded. It then
 * launches a job in serviceScope that builds both Coil requests and runs them one after the other.
 * The requests read the local file when the cover is downloaded and the remote uri otherwise.
 * lastImageUri and coverJob keep the previous call's uri and job, so a call for a different uri
 * cancels the job still running.
 */
package notification

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmapOrNull
import app.galdemex.audioplayer.image.AudioImageLoader
import app.galdemex.audioplayer.image.ImageApi
import app.galdemex.audioplayer.playback.ConsumableIds2
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.galdemex.base.consumable.FetchConsumableResourceUseCase
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.DownloadState
import consumable.ConsumableResourceType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads scaled down notification and lock screen images asynchronously and delivers them
 * through the [NotificationImageCallback].
 */
class PrototypeNotificationImagesLoader(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val callback: NotificationImageCallback,
    private val serviceScope: CoroutineScope,
    private val fetchConsumableResourceUseCase: FetchConsumableResourceUseCase,
) : AudioImageLoader {

    /**
     * Uri passed to the latest loadImage call; it is compared with the next call's uri.
     */
    private var lastImageUri: String? = null

    /**
     * Job launched by the latest loadImage call; it is cancelled only when the uri changes.
     */
    private var coverJob: Job? = null

    private fun buildImageRequest(
        imageApi: ImageApi,
        isFullImageOnDisk: Boolean,
        width: Int,
        height: Int,
        context: Context,
        callback: Target,
    ): ImageRequest {
        // A downloaded cover is read from local storage; otherwise the image is fetched from the
        // remote path.
        val data = if (isFullImageOnDisk) {
            File(imageApi.localStoragePath)
        } else {
            imageApi.remotePath
        }

        // Software bitmaps are requested so that toBitmapOrNull can turn the result into a Bitmap
        // the callback can use.
        val requestBuilder =
            ImageRequest.Builder(context)
                .data(data)
                .size(width, height)
                .target(callback)
                .allowHardware(false)
        return requestBuilder.build()
    }

    private suspend fun load(
        imageApi: ImageApi,
        playbackIds: ConsumableIds2,
        isAudioFileDownloaded: Boolean,
    ) {
        Timber.d("isAudioFileDownloaded: %s", isAudioFileDownloaded)

        val notificationImage = buildImageRequest(
            imageApi,
            isAudioFileDownloaded,
            128,
            128,
            context,
            object : Target {
                override fun onSuccess(result: Drawable) {
                    val bitmap = result.toBitmapOrNull()
                    callback.setNotificationImage(bitmap, playbackIds)
                }

                override fun onError(error: Drawable?) {
                    Timber.e("failed loading notification image")
                    callback.setNotificationImage(null, playbackIds)
                }
            },
        )

        // Unlike the notification request, a failure here only logs, and setLockScreenImage is not
        // called.
        val lockScreenImage = buildImageRequest(
            imageApi,
            isAudioFileDownloaded,
            800,
            480,
            context,
            object : Target {
                override fun onSuccess(result: Drawable) {
                    val bitmap = result.toBitmapOrNull()
                    callback.setLockScreenImage(bitmap, playbackIds)
                }

                override fun onError(error: Drawable?) {
                    Timber.e("failed loading lock screen image")
                }
            },
        )

        // execute suspends until a request finishes, so the lock screen request starts only after
        // the notification request is done.
        imageLoader.execute(notificationImage)
        imageLoader.execute(lockScreenImage)
    }

    override suspend fun loadImage(
        imageUri: String,
        consumableId: String,
        consumableFormatId: String,
    ) {
        Timber.d("loadImagesForNotification: %s", consumableId)

        // No cancel happens on the first call, when lastImageUri is null. None happens either when
        // the same uri comes again, so the earlier job and the new one both run.
        if (lastImageUri.isNullOrEmpty().not() && imageUri != lastImageUri) {
            Timber.d("cancelling loading of notification images for: %s", lastImageUri)
            coverJob?.cancel()
        }

        val consumableResource = fetchConsumableResourceUseCase.fetch(
            ConsumableIds(id = consumableId),
            ConsumableResourceType.AUDIO_COVER,
        )
        // A null resource, or any state other than DOWNLOADED, counts as not downloaded.
        val isCoverDownloaded = consumableResource?.downloadState == DownloadState.DOWNLOADED

        // Set before launching, so the next call compares against this uri.
        lastImageUri = imageUri
        coverJob = serviceScope.launch {
            val imageApi = ImageApi(
                remotePath = imageUri,
                width = -1,
                height = -1,
                localStoragePath = consumableResource?.destinationPath.orEmpty(),
            )
            Timber.d(
                "is cover downloaded: %s, path: %s",
                isCoverDownloaded,
                consumableResource?.destinationPath,
            )
            // The cover's download state is passed as isAudioFileDownloaded and chooses between
            // the file and the remote uri.
            load(
                imageApi,
                ConsumableIds2(consumableId = consumableId),
                isCoverDownloaded,
            )
        }
    }

    override fun release() {
    }

    override fun isReady(): Boolean {
        return true
    }
}
