/*
 * Orders books ascending by the natural ordering of their book name.
 */
package app.selvitor

import com.galdemex.base.models.SLBook

class NameComparator : Comparator<SLBook> {
    override fun compare(slBook: SLBook, slBook2: SLBook): Int {
        val name1 = slBook.book.name
        val name2 = slBook2.book.name
        return name1.compareTo(name2)
    }
}
