/*
 * Feeds paged content blocks to the adapter after the view model filters the header entries for
 * the current page arguments.
 */
package com.galdemex.inspirational_pages

import inspirational.adapter.InspirationalPageAdapter
import androidx.paging.PagingData

class PagingDataCollector(
    private val fragment: InspirationalPageFragment,
    private val adapter: InspirationalPageAdapter,
) {
    suspend operator fun invoke(pagingData: PagingData<ContentBlock>) {
        val result =
            fragment.pageViewModel.filterPagingHeader(
                pagingData,
                fragment.pageArguments,
            )
        // Submission is bound to the view's lifecycle, not the fragment's; viewLifecycleOwner
        // throws if called while no view exists.
        adapter.submitData(fragment.viewLifecycleOwner.lifecycle, result)
    }
}
