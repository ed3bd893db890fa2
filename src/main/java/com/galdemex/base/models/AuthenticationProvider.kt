/*
 * Pairs each authentication provider with a text label and an id string.
 */
package com.galdemex.base.models

enum class AuthenticationProvider(val text: String, val id: String) {
    EMAIL("email", "audiobooks.example"),
    FACEBOOK("facebook", "facebook.com"),
    GOOGLE("google", "google.com");

    companion object {
        /**
         * Matches by ordinal, so 1 gives FACEBOOK, and a value with no match throws
         * NoSuchElementException.
         */
        fun fromInt(value: Int) = values().first { it.ordinal == value }
    }
}
