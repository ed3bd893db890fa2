/*
 * Adapts the action block binding to the ConsumableViewHolder contract. Action-button states are
 * passed to a handler created once per holder.
 */
package com.galdemex.vellenex.viewhandlers

import app.bookdetails.BlockViewState
import vellenex.databinding.ActionBlockBinding

class ActionButtonsViewHolder(
    binding: ActionBlockBinding,
    listener: ActionButtonsListener
) : ConsumableViewHolder(binding.root) {
    private val actionButtonsViewHandler: ActionButtonsViewHandler =
        ActionButtonsViewHandler(binding, listener)

    override fun bind(viewState: BlockViewState) {
        // Any other BlockViewState subtype is ignored, and the views keep their last binding.
        if (viewState !is BlockViewState.ActionButtonsViewState) return
        actionButtonsViewHandler.bind(viewState)
    }
}
