/*
 * Holds trailer display fields, each defaulting to an empty string when absent.
 */
package app.bookdetails

data class TrailerData(
    val trailerUrl: String = "",
    val typographyLogoUrl: String = "",
    val tags: String = "",
    val gradientColor: String = "",
    val title: String = "",
)
