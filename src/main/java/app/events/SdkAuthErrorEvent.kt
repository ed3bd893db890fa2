/*
 * Wraps an mb value so that equality, hashing and text all delegate to it unchanged.
 */
package app.events

import bo.app.mb

internal class SdkAuthErrorEvent(private val sdkAuthError: mb) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as SdkAuthErrorEvent

        return sdkAuthError == other.sdkAuthError
    }

    override fun hashCode(): Int {
        return sdkAuthError.hashCode()
    }

    /**
     * The text is the wrapped value's own string, with no class name added around it.
     */
    override fun toString(): String {
        return sdkAuthError.toString()
    }
}
