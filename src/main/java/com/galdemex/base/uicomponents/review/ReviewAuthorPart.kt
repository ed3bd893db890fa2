/*
 * Enum that pairs PICTURE with 1 and NAME with 2 through its value property.
 */
package com.galdemex.base.uicomponents.review

public enum class ReviewAuthorPart(public val value: Int) {
    PICTURE(1),

    NAME(2)
}
