/*
 * Wraps a book list item with audio and category ids; the percentage check delegates to the
 * wrapped item.
 */
package app.downloads

import com.galdemex.base.models.BookListItem

data class BookInDownloadList(
    val bookInList: BookListItem,
    val audioId: Int,
    val bookCategoryId: Int
) {
    fun isDownloadPercentageChanged(other: BookInDownloadList): Boolean {
        return other.bookInList.hasDownloadPercentageChanged(this.bookInList)
    }
}
