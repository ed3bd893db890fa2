/*
 * Callbacks for a tap and a long press on a book row.
 */
package app.bookrow

import com.galdemex.base.models.viewentities.BookRowEntity

interface BookRowActionListener {

    fun onBookClick(bookRow: BookRowEntity)

    fun onBookLongClick(bookRow: BookRowEntity)
}
