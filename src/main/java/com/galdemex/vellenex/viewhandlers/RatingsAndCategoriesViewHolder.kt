/*
 * Adapts the info slider binding to the ConsumableViewHolder contract. It forwards
 * InfoSliderViewState to an ItemsRowViewHolder built once with the ratings and category callbacks.
 */
package com.galdemex.vellenex.viewhandlers

import app.bookdetails.BlockViewState
import vellenex.databinding.InfoSliderBinding

class RatingsAndCategoriesViewHolder(
    binding: InfoSliderBinding,
    onRatingsClicked: () -> Unit,
    onCategoryClicked: (String) -> Unit
) : ConsumableViewHolder(binding.root) {
    private val ratingsViewHandler =
        ItemsRowViewHolder(
            binding,
            onRatingsClicked,
            onCategoryClicked
        )

    override fun bind(viewState: BlockViewState) {
        // Any other BlockViewState subtype is ignored, and the row keeps its last binding.
        if (viewState !is BlockViewState.InfoSliderViewState) return
        ratingsViewHandler.bind(viewState)
    }
}
