/*
 * Typed on GenericAlphabeticIndexEntity, it looks up a list of String tags from one tag.
 */
package app.consumable2

import consumable.GenericAlphabeticIndexEntity
import emoji.BaseDao

abstract class LanguageTagsDao : BaseDao<GenericAlphabeticIndexEntity> {

    abstract suspend fun getLanguageTags(languageTag: String): List<String>
}
