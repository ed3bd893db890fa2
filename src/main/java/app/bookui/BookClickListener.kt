/*
 * Receives a clicked book item together with its explore analytics.
 */
package app.bookui

import com.galdemex.base.models.BookListItem
import com.galdemex.base.models.ExploreAnalytics

interface BookClickListener {
    fun onBookClicked(book: BookListItem, exploreAnalytics: ExploreAnalytics)
}
