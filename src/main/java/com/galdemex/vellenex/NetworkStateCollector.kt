/*
 * Reacts to network state updates by sending an event to the fragment's view model when the state
 * reports an error.
 */
package com.galdemex.vellenex

import app.bookdetails.ReviewResult
import com.galdemex.base.util.network.NetworkStateUIModel

internal class NetworkStateCollector(
    private val velleNexFragment: VelleNexFragment
) : suspend (NetworkStateUIModel) -> Unit {
    override suspend fun invoke(networkStateUIModel: NetworkStateUIModel) {
        // States that are not errors are ignored. An error submits ReviewResult.Loading, not a
        // failure result.
        if (networkStateUIModel.isError()) {
            VelleNexFragment.getVelleNexViewModelFor(velleNexFragment)
                .submitEvent(ReviewResult.Loading)
        }
    }
}
