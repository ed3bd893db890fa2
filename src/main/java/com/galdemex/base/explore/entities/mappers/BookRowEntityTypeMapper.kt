/*
 * Maps an API result type string to a BookRowEntityType. Matching is exact and case-sensitive, and
 * every other string becomes BOOK.
 */
package com.galdemex.base.explore.entities.mappers

import com.galdemex.base.models.viewentities.BookRowEntityType

fun String.toBookRowEntityType() : BookRowEntityType {
    return when(this) {
        "series" -> BookRowEntityType.SERIES
        "podcast" -> BookRowEntityType.PODCAST
        "podcastEpisode" -> BookRowEntityType.PODCAST_EPISODE
        else -> BookRowEntityType.BOOK
    }
}
