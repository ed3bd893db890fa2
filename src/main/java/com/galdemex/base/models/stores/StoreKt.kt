package com.galdemex.base.models.stores

import java.util.Locale

// The store's own defaultLocale is a "language-COUNTRY" tag such as "sv-SE".
fun Store.getDefaultLocale(): Locale =
    this.defaultLocale
        .split("-")
        .let { Locale(it[0], it[1]) }

/**
 * Throws when defaultLocale has no "-", for example "sv".
 */
val Store.countryIso: String
    get() {
        return this.getDefaultLocale().country
    }
