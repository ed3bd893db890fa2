package grit.galdemex.mod

import android.content.Intent
import android.net.Uri

/**
 * Rewrites a book deeplink or book web URL in the intent's data to the app's deeplink form.
 * Returns the book id when the web URL ends in one (leaving the intent unchanged), otherwise null.
 */
fun MainActivity.rewriteBookDeepLink(intent: Intent): String? {
    var deepLink: String? = intent.data?.toString()
    deepLink?.let { urlString ->
        if(urlString.contains("bookapp://deeplink?action=showBookDetails")) {
            deepLink = urlString.replace(
                oldValue = "bookapp://deeplink?action=showBookDetails",
                newValue = "bookapp://deeplink/action=showBookDetails",
                ignoreCase = true
            )
        } else if (urlString.isBookWebUrl()) {
            // A trailing id wins: books/some-title-123 returns 123 and leaves the intent
            // untouched.
            urlString.extractFirstGroup("bookapp.example/.*books/.*-(\\d+)")?.let { bookId ->
                return bookId
            }

            // Otherwise a leading id is used, e.g. books/123-title gives bookId=123; no match sets
            // the link to null.
            val newDeeplink = urlString.extractFirstGroup("bookapp.example/.*books/(\\d+)-?.*")?.let { bookId ->
                "bookapp://deeplink/action=showBookDetails&bookId=$bookId"
            }
            deepLink = newDeeplink
        } else {
            // Any other URL leaves the intent data as it was.
            deepLink = null
        }
        deepLink?.let {
            intent.data = Uri.parse(it)
        }
    }
    // Also null for rewritten links; the rewrite is visible only through intent.data.
    return null
}

private fun String.isBookWebUrl(): Boolean {
    // Both are substring tests, so books may appear anywhere in the URL.
    return this.contains("www.bookapp.example") && this.contains("books")
}

private fun String.extractFirstGroup(pattern: String): String? {
    return Regex(pattern)
        .find(this)
        ?.groupValues
        ?.getOrNull(1)
}

fun String.substringAfterReview(): String =
    substringAfter("review/")

fun String.substringAfterReviewList(): String =
    substringAfter("reviewlist/")
