/*
 * Decides whether a book may be used by checking, in turn, a cached API verdict, a local
 * geo-restriction check on the requested format, and a fresh API call. A cached status still
 * inside its freshness window skips all further work; otherwise the API result is cached and then
 * resolved. Downloaded books are always reported valid, and for them the API is called in offline
 * mode. Each negative outcome is returned and also posted to the result LiveData as a
 * ConsumableEvent.
 */
package download.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.ui.R
import com.galdemex.base.util.ConsumableEvent
import com.galdemex.base.util.StringSource
import com.galdemex.base.util.download.BookValidationResult
import consumable2.ConsumableService
import javax.inject.Inject
import timber.log.Timber

class ValidateConsumable @Inject constructor(
    private val apiValidateBook: ApiValidateBook,
    private val bookValidateCache: BookValidateCache,
    private val bookDetailsRepository: ConsumableService
) {

    suspend fun validateBook(
        consumableIds: ConsumableIds,
        downloadState: DownloadState,
        format: DraroZo? = null
    ): BookValidationResult {
        Timber.d("validateBook: %s", downloadState)
        bookValidateCache.get(consumableIds)?.let { bookApiValidation ->
            Timber.d("evaluate cached response for consumableId: %s", consumableIds.id)
            return if (downloadState == DownloadState.DOWNLOADED) {
                Timber.d("is downloaded == is valid")
                BookValidationResult(true)
            } else {
                resolveResult(bookApiValidation, downloadState)
            }
        }

        val isOffline = downloadState == DownloadState.DOWNLOADED

        // skip API validation if the requested format is geo restricted
        if (!isOffline && format != null) {
            val consumable = bookDetailsRepository.getVelleNex(consumableIds.id, true)

            if (consumable?.isFormatGeoRestricted(format) == true) {
                return postResult(StringSource(R.string.geo_restriction_book_is_not_available))
            }
        }

        val bookRestrictionStatus = apiValidateBook.validateBook(consumableIds, isOffline)
        Timber.d("bookRestrictionStatus: %s, isOffline: %s", bookRestrictionStatus.name, isOffline)

        // The status is cached even for downloaded books, so their offline-mode verdict is reused
        // for non-downloaded requests of the same id within 30 minutes.
        bookValidateCache.put(consumableIds, bookRestrictionStatus)
        return resolveResult(bookRestrictionStatus, downloadState)
    }

    private val mutableResult = MutableLiveData<ConsumableEvent<BookValidationResult>>()

    val result: LiveData<ConsumableEvent<BookValidationResult>>
        get() = mutableResult

    private fun resolveResult(
        bookApiValidation: BookRestrictionStatus,
        downloadState: DownloadState
    ): BookValidationResult {
        if (downloadState == DownloadState.DOWNLOADED) {
            return BookValidationResult(true)
        }

        return when (bookApiValidation) {
            BookRestrictionStatus.GEO_RESTRICTION -> {
                postResult(StringSource(R.string.geo_restriction_book_is_not_available))
            }

            BookRestrictionStatus.TAKEN_DOWN -> {
                postResult(StringSource(R.string.book_not_available))
            }

            else -> {
                BookValidationResult(true)
            }
        }
    }

    private fun postResult(message: StringSource): BookValidationResult {
        val result = BookValidationResult(false, message)
        // postValue lets this run off the main thread; LiveData delivers the value to observers on
        // the main thread afterwards.
        mutableResult.postValue(ConsumableEvent(result))
        return result
    }

    companion object {
        /**
         * 30 minutes in milliseconds: 1000 × 60 × 30 = 1,800,000.
         */
        const val VALIDATE_BOOK_CACHE_TIME = 1000L * 60L * 30L
    }
}
