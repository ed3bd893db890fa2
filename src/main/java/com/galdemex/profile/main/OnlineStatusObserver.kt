/*
 * Callback forwarding online state to the adapter captured when this property is read.
 */
package com.galdemex.profile.main

internal val ProfileFragment.onOnlineChanged: (Boolean) -> Unit
    get() {
        val adapter = this.profileAdapter
        return { isOnline -> adapter.setOnline(isOnline) }
    }
