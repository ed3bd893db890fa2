/*
 * Holds the error and message lists of an update, and either may be null.
 */
package com.galdemex.bookreviews.user.models

data class UpdatePersonResponse(
    val actionErrors: List<String>?,
    val actionMessages: List<String>?
)
