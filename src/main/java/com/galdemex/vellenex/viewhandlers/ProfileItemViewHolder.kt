/*
 * Makes the whole part-of-podcast row clickable, reporting the state's deeplink through onClick
 * with true as the Boolean.
 */
package com.galdemex.vellenex.viewhandlers

import android.view.View
import app.bookdetails.BlockViewState
import vellenex.databinding.PartOfPodcastBinding

class ProfileItemViewHolder(
    private val binding: PartOfPodcastBinding,
    private val onClick: (String?, Boolean) -> Unit,
) : ConsumableViewHolder(binding.root) {
    override fun bind(viewState: BlockViewState) {
        if (viewState !is BlockViewState.PartOfPodcastViewState) return
        // The listener is replaced on each bind, so a recycled row reports the latest state's
        // deeplink; other state types keep the old listener.
        binding.root.setOnClickListener { view ->
            onPodcastClick(viewState, view)
        }
    }

    private fun onPodcastClick(
        viewState: BlockViewState.PartOfPodcastViewState,
        view: View,
    ) {
        onClick.invoke(viewState.deeplink, true)
    }

}
