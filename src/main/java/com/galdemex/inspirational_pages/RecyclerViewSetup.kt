/*
 * Attaches an InspirationalPageAdapter to a RecyclerView as a vertical, non-reversed list, with a
 * load-state footer from ExploreLoadStateAdapter appended below the adapter's items.
 */
package com.galdemex.inspirational_pages

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdemex.base.explore.adapters.ExploreLoadStateAdapter
import inspirational.adapter.InspirationalPageAdapter

fun InspirationalPageAdapter.bindAdapter(recyclerView: RecyclerView) {
    // The ExploreLoadStateAdapter is built around this adapter. The RecyclerView is given the result
    // of withLoadStateFooter.
    val concatenatedAdapter = this.withLoadStateFooter(ExploreLoadStateAdapter(this))

    val layoutManager =
        LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false).apply {
            // Lets the layout manager recycle its child views when the RecyclerView is detached
            // from its window.
            recycleChildrenOnDetach = true
        }

    recyclerView.apply {
        this.layoutManager = layoutManager
        adapter = concatenatedAdapter
    }
}
