/*
 * A RecyclerView holder for the header block: it builds one ContributorsViewHandler per holder
 * over the same binding. It forwards only HeaderViewState to that handler and ignores every other
 * block state.
 */
package com.galdemex.vellenex.viewhandlers

import app.bookdetails.BlockViewState
import app.bookdetails.BlockViewState.HeaderViewState
import com.galdemex.base.models.viewentities.ContributorEntity
import vellenex.databinding.HeaderBinding

class ContributorsViewHolder(
    val binding: HeaderBinding,
    onContributorsClicked: (contributors: List<ContributorEntity>) -> Unit
) : ConsumableViewHolder(binding.root) {

    private val contributorsViewHandler = ContributorsViewHandler(binding, onContributorsClicked)

    override fun bind(viewState: BlockViewState) {
        if (viewState !is HeaderViewState) return
        contributorsViewHandler.bind(viewState)
    }

}
