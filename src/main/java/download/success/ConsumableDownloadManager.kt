/*
 * Checks whether a download finished by reading a marker file kept beside it. The injected
 * singleton holds download, session and database collaborators plus id-keyed state. Its static
 * helpers are separate: one derives the marker's path, and the other compares the size recorded
 * there with the real file's length.
 */
package download.success

import android.util.SparseArray
import app.consumable.TimeProvider
import app.consumable2.ConsumableResourceDao
import app.downloadui.defaultUpdate
import app.downloadui.DownloadUpdate
import com.galdemex.base.download.internal.audio.service.ExoPlayerDownloadSynchronizer
import com.galdemex.base.models.download.ConsumableDownloadId
import com.galdemex.base.util.user.UserSession
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

@Singleton
class ConsumableDownloadManager
@Inject
constructor(
    private val okHttpClientProvider: OkHttpClientProvider,
    private val exoPlayerDownloadToConsumableDownload: ExoPlayerDownloadSynchronizer,
    private val userPref: UserSession,
    private val consumableResourceDownloadStateDao: ConsumableResourceDao,
    private val databaseTime: TimeProvider,
) {
    private val consumableDownloadIds = SparseArray<ConsumableDownloadId>()
    private val downloadStatesById = SparseArray<DownloadUpdate>()
    private val downloadStateFlow = MutableStateFlow(defaultUpdate)

    companion object {
        @JvmStatic
        fun successFileOf(destination: File): File? {
            // A destination with no parent path, such as a bare relative name, yields null, and
            // isDownloaded then reports false.
            val parentFile = destination.parentFile ?: return null
            // For example, /data/book.mp3 maps to /data/book.mp3_success.txt in the same
            // directory.
            return File(parentFile, "${destination.name}_success.txt")
        }

        // The success file holds the expected byte size of the downloaded file.
        @JvmStatic
        fun isDownloaded(destination: File): Boolean {
            val successFile = successFileOf(destination)
            if (successFile != null && successFile.isFile && successFile.length() > 0L) {
                // Text that is not a plain whole number, including one followed by a newline,
                // parses to null and falls through to false.
                val expected = successFile.readText().toLongOrNull()
                if (expected != null) {
                    val actual = destination.length()
                    Timber.d("file sizes: %s==%s", actual, expected)
                    // A recorded size of zero or less never counts. With 1024 recorded, a
                    // 1024-byte file gives true and a 1023-byte file gives false. A missing
                    // destination reports length 0, so it fails too.
                    return expected > 0L && actual == expected
                }
            }
            Timber.d("is not downloaded: %s", destination.absolutePath)
            return false
        }
    }
}
