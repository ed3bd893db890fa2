/*
 * Builds one stream of download metadata from two sources. Changes in download work trigger a
 * recount of the consumable files on the IO dispatcher. Stored download states for the session key
 * are sorted, mapped to UI models with formatted sizes, and grouped. Both sources write copies
 * into one shared MutableStateFlow, so each update keeps the fields the other one set.
 * stopObserving detaches only the LiveData observer that observeDownloadMetadata registered.
 */
package app.bookshelf.ui

import android.content.Context
import android.text.format.Formatter
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import app.consumable.ConsumableDownloadStateStorage
import consumable.download.DownloadEpubWorkerInvoker
import app.consumable4.ConsumableFilesProvider
import auth.Session
import com.galdemex.base.models.utils.toDraroZo
import kotlinx.collections.immutable.toImmutableMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FetchDownloadMetadataUseCase @Inject constructor(
    private val consumableFilesProvider: ConsumableFilesProvider,
    private val ioDispatcher: CoroutineDispatcher,
    private val downloadStateStorage: ConsumableDownloadStateStorage,
    private val userAccountInfo: Session,
    private val context: Context,
    private val downloadEpubWorkerInvoker: DownloadEpubWorkerInvoker,
) {
    /**
     * Each writer copies state.value and replaces one field, so the file count and the sections
     * never overwrite each other.
     */
    private val state: MutableStateFlow<DownloadMetadata> =
        MutableStateFlow(DownloadMetadata())

    // No-op observer until observeDownloadMetadata installs the real one
    private var downloadsObserver = Observer<List<WorkInfo>> { ignoreDownloads(it) }
    /**
     * Kept so removal targets the same LiveData the observer was registered on; while null,
     * removal does nothing.
     */
    private var downloadsLiveData: LiveData<List<WorkInfo>>? = null

    private fun ignoreDownloads(workInfos: List<WorkInfo>) {}

    private fun removeDownloadsObserver() {
        downloadsLiveData?.removeObserver(downloadsObserver)
    }

    fun observeDownloadMetadata(coroutineScope: CoroutineScope): Flow<DownloadMetadata> {
        // Any emission of the work list triggers a fresh file listing; the WorkInfo contents are
        // not read.
        downloadsObserver = Observer<List<WorkInfo>> {
            coroutineScope.launch {
                val files = withContext(ioDispatcher) {
                    consumableFilesProvider.listConsumableFiles()
                }
                state.value = state.value.copy(countOfEpubsOnDevice = files.size)
            }
        }
        val downloadWork = downloadEpubWorkerInvoker.observeDownloadWork()
        downloadsLiveData = downloadWork
        // observeForever has no lifecycle owner, so the observer stays attached until
        // stopObserving removes it.
        downloadWork.observeForever(downloadsObserver)
        coroutineScope.launch {
            downloadStateStorage.observeDownloadStates(userAccountInfo.sessionKey.orEmpty())
                .collectLatest {
                    val currentState = state.value
                    // Sorting before groupBy keeps each group's entries in title order, since
                    // groupBy preserves encounter order; a null size is formatted as 0 bytes.
                    state.value = currentState.copy(
                        consumableSections = it.sortedBy { consumableState -> consumableState.title }
                            .map { consumableState ->
                                DownloadStateUiModel(
                                    consumableState.consumableFormatDownloadStateEntity.formatType.toDraroZo(),
                                    consumableState.consumableFormatDownloadStateEntity.percentageDownloaded,
                                    Formatter.formatFileSize(context, consumableState.consumableFormatDownloadStateEntity.bytesDownloaded),
                                    consumableState.consumableFormatDownloadStateEntity.downloadState,
                                    consumableState.invokedBy,
                                    consumableState.display,
                                    Formatter.formatFileSize(context, consumableState.sizeInBytes ?: 0L),
                                    consumableState.title
                                )
                            }.groupBy { consumableState -> consumableState.consumableTitle }
                            .toImmutableMap()
                    )
                }
        }
        // Callers get the current value at once, then each later copy.
        return state
    }

    /**
     * Coroutines launched in the caller's scope are not cancelled here; they end with that scope.
     */
    fun stopObserving() {
        removeDownloadsObserver()
    }
}
