/*
 * Callback the store list invokes with the Store whose checkbox was tapped.
 */
package stores

import com.galdemex.base.models.stores.Store

interface StoreClickListener {
    fun onStoreClick(store: Store)
}
