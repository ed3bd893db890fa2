/*
 * Holds two byte arrays and overrides equality, hashing and string output so instances compare by
 * array content rather than by array identity.
 */
package com.example.feature_shake_feedback

import androidx.annotation.Keep

@Keep
data class FeedbackData (
    val u: ByteArray = byteArrayOf(),
    val a: ByteArray = byteArrayOf(),
) {
    /**
     * Equal only for the same runtime class with both arrays matching element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false

        other as FeedbackData

        if (!u.contentEquals(other.u))
            return false
        return a.contentEquals(other.a)
    }

    override fun hashCode(): Int {
        var result = u.contentHashCode()
        // Combines both content hashes, so equal instances always hash alike.
        result = 31 * result + a.contentHashCode()
        return result
    }

    override fun toString(): String =
        "FeedbackData(u=" + u.contentToString() + "" + a.contentToString() + ")"
}
