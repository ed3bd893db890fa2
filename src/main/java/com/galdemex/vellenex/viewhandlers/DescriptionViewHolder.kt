/*
 * Adapter holder for the description block, delegating to a DescriptionController built once from
 * the binding and listener.
 */
package com.galdemex.vellenex.viewhandlers

import app.bookdetails.BlockViewState
import com.galdemex.base.uicomponents.ExpandableContentView
import vellenex.databinding.DescriptionBinding

class DescriptionViewHolder(
    binding: DescriptionBinding,
    onDescriptionStateChange: ExpandableContentView.OnStateChangeListener?,
) : ConsumableViewHolder(binding.root) {
    private val descriptionController = DescriptionController(binding, onDescriptionStateChange)

    override fun bind(viewState: BlockViewState) {
        // States of any other type are ignored, leaving the previous content in place.
        if (viewState !is BlockViewState.DescriptionViewState) return
        descriptionController.bind(viewState)
    }

}
