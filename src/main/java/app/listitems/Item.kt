/*
 * List row pairing a Store with its display name and a mutable selection flag.
 */
package app.listitems

import com.galdemex.base.models.stores.Store

data class StoreItem(
    var store: Store,
    var displayName: String,
    var selected: Boolean
): ListItem()
