/*
 * Sorts books by nrEndBookTotal in descending order, by comparing the second argument against the
 * first.
 */
package app.selvitor

import com.galdemex.base.models.SLBook

class EndBookTotalComparator : Comparator<SLBook> {
    override fun compare(slBook: SLBook, slBook2: SLBook): Int {
        return slBook2.book.nrEndBookTotal.compareTo(slBook.book.nrEndBookTotal)
    }
}
