/*
 * Copies the view state with its my-library flag set to the boolean given at construction.
 */
package com.galdemex.vellenex.viewmodels

import app.bookdetails.VelleNexViewState

internal class BooleanStateUpdate(
    private val isMyLibraryOn: Boolean,
) : (VelleNexViewState) -> VelleNexViewState {

    override fun invoke(
        it: VelleNexViewState,
    ): VelleNexViewState = it.copy(isMyLibraryOn = isMyLibraryOn)
}
