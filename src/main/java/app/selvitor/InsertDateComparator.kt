/*
 * Orders books newest insertDate first, by comparing the second date against the first. Books with
 * no insert date go last.
 */
package app.selvitor

import com.galdemex.base.models.SLBook

class InsertDateComparator : Comparator<SLBook> {
    override fun compare(slBook: SLBook, slBook2: SLBook): Int {
        val date1 = slBook.insertDate
        val date2 = slBook2.insertDate

        return when {
            date1 == null && date2 == null -> 0
            date2 == null -> -1
            date1 == null -> 1
            else -> date2.compareTo(date1)
        }
    }
}
