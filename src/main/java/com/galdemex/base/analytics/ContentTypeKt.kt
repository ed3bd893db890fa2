/*
 * Maps a podcast flag to ContentType, and ContentType to its lowercase analytics name.
 */
package com.galdemex.base.analytics

fun contentTypeOf(isPodcastEpisode: Boolean) =
  if (isPodcastEpisode) ContentType.PODCAST_EPISODE else ContentType.BOOK

fun ContentType.analyticsName() =
  if (this == ContentType.BOOK) "book" else "podcast_episode"
