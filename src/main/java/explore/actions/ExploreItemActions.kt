/*
 * Declares how a fragment opens an explore entry, either a consumable or a book list item, with
 * analytics passed along for each.
 */
package explore.actions

import androidx.fragment.app.Fragment
import com.galdemex.base.models.BookListItem
import com.galdemex.base.models.ExploreAnalytics
import com.galdemex.base.models.consumable.Consumable

interface ExploreItemActions {
    fun openConsumable(fragment: Fragment, consumable: Consumable, analytics: ExploreAnalytics)
    fun openBookListItem(
        fragment: Fragment,
        bookListItem: BookListItem,
        analytics: ExploreAnalytics
    )
}
