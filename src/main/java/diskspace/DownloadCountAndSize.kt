/*
 * Summary of downloaded books: how many, their total bytes, and the entries themselves.
 */
package diskspace

import app.downloads.BookInDownloadList

data class DownloadCountAndSize(
    val countOfBooks: Int,
    val totalDownloadSize: Long,
    val downloads: List<BookInDownloadList>,
) {
    /**
     * Read from countOfBooks, not the list's size.
     */
    val hasBooks: Boolean
        get() = countOfBooks > 0
}
