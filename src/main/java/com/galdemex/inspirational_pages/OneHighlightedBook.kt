/*
 * Content block that features one book: block headings, book identity, cover, rating, format,
 * category and deeplink, plus feedback and connectivity flags. Feedback is off with value None by
 * default, and connectivity defaults to true. hasTitle reads blockTitle here, not bookTitle.
 */
package com.galdemex.inspirational_pages

import com.galdemex.base.models.ConsumableFormat
import com.galdemex.base.models.ConsumableMetadata
import com.galdemex.base.models.viewentities.CoverEntity

data class OneHighlightedBook(
    val blockId: String,
    val blockTitle: String?,
    val blockSubtitle: String?,
    val description: String?,
    val coverUrl: String?,
    val consumableId: String,
    val bookId: Int,
    val bookTitle: String?,
    val authorNames: String,
    val averageRating: Float?,
    val deeplink: String,
    val pageSlug: String?,
    val coverEntity: CoverEntity? = null,
    val format: ConsumableFormat,
    val category: String?,
    val enableFeedback: Boolean = false,
    val feedbackValue: FeedbackValue = FeedbackValue.None,
    val metadata: ConsumableMetadata? = null,
    val isConnectedToInternet: Boolean = true
) : ContentBlock(pageSlug = pageSlug)
