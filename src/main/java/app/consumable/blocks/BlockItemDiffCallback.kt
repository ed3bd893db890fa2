/*
 * Tells ListAdapter when two info-slider items stand for the same row and when the row must be
 * rebound.
 */
package app.consumable.blocks

import androidx.recyclerview.widget.DiffUtil
import app.bookdetails.InfoSliderItemViewState

class BlockItemDiffCallback : DiffUtil.ItemCallback<InfoSliderItemViewState>() {
    /**
     * Identity is the type alone, so two items with equal type count as one row even if other
     * fields differ.
     */
    override fun areItemsTheSame(
        oldItem: InfoSliderItemViewState,
        newItem: InfoSliderItemViewState,
    ): Boolean = oldItem.type == newItem.type

    override fun areContentsTheSame(
        oldItem: InfoSliderItemViewState,
        newItem: InfoSliderItemViewState,
    ): Boolean = oldItem == newItem
}
