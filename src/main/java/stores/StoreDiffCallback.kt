/*
 * Tells ListAdapter how to diff store lists. Stores match by id and count as changed only when
 * their selection flips, which yields the payload for a checkbox-only rebind.
 */
package stores

import androidx.recyclerview.widget.DiffUtil
import app.listitems.Header
import app.listitems.ListItem
import app.listitems.StoreItem

class StoreDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // Headers and mixed pairs fall back to equals, so a Header never matches a StoreItem.
        return if (oldItem is StoreItem && newItem is StoreItem) oldItem.store.id == newItem.store.id
        else oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return if (oldItem is StoreItem && newItem is StoreItem) {
            // Only selected is compared, so a store with the same id and selection is not rebound
            // even if other fields differ.
            oldItem.selected == newItem.selected
        } else if (oldItem is Header && newItem is Header) {
            oldItem.title == newItem.title
        } else false
    }

    override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
        return if (oldItem is StoreItem && newItem is StoreItem) {
            // The condition is true exactly when selected differs; for example, true to false
            // returns UPDATE_LIST.
            if (oldItem.selected && !newItem.selected || !oldItem.selected && newItem.selected) "UPDATE_LIST"
            else null
        } else null
    }
}
