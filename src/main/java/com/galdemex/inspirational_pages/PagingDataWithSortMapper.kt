/*
 * Sends a page with a network state change to the view model's applyNetworkStateFilter and returns
 * that call's result as is.
 */
package com.galdemex.inspirational_pages

import androidx.paging.PagingData
import network.connectivity.NetworkStateChange

class PagingDataWithSortMapper(private val model: InspirationalPageViewModel) {

    suspend operator fun invoke(
        pagingData: PagingData<ContentBlock>,
        sort: NetworkStateChange
    ): PagingData<ContentBlock> {
        return model.applyNetworkStateFilter(pagingData, sort)
    }
}
