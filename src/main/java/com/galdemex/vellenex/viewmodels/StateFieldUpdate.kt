/*
 * Returns a copy of the view state whose reviews field holds the given review result.
 */
package com.galdemex.vellenex.viewmodels

import app.bookdetails.VelleNexViewState
import app.bookdetails.ReviewResult

internal class StateFieldUpdate(
    private val reviewResult: ReviewResult,
) : (VelleNexViewState) -> VelleNexViewState {

    override fun invoke(
        it: VelleNexViewState,
    ): VelleNexViewState = it.copy(reviews = reviewResult)
}
