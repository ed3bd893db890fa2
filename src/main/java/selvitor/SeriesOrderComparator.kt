package selvitor

import com.galdemex.base.models.SLBook

/** Orders books by their position in their series, first part first. */
class SeriesOrderComparator : Comparator<SLBook> {
    override fun compare(slBook: SLBook, slBook2: SLBook): Int {
        return slBook.book.seriesOrder.compareTo(slBook2.book.seriesOrder)
    }
}
