package com.galdemex.base.models.stores

import java.util.Locale

// The store's own defaultLocale is a "language-COUNTRY" tag such as "sv-SE". A tag without a
// country, such as "sv" or the default "", gives a locale with an empty country.
fun Store.getDefaultLocale(): Locale =
    this.defaultLocale
        .split("-")
        .let { Locale(it[0], it.getOrElse(1) { "" }) }

/**
 * Empty when defaultLocale has no "-", for example "sv".
 */
val Store.countryIso: String
    get() {
        return this.getDefaultLocale().country
    }
