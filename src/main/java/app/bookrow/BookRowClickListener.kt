/*
 * Callback for a click on a book row, with an integer rating.
 */
package app.bookrow

import com.galdemex.base.models.viewentities.BookRowEntity

interface BookRowClickListener {

    fun onBookRowClick(bookRow: BookRowEntity, rating: Int)
}
