/*
 * Maps each filter category to its filter type key constant.
 */
package com.galdemex.base.models.syrafen

enum class FilterTypes(val queryParameter: String) {
    CONSUMABLE_FORMAT(FORMAT_FILTER),
    LANGUAGE(LANGUAGE_FILTER)
}
