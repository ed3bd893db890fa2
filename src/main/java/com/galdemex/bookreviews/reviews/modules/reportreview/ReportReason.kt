/*
 * Lists the reasons a review can be reported; declaration order must match the adapter's string
 * array, since clicks map row position to ordinal.
 */
package com.galdemex.bookreviews.reviews.modules.reportreview

enum class ReportReason(val typeName: String) {
    SPOILER("Spoiler"),
    SPAM("Spam"),
    NOT_RELEVANT("Not relevant"),
    PERSONAL_INFORMATION("Personal information"),
    EXPLICIT_CONTENT("Explicit content"),
    INAPPROPRIATE_COMMENT("Inappropriate comment"),
    INAPPROPRIATE_PROFILE_PICTURE("Inappropriate profile picture"),
    OTHER("Other"),
}
