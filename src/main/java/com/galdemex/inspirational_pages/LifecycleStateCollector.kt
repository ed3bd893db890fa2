/*
 * Schedules an adapter refresh tied to the fragment's lifecycle, so reloading waits until the
 * fragment is at least started.
 */
package com.galdemex.inspirational_pages

import inspirational.adapter.InspirationalPageAdapter
import androidx.lifecycle.lifecycleScope

class LifecycleStateCollector(
    private val fragment: InspirationalPageFragment,
    private val adapter: InspirationalPageAdapter,
) {
    /**
     * Returns right after launching; the value argument does not affect the refresh, and the block
     * pauses whenever the lifecycle drops below started.
     */
    suspend operator fun invoke(value: String) {
        fragment.lifecycleScope.launchWhenStarted {
            AdapterRefresher(adapter).invoke()
        }
    }
}
