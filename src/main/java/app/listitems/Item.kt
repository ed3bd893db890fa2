package app.listitems

import com.galdemex.base.models.stores.Store

/**
 * Fields are var, so equals and hashCode change when an item is mutated.
 */
data class Item(
    var store: Store,
    var displayName: String,
    var selected: Boolean
): ListItem()
