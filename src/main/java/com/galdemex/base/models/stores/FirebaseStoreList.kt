/*
 * Wraps a list of FirebaseStore entries, with @Keep applied as for FirebaseStore.
 */
package com.galdemex.base.models.stores

import androidx.annotation.Keep

@Keep
data class FirebaseStoreList(
    var stores: List<FirebaseStore>
)
