/*
 * Screen-side download callbacks that mostly hand work to DownloadActionUseCase, launching suspend
 * calls in viewModelScope so they stop when the view model is cleared. Dialog, error and deep link
 * events are the use case's LiveData passed straight through. Download states come from
 * DownloadStates: requestDownloadState picks the consumable and getDownloadStates reports its
 * states. Response keys are tracked in the use case's observedKeys, added by showMessage and
 * removed by navigateToBook.
 */
package com.galdemex.base.consumable

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.consumable4.ConsumableLoader
import app.purchase.PurchaseState
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.dialog.DialogButton
import com.galdemex.base.util.dialog.DialogDeepLinkAction
import com.galdemex.base.util.dialog.DialogMetadata
import download.DownloadStates
import download.DownloadViewCallbacks
import kotlinx.coroutines.launch
import tracking.source.EntryPoint
import javax.inject.Inject

class DownloadConsumableViewModel @Inject constructor(
    private val downloadActionUseCase: DownloadActionUseCase,
    private val consumableRepository: ConsumableLoader,
    private val downloadStates: DownloadStates,
) : ViewModel(), DownloadViewCallbacks {
    var consumable: Consumable? = null
    /**
     * Converted once at construction, so every caller of getDownloadStates shares the same
     * LiveData.
     */
    private val downloadStatesLiveData = downloadStates.downloadStatesFlow.asLiveData()

    override fun getSelectedIds(): List<String> = downloadActionUseCase.observedKeys

    override fun observeDialogs(): LiveData<ConsumableEvent<DialogMetadata>> =
        downloadActionUseCase.dialogMetadata

    override fun observeDownloadErrors(): LiveData<ConsumableEvent<PurchaseState>> =
        downloadActionUseCase.consumableDialogs

    override fun observeDeepLinkActions(): LiveData<ConsumableEvent<DialogDeepLinkAction>> =
        downloadActionUseCase.dialogDeepLinkActions

    override fun setDownloadOrigin(downloadOrigin: EntryPoint, consumableId: String) {
        viewModelScope.launch {
            // If no consumable is found for the id, nothing is checked and no event is raised.
            consumableRepository.fetchConsumable(ConsumableIds(id = consumableId))?.let { consumable ->
                downloadActionUseCase.checkDownloadState(consumable, downloadOrigin)
            }
        }
    }

    override fun startDownloadConfirmation(downloadOrigin: EntryPoint, consumable: Consumable) {
        viewModelScope.launch {
            // Unlike setDownloadOrigin, this receives the consumable itself, so no fetch happens
            // first.
            downloadActionUseCase.checkDownloadState(consumable, downloadOrigin)
        }
    }

    fun getDownloadStates(): LiveData<List<ConsumableFormatDownloadState>> {
        return downloadStatesLiveData
    }

    fun requestDownloadState(consumableId: String) {
        // DownloadStates receives the id; its downloadStatesFlow is what getDownloadStates
        // exposes.
        downloadStates.setConsumableId(consumableId)
    }

    override fun showDialog(
        consumableId: String,
        dialogButton: DialogButton,
        responseKey: String,
        downloadOrigin: EntryPoint
    ) {
        // Forwards the pressed button, with its response key and origin, to the use case; no
        // dialog is built here.
        viewModelScope.launch {
            downloadActionUseCase.onConfirmActionResponseReceived(
                dialogButton = dialogButton,
                responseKey = responseKey,
                downloadOrigin = downloadOrigin,
                consumableId = consumableId,
            )
        }
    }

    override fun showMessage(responseKey: String) {
        // A key added here is reported by getSelectedIds until navigateToBook removes it.
        downloadActionUseCase.addObservedResponseKey(responseKey)
    }

    override fun navigateToBook(responseKey: String) {
        // Removing a key that is not present leaves observedKeys unchanged.
        downloadActionUseCase.observedKeys.remove(responseKey)
    }
}
