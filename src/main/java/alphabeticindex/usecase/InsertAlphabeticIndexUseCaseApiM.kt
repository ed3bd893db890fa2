/*
 * Stores two index rows per consumable, one for its sortable title and one for its author name,
 * both tagged with the locale read from the language settings. Each row's bucket label is only the
 * first character of its text. All steps run in one try block, so an exception stops any remaining
 * insert and is only logged.
 */
package alphabeticindex.usecase

import com.galdemex.base.util.preferences.language.LanguageSettings
import app.consumable2.LanguageTagsDao
import consumable.ConsumableEntity
import consumable.GenericAlphabeticIndexEntity
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import timber.log.Timber

class InsertAlphabeticIndexUseCaseApiM @Inject constructor(
    private val genericAlphabeticIndexEntityDao: LanguageTagsDao,
    private val languagePrefs: LanguageSettings,
) : AlphabeticIndexUseCase {

    override fun getLocale(): Locale = getDeviceLocale()

    fun getDeviceLocale(): Locale = languagePrefs.getLocale()

    override suspend fun invoke(consumableEntity: ConsumableEntity) {
        try {
            // Both entries use the device locale and index position 0
            val deviceLocale = getDeviceLocale().toLanguageTag()
            // An empty sortableTitle makes first() throw, so neither row is written.
            genericAlphabeticIndexEntityDao.insertOrReplace(
                GenericAlphabeticIndexEntity(
                    label = consumableEntity.sortableTitle,
                    locale = deviceLocale,
                    bucketLabel = "${consumableEntity.sortableTitle.first()}",
                    bucketIndex = 0,
                    consumableId = consumableEntity.id,
                ),
            )

            // A null authorName gives an empty label and an empty bucket label.
            genericAlphabeticIndexEntityDao.insertOrReplace(
                GenericAlphabeticIndexEntity(
                    label = consumableEntity.authorName ?: "",
                    locale = deviceLocale,
                    bucketLabel = consumableEntity.authorName?.first()?.toString() ?: "",
                    bucketIndex = 0,
                    consumableId = consumableEntity.id,
                ),
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so it reaches the coroutine instead of being logged as an
            // error.
            if (e is CancellationException) throw e
            Timber.d(e)
        }
    }
}
