/*
 * Contract for use cases that store alphabetic index entries for a consumable under a locale.
 */
package alphabeticindex.usecase

import consumable.ConsumableEntity
import java.util.Locale

interface AlphabeticIndexUseCase {

    suspend operator fun invoke(consumableEntity: ConsumableEntity)

    fun getLocale(): Locale

    fun languageTag(locale: Locale): String = locale.toLanguageTag()
}
