/*
 * Sorts books by nrEndBookWeek in descending order, by comparing the second argument against the
 * first.
 */
package app.selvitor

import com.galdemex.base.models.SLBook

class EndBookWeekComparator : Comparator<SLBook> {
    override fun compare(slBook: SLBook, slBook2: SLBook): Int {
        return slBook2.book.nrEndBookWeek.compareTo(slBook.book.nrEndBookWeek)
    }
}
