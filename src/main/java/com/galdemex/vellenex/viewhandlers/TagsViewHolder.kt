/*
 * Renders a block's tags as ExpandableTags in the binding's ComposeView and passes each tag click
 * to onTagClicked.
 */
package com.galdemex.vellenex.viewhandlers

import app.bookdetails.BlockViewState
import app.bookdetails.TagEntity
import com.galdemex.base.designsystem.theme.setThemedContent
import vellenex.ExpandableTags
import vellenex.databinding.VelleNexTagsBinding

class TagsViewHolder(
    private val binding: VelleNexTagsBinding,
    private val onTagClicked: (TagEntity) -> Unit
) : ConsumableViewHolder(binding.root) {

    override fun bind(viewState: BlockViewState) {
        // Non-tag states are ignored, while a tag state replaces the whole composed content on
        // each bind.
        if (viewState !is BlockViewState.TagsViewState)
            return
        binding.composeView.setThemedContent {
            ExpandableTags(
                tags = viewState.tags,
                onTagClicked = onTagClicked
            )
        }
    }
}
