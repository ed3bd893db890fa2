/*
 * Defines what a download screen must provide. It shows messages, navigates to books and reports
 * the user's selected IDs. It exposes LiveData streams of ConsumableEvent-wrapped download errors,
 * deep-link actions and dialogs. It also records where a download started and opens dialogs or
 * download confirmation for an entry point.
 */
package download

import androidx.lifecycle.LiveData
import app.purchase.PurchaseState
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.dialog.DialogButton
import com.galdemex.base.util.dialog.DialogDeepLinkAction
import com.galdemex.base.util.dialog.DialogMetadata
import tracking.source.EntryPoint

interface DownloadViewCallbacks {

    fun showMessage(message: String)
    fun navigateToBook(bookId: String)

    fun observeDownloadErrors(): LiveData<ConsumableEvent<PurchaseState>>
    fun setDownloadOrigin(entryPoint: EntryPoint, feedId: String)

    fun observeDeepLinkActions(): LiveData<ConsumableEvent<DialogDeepLinkAction>>
    fun getSelectedIds(): List<String>
    fun observeDialogs(): LiveData<ConsumableEvent<DialogMetadata>>

    /**
     * The entry point is passed as a String, while featureShortCode carries the EntryPoint value.
     */
    fun showDialog(entryPoint: String, button: DialogButton, destinationKey: String, featureShortCode: EntryPoint)
    fun startDownloadConfirmation(featureShortCode: EntryPoint, book: Consumable)
}
