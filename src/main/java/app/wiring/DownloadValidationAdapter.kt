/*
 * Implements DownloadValidator by forwarding each call to ValidateConsumable or DownloadStates,
 * with arguments and results unchanged. A caller can read a download state with getDownloadState
 * and hand it to validateBook. Validation events reach callers through validateBook.result, which
 * they attach to with observeValidation and must later detach from with removeValidationObserver.
 */
package app.wiring

import androidx.lifecycle.Observer
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableDownloadId
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.download.BookValidationResult
import download.DownloadStates
import download.validation.ValidateConsumable
import validation.DownloadValidator

class DownloadValidationAdapter(
    private val validateBook: ValidateConsumable,
    private val downloadStates: DownloadStates
) : DownloadValidator {

    override suspend fun getDownloadState(
        consumableDownloadId: ConsumableDownloadId,
        format: DraroZo
    ): DownloadState {
        // The lookup is keyed by both the download id and the format.
        return downloadStates.getDownloadStatus(consumableDownloadId, format)
    }

    /**
     * observeForever ignores lifecycle, so the observer stays attached to validateBook.result
     * until removeValidationObserver is called with the same instance.
     */
    override fun observeValidation(observer: Observer<ConsumableEvent<BookValidationResult>?>) {
        validateBook.result.observeForever(observer)
    }

    override suspend fun validateBook(
        consumableId: ConsumableIds,
        downloadState: DownloadState,
        format: DraroZo
    ): BookValidationResult {
        // The name resolves to the injected ValidateConsumable property, not back to this
        // override, so this is a single delegation and not recursion.
        return validateBook.validateBook(consumableId, downloadState, format)
    }

    override fun removeValidationObserver(observer: Observer<ConsumableEvent<BookValidationResult>?>) {
        validateBook.result.removeObserver(observer)
    }
}
