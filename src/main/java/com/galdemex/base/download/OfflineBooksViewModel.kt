/*
 * Exposes the offline-books screen's state to the UI and implements DownloadViewCallbacks by
 * forwarding each callback to OfflineBooksObserver, handing it viewModelScope wherever work runs
 * asynchronously. Book lists and download states come from BooksWithDownloadState and
 * DownloadStates, with their flows turned into LiveData. A dialog's response key is added on
 * showMessage and removed on navigateToBook. getSelectedIds reports the keys still waiting for an
 * answer, so a recreated view can reattach to open dialogs.
 */
package com.galdemex.base.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.books.BookRepository
import com.galdemex.base.models.BookListItem
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.download.ConsumableFormatDownloadState
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.dialog.DialogButton
import com.galdemex.base.util.dialog.DialogDeepLinkAction
import com.galdemex.base.util.dialog.DialogMetadata
import consumable2.ConsumableService
import diskspace.DownloadCountAndSize
import download.BooksWithDownloadState
import download.DownloadStates
import download.DownloadViewCallbacks
import download.OfflineBooksObserver
import app.downloads.BookInDownloadList
import kotlinx.coroutines.launch
import app.purchase.PurchaseState
import tracking.source.EntryPoint
import javax.inject.Inject

open class OfflineBooksViewModel
@Inject
constructor(
    private val offlineBooksObserver: OfflineBooksObserver,
    private val downloadStates: DownloadStates,
    private val booksWithDownloadState: BooksWithDownloadState,
    private val bookDetailsRepository: ConsumableService,
    private val database: BookRepository
) : ViewModel(), DownloadViewCallbacks {

    val books: LiveData<DownloadCountAndSize> =
        booksWithDownloadState.bookListLiveData

    // asLiveData collects the flow only while the LiveData has active observers, so nothing is
    // collected until something observes it.
    private val downloadStateList: LiveData<List<ConsumableFormatDownloadState>> =
        downloadStates.downloadStatesFlow
            .asLiveData()

    val downloadedBooks =
        booksWithDownloadState.booksInDownloadList
            .asLiveData()

    // Pushes a list chosen by the caller into BooksWithDownloadState, while reloadBooks asks that
    // same object to refresh by itself.
    fun applyDownloadedBooks(
        downloadedBooks: List<BookInDownloadList>
    ) {
        booksWithDownloadState.updateDownloadedBooks(
            downloadedBooks
        )
    }

    fun reloadBooks() {
        booksWithDownloadState.triggerRefresh()
    }

    fun removeAllDownloads() {
        // Asks first; the removal runs once the dialog is confirmed. Runs in viewModelScope, so it
        // is cancelled if this ViewModel is cleared before it finishes.
        viewModelScope.launch {
            offlineBooksObserver.handleRemoveAllConfirm()
        }
    }

    // The key stays in observedResponseKeys until navigateToBook removes it, and getSelectedIds
    // returns it in the meantime.
    override fun showMessage(responseKey: String) {
        offlineBooksObserver.addObservedResponseKey(
            responseKey
        )
    }

    // This only drops the response key from the observed set. The delegate calls it once the
    // dialog has been answered, right before showDialog.
    override fun navigateToBook(
        responseKey: String
    ) {
        offlineBooksObserver.removeObservedResponseKey(
            responseKey
        )
    }

    override fun observeDownloadErrors():
        LiveData<ConsumableEvent<PurchaseState>> =
        offlineBooksObserver.errors

    // Takes only an id, whereas startDownloadConfirmation takes a whole Consumable and reads
    // consumable.ids.id. Both end in the same onDownloadBtnPressed call.
    override fun setDownloadOrigin(
        downloadOrigin: EntryPoint,
        consumableId: String
    ) {
        offlineBooksObserver
            .onDownloadBtnPressed(
                viewModelScope,
                consumableId,
                downloadOrigin
            )
    }

    override fun observeDeepLinkActions():
        LiveData<ConsumableEvent<DialogDeepLinkAction>> =
        offlineBooksObserver.deepLinkActions

    override fun getSelectedIds():
        List<String> =
        offlineBooksObserver.observedResponseKeys

    override fun observeDialogs():
        LiveData<ConsumableEvent<DialogMetadata>> =
        offlineBooksObserver.dialogMetadata

    // Passes the chosen button on to the observer inside a coroutine in viewModelScope, so the
    // call is cancelled if the ViewModel is cleared first.
    override fun showDialog(
        consumableId: String,
        dialogButton: DialogButton,
        responseKey: String,
        downloadOrigin: EntryPoint
    ) {
        viewModelScope.launch {
            offlineBooksObserver
                .onConfirmActionResponseReceived(
                    dialogButton,
                    responseKey,
                    downloadOrigin,
                    consumableId
                )
        }
    }

    override fun startDownloadConfirmation(
        downloadOrigin: EntryPoint,
        consumable: Consumable
    ) {
        offlineBooksObserver
            .onDownloadBtnPressed(
                viewModelScope,
                consumable.ids.id,
                downloadOrigin
            )
    }

    // Looks up the book by the list item's id and saves it through ConsumableService. When the
    // lookup returns null, nothing is saved, and the caller gets no result either way.
    fun convertSlBookToVelleNex(
        bookListItem: BookListItem
    ) {
        viewModelScope.launch {
            val book =
                database.getBook(bookListItem.id)
            if (book != null) {
                bookDetailsRepository.saveBook(
                    book
                )
            }
        }
    }
}
