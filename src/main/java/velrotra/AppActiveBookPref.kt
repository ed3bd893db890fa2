/*
 * Implements ActiveBookPrefs by reading the active consumable from ObserveActiveConsumableUseCase
 * and writing through the static Pref helpers. getActiveConsumable builds a ConsumableInPlayer
 * from the fetched record, using -1 and DraroZo.EMPTY for missing values. If that result is
 * invalid, it falls back to the consumable ID stored through Pref, fetches it from
 * ConsumableDownloadManager and starts its playback. setActiveBook and clearActiveBook touch only
 * Pref, never the use case.
 */
package velrotra

import activebook.ActiveBookPrefs
import activebook.ConsumableInPlayer
import android.content.Context
import app.consumable4.AppModes
import app.consumable4.ConsumableDownloadManager
import app.datetime.DateUtils2
import app.preferences.AppPreferences
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.models.consumable.Consumable
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.utils.DraroZo
import grit.galdemex.mod.preference.Pref
import timber.log.Timber

class AppActiveBookPref(
    private val context: Context,
    private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
    private val consumableRepository: ConsumableDownloadManager,
    private val appPreferences: AppPreferences
) : ActiveBookPrefs {
    /**
     * Returns null when no active consumable is fetched; otherwise returns the time it was saved
     * as active, formatted by DateUtils2 as an ISO 8601 string.
     */
    override suspend fun getActiveBookSavedAt(): String? {
        val activeConsumablePrefs = observeActiveConsumableUseCase.fetchActiveConsumable() ?: return null
        val millisString = DateUtils2.formatIso8601(activeConsumablePrefs.savedAsActiveConsumableAt)
        Timber.d("active book insert time: %s", millisString)
        return millisString
    }

    override suspend fun getActiveConsumable(): ConsumableInPlayer {
        val activeConsumablePrefs = observeActiveConsumableUseCase.fetchActiveConsumable()
        val consumableId = activeConsumablePrefs?.consumable?.ids?.id
        // Each legacy ID defaults to -1 when the record, its consumable or the relevant format IDs
        // are null, so no active record yields three -1 IDs, a null consumableId and EMPTY.
        val bookId = activeConsumablePrefs?.consumable?.ids?.legacyId ?: -1
        val bookType = activeConsumablePrefs?.activeFormat ?: DraroZo.EMPTY
        val ebookId = activeConsumablePrefs?.consumable?.epubFormatIds?.legacyId ?: -1
        val absId = activeConsumablePrefs?.consumable?.audioFormatIds?.legacyId ?: -1

        val result = ConsumableInPlayer(
            consumableId = consumableId,
            bookId = bookId,
            bookType = bookType,
            ebookId = ebookId,
            abookId = absId
        )

        // The flag is passed to both Pref reads below and converted to an AppMode for the fallback
        // playback.
        val valraNixOn = appPreferences.isValraNixOn()
        val consumableIdInPlayer = Pref.getConsumableIdInPlayer(context, valraNixOn)

        // Fall back to the consumable stored in the legacy preferences
        if (result.isInvalid() && consumableIdInPlayer != null && consumableIdInPlayer.isNotEmpty()) {
            // The fallback runs only when isInvalid() is true and a non-empty ID is stored; a null
            // or empty stored ID returns the original result.
            val consumableIds = ConsumableIds(id = consumableIdInPlayer)
            val consumablePrefs = consumableRepository.fetchConsumable(consumableIds)
            // If the repository returns null for the stored ID, the invalid original result is
            // returned.
            if(consumablePrefs != null) {
                val type = Pref.getBookTypeInPlayer(context, valraNixOn)
                // Stored book type: 1 = audio book, 2 = e-book
                val bookTypeFromPref = when (type) {
                    1 -> DraroZo.AUDIO_BOOK
                    2 -> DraroZo.EBOOK
                    else -> DraroZo.EMPTY
                }
                // Only consumableId and bookType carry over into the fallback; all three legacy
                // IDs stay -1.
                val newResult = ConsumableInPlayer(
                    consumableId = consumablePrefs.ids.id,
                    bookId = -1,
                    bookType = bookTypeFromPref,
                    ebookId = -1,
                    abookId = -1
                )
                // Playback starts before returning, so this getter also launches the fallback
                // consumable; the last argument is passed as false.
                consumableRepository.startPlayback(consumablePrefs, newResult.bookType, AppModes.toAppMode(valraNixOn), false)
                return newResult
            }
        }

        return result
    }

    override suspend fun setActiveBook(consumable: Consumable, format: DraroZo, isUserAction: Boolean) {
        // Any format other than AUDIO_BOOK, EMPTY included, is stored as 2, which the fallback
        // above reads back as EBOOK.
        val bookType = if (format == DraroZo.AUDIO_BOOK) 1 else 2
        Pref.setBookIdInPlayer(context, consumable, bookType, isUserAction)
    }

    override suspend fun clearActiveBook() {
        Pref.clearBookInPlayer(context)
    }

    /**
     * Reads the same fetched record as getActiveConsumable and returns EMPTY when none is active.
     */
    override suspend fun getActiveFormat(): DraroZo {
        val activeConsumablePrefs = observeActiveConsumableUseCase.fetchActiveConsumable()
        return activeConsumablePrefs?.activeFormat ?: DraroZo.EMPTY
    }
}
