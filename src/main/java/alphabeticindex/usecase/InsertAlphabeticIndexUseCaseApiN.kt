/*
 * Sorts a consumable's title and author name into buckets of an ICU AlphabeticIndex built for the
 * settings locale, and stores one row for each. invoke reads the locale, insertBucketsWithLocale
 * gets the index through getOrCreateIndex, and bucketFor turns each text into a bucket position
 * and label. indexCache keeps one index per locale for the life of the instance.
 */
package alphabeticindex.usecase

import android.icu.text.AlphabeticIndex
import com.galdemex.base.util.preferences.language.LanguageSettings
import app.consumable2.LanguageTagsDao
import consumable.ConsumableEntity
import consumable.GenericAlphabeticIndexEntity
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import timber.log.Timber

class InsertAlphabeticIndexUseCaseApiN @Inject constructor(
    private val languagePrefs: LanguageSettings,
    private val genericAlphabeticIndexEntityDao: LanguageTagsDao,
) : AlphabeticIndexUseCase {

    /**
     * Keyed by locale, so a locale change builds and caches another index and leaves the old one
     * in place.
     */
    private val indexCache = HashMap<Locale, AlphabeticIndex<Any>>()

    fun getDeviceLocale(): Locale = languagePrefs.getLocale()

    override fun getLocale(): Locale = getDeviceLocale()

    override suspend fun invoke(consumableEntity: ConsumableEntity) {
        try {
            val locale = getDeviceLocale()
            insertBucketsWithLocale(consumableEntity, locale)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private suspend fun insertBucketsWithLocale(consumableEntity: ConsumableEntity, locale: Locale) {
        try {
            val index = getOrCreateIndex(locale)
            val langTag = locale.toLanguageTag()

            // Insert entry for sortable title
            val titleBucket = bucketFor(index, consumableEntity.sortableTitle)
            genericAlphabeticIndexEntityDao.insertOrReplace(
                GenericAlphabeticIndexEntity(
                    label = consumableEntity.sortableTitle,
                    locale = langTag,
                    bucketLabel = titleBucket.second,
                    bucketIndex = titleBucket.first,
                    consumableId = consumableEntity.id,
                ),
            )

            // Insert entry for author name
            val authorBucket =
                bucketFor(index, consumableEntity.authorName ?: "")
            genericAlphabeticIndexEntityDao.insertOrReplace(
                GenericAlphabeticIndexEntity(
                    label = consumableEntity.authorName ?: "",
                    locale = langTag,
                    bucketLabel = authorBucket.second,
                    bucketIndex = authorBucket.first,
                    consumableId = consumableEntity.id,
                ),
            )
        } catch (e: Exception) {
            // Cancellation is rethrown here. Any other failure is only logged, and a failure in
            // the title insert also skips the author insert.
            if (e is CancellationException) throw e
            Timber.d(e)
        }
    }

    private fun getOrCreateIndex(locale: Locale): AlphabeticIndex<Any> {
        var index = indexCache[locale]
        if (index == null) {
            // Adding the English labels gives Latin letters their own buckets even when the locale
            // uses another alphabet.
            index = AlphabeticIndex<Any>(locale).addLabels(Locale.ENGLISH)
            indexCache[locale] = index
        }

        return index
    }

    private fun bucketFor(alphabeticIndex: AlphabeticIndex<Any>, label: String): Pair<Int, String> {
        // The position indexes bucketLabels directly, so the label and the position always
        // describe the same bucket.
        val bucketIndex = alphabeticIndex.getBucketIndex(label)
        val bucketLabel = alphabeticIndex.bucketLabels[bucketIndex]

        // Ellipsis-labelled buckets hold text that falls outside the labelled letters. For
        // example, an empty author name lands there and is stored with position 999, not its place
        // in the list.
        return if (bucketLabel == "…") {
            999 to bucketLabel
        } else {
            bucketIndex to bucketLabel
        }
    }
}
