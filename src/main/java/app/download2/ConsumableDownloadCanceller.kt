/*
 * Stops the network download of a consumable's file. If the ebook format is not recorded as
 * downloaded, it also marks the download state as ERROR and deletes the file. The public cancel
 * entry point delegates to a private routine. That routine derives an OkHttp call tag from the
 * file's absolute path and cancels calls with that tag at once. It then runs the storage and file
 * work in a coroutine on the application scope, so cancel returns before that work ends.
 */
package app.download2

import app.consumable.ConsumableDownloadStateStorage
import app.okhttp.cancelCallsWithTag
import com.galdemex.base.consumable.IsConsumableFormatDownloadedUseCase
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession
import download.success.OkHttpClientProvider
import app.consumable4.ConsumableFilesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class ConsumableDownloadCanceller @Inject constructor(
    private val consumableFilesProvider: ConsumableFilesProvider,
    private val okHttpClientProvider: OkHttpClientProvider,
    private val appScope: CoroutineScope,
    private val isConsumableFormatDownloadedUseCase: IsConsumableFormatDownloadedUseCase,
    private val consumableDownloadStateStorage: ConsumableDownloadStateStorage,
    private val userPref: UserSession
) {
    private fun cancelDownload(consumableIds: ConsumableIds) {
        val file = consumableFilesProvider.getConsumableFile(consumableIds)

        val absolutePath = file.absolutePath
        // The tag is the decimal string of the path's hashCode, so only calls tagged with that
        // same string are cancelled.
        val tag = absolutePath.hashCode().toString()

        Timber.d("cancel: %s", tag)

        val okHttpClient = okHttpClientProvider.okHttpClient
        okHttpClient.cancelCallsWithTag(tag)

        appScope.launch {
            val isDownloaded = isConsumableFormatDownloadedUseCase.isFormatDownloaded(consumableIds, DraroZo.EBOOK)

            if (!isDownloaded) {
                Timber.d("is not downloaded, consumableId: %s", consumableIds.id)
                consumableDownloadStateStorage.insertDownloadState(
                    -1,
                    "",
                    consumableIds.id,
                    0,
                    0,
                    DownloadState.ERROR,
                    userPref.sessionKey,
                    DraroZo.EBOOK,
                    null
                )

                // A failed delete is ignored; only a success is logged.
                if (file.delete()) {
                    Timber.d("deleted: %s", file)
                }
            }
        }
    }

    fun cancel(consumableIds: ConsumableIds) {
        cancelDownload(consumableIds)
    }
}
