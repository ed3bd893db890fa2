/*
 * Sorts books by grade in descending order, comparing the second book against the first.
 */
package app.selvitor

import com.galdemex.base.models.SLBook

class GradeComparator : Comparator<SLBook> {
    override fun compare(slBook: SLBook, slBook2: SLBook): Int {
        return slBook2.book.grade.compareTo(slBook.book.grade)
    }
}
