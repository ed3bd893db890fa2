/*
 * Contract for reading a consumable's download state and validating a book in a given format. The
 * checks are suspend calls, while validation results are pushed to registered observers wrapped in
 * ConsumableEvent.
 */
package validation

import androidx.lifecycle.Observer
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.ConsumableDownloadId
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.download.BookValidationResult

interface DownloadValidator {
    suspend fun getDownloadState(
        consumableDownloadId: ConsumableDownloadId,
        format: DraroZo
    ): DownloadState

    /**
     * Takes a DownloadState, such as one from getDownloadState, so a caller can fetch the state
     * and then validate.
     */
    suspend fun validateBook(
        consumableId: ConsumableIds,
        downloadState: DownloadState,
        format: DraroZo
    ): BookValidationResult

    fun observeValidation(observer: Observer<ConsumableEvent<BookValidationResult>?>)

    /**
     * Takes the same observer type that observeValidation registers.
     */
    fun removeValidationObserver(observer: Observer<ConsumableEvent<BookValidationResult>?>)
}
