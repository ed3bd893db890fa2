/*
 * Pairs an Emotion with a changeable selection flag; both have defaults, so an item can be built
 * with no arguments.
 */
package com.galdemex.base.database.emotions

import androidx.annotation.Keep

@Keep
data class EmotionListItem(
    val emotion: Emotion = Emotion(),
    var isSelected: Boolean = false
)
