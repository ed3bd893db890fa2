/*
 * Returns a copy of the view state whose internet-connection flag is taken from the given network
 * change, leaving other fields unchanged.
 */
package com.galdemex.vellenex.viewmodels

import app.bookdetails.VelleNexViewState
import network.connectivity.NetworkStateChange

internal class BookDetailsUpdate(
    private val networkStateChange: NetworkStateChange,
) : (VelleNexViewState) -> VelleNexViewState {

    override fun invoke(
        bookDetails: VelleNexViewState,
    ): VelleNexViewState = bookDetails.copy(isConnectedToInternet = networkStateChange.isConnected)
}
