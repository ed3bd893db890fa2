/*
 * Lists the consumable formats EBook, ABook and Podcast, with the unused warning on Podcast
 * suppressed.
 */
package com.galdemex.base.models

enum class ConsumableFormat {
    EBook, ABook, @Suppress("unused") Podcast
}
