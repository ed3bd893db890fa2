/*
 * Wraps the adapter's suspending refresh as a callable object that coroutines can invoke.
 */
package com.galdemex.inspirational_pages

import inspirational.adapter.InspirationalPageAdapter

class AdapterRefresher(
    private val adapter: InspirationalPageAdapter,
) {
    suspend operator fun invoke() {
        adapter.refresh()
    }
}
