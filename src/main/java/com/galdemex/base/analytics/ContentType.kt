/*
 * Two content kinds, book or podcast episode, used by analytics helpers.
 */
package com.galdemex.base.analytics

enum class ContentType {
  BOOK,
  PODCAST_EPISODE
}
