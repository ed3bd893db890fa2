/*
 * Names the screens the reviews module navigates to; @Keep keeps the code shrinker from removing
 * or renaming them.
 */
package com.galdemex.bookreviews.reviews.modules.reviewlist

import androidx.annotation.Keep

@Keep
enum class ReviewNavigation {
    EmotionList, ReviewInfo, ReviewList, EnterCredentials, LandingPage, NextBookWithEmotions, PopInclusiveToEmotions,
    PopInclusiveAfterDelete, CommentList
}
