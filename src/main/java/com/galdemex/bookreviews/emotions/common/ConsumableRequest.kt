package com.galdemex.bookreviews.emotions.common

/**
 * The consumable whose bookshelf status BookStatusViewModel looks up.
 */
data class ConsumableRequest(val consumableId: String)
