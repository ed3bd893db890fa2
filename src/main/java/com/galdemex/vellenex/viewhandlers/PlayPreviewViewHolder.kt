/*
 * Adapter holder for the play-sample block, forwarding only PlaySampleViewState to a
 * PlayPreviewController created once with the click callback; other states leave the button
 * unchanged.
 */
package com.galdemex.vellenex.viewhandlers

import app.bookdetails.BlockViewState
import vellenex.databinding.PlaySampleBinding

class PlayPreviewViewHolder(
    binding: PlaySampleBinding,
    onPreviewClicked: () -> Unit,
) : ConsumableViewHolder(binding.root) {
    private val previewController = PlayPreviewController(binding, onPreviewClicked)

    override fun bind(viewState: BlockViewState) {
        if (viewState !is BlockViewState.PlaySampleViewState) return
        previewController.bindPreview(viewState)
    }
}
