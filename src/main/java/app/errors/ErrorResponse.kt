/*
 * Carries an optional failure cause and HTTP code; the code defaults to -1, which
 * ErrorMessageProvider maps to its generic message.
 */
package app.errors

data class ErrorResponse(
    val exception: Throwable? = null,
    val responseCode: Int = -1,
)
