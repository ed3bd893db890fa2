package app.util

/**
 * Null, empty and whitespace-only input all return "", others unchanged.
 */
fun String?.blankToEmpty() = if (this.isNullOrBlank()) "" else this
