/*
 * Forwards a page and a network state change to the view model's applyNetworkStateFilter and
 * returns its result, as PagingDataWithSortMapper also does.
 */
package com.galdemex.inspirational_pages

import androidx.paging.PagingData
import network.connectivity.NetworkStateChange

class PagingDataWithSortFilter(
    private val model: InspirationalPageViewModel,
) {
    suspend operator fun invoke(
        pagingData: PagingData<ContentBlock>,
        value: NetworkStateChange,
    ): PagingData<ContentBlock> {
        return model.applyNetworkStateFilter(pagingData, value)
    }
}
