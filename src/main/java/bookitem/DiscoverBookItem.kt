/*
 * Carries one book's display fields; only bookId is non-null, defaulting empty.
 */
package bookitem

data class DiscoverBookItem(
    val bookId: String = "",
    val title: String? = null,
    val coverUrl: String? = null,
    val authorName: String? = null,
    val hostName: String? = null,
    val deepLink: String? = null,
)
