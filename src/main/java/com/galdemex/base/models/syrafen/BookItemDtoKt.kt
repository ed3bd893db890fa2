/*
 * Declares string constants that name item kinds, and JvmName sets their Java-facing class name.
 */
@file:JvmName("BookItemDtoKt")

package com.galdemex.base.models.syrafen

const val AUTHOR = "author"

const val SERIES = "series"

const val BOOK = "book"

const val PAGE = "page"

const val NARRATOR = "narrator"

const val TAG = "tag"

const val PODCAST = "podcast"

const val PODCAST_EPISODE = "podcastEpisode"
