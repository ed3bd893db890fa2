/*
 * Loading placeholder row whose root is a ComposeView: binding an EmptyViewState renders the
 * shared progress indicator through a ComposeHeaderController, and other states are ignored.
 */
package com.galdemex.vellenex.viewhandlers

import app.bookdetails.BlockViewState
import vellenex.databinding.SkeletonBinding

class SkeletonViewHolder(
    private val binding: SkeletonBinding,
) : ConsumableViewHolder(binding.root) {
    private val controller = ComposeHeaderController(binding.root)

    override fun bind(viewState: BlockViewState) {
        if (viewState !is BlockViewState.EmptyViewState) return
        controller.render()
    }
}
