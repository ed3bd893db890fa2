/*
 * Maps each Locales entry to a Language, keeping the list's order.
 */
package com.galdemex.base.models.stores

import com.galdemex.base.models.Language

fun StoreLanguages.toLanguages(): List<Language> {
    return locales.map { it.toLanguage() }
}
