/*
 * Returns a copy of the view state with its ratings replaced by the entity given at construction.
 */
package com.galdemex.vellenex.viewmodels

import app.bookdetails.VelleNexViewState
import com.galdemex.base.models.viewentities.RatingsEntity

internal class RatingsUpdate(
    private val ratings: RatingsEntity,
) : (VelleNexViewState) -> VelleNexViewState {

    override fun invoke(
        it: VelleNexViewState,
    ): VelleNexViewState = it.copy(ratings = ratings)
}
