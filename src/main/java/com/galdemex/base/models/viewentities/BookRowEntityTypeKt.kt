/*
 * Maps between row types, their string codes and their analytics labels.
 */
package com.galdemex.base.models.viewentities

fun BookRowEntityType.isPodcastEpisode(): Boolean {
    return this == BookRowEntityType.PODCAST_EPISODE
}

/**
 * Goes through toBookRowEntityType, so only the exact string "podcastEpisode" returns true.
 */
fun String.isPodcastEpisode(): Boolean {
    return this.toBookRowEntityType() == BookRowEntityType.PODCAST_EPISODE
}

/**
 * Only BOOK, PODCAST and PODCAST_EPISODE have labels; every other type returns an empty string.
 */
fun BookRowEntityType.toAnalytics(): String {
    return when (this) {
        BookRowEntityType.BOOK -> {
            "book"
        }
        BookRowEntityType.PODCAST -> {
            "podcast_show"
        }
        BookRowEntityType.PODCAST_EPISODE -> {
            "podcast_episode"
        }
        else -> {
            ""
        }
    }
}

/**
 * Matching is exact and case-sensitive, so null and any unlisted string, such as "BOOK" or
 * "episode", fall back to SERIES.
 */
fun String?.toBookRowEntityType(): BookRowEntityType {
    return when (this) {
        "author" -> BookRowEntityType.AUTHOR
        "podcast" -> BookRowEntityType.PODCAST
        "book" -> BookRowEntityType.BOOK
        "user" -> BookRowEntityType.USER
        "podcastEpisode" -> BookRowEntityType.PODCAST_EPISODE
        "followers" -> BookRowEntityType.FOLLOWERS
        "narrator" -> BookRowEntityType.NARRATOR
        else -> BookRowEntityType.SERIES
    }
}
