/*
 * Orders books by their authorsAsString text, ascending, with String.compareTo, which is
 * case-sensitive. Books whose author text is null go after all others.
 */
package app.selvitor

import com.galdemex.base.models.SLBook

class AuthorComparator : Comparator<SLBook> {
    private fun author(book: SLBook): String? = book.book.authorsAsString

    override fun compare(slBook: SLBook, slBook2: SLBook): Int {
        val author1 = author(slBook)
        val author2 = author(slBook2)
        // Example: if only author1 is null, true.compareTo(false) gives 1, so the first book sorts
        // later.
        return if (author1 != null && author2 != null) {
            author1.compareTo(author2)
        } else {
            // Books without an author go last, in either argument order.
            (author1 == null).compareTo(author2 == null)
        }
    }
}
