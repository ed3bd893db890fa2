/*
 * Shows InfoSliderItemViewState items in a RecyclerView, one InfoItemViewHolder each, and diffs
 * list updates with BlockItemDiffCallback.
 */
package app.consumable.blocks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.bookdetails.InfoSliderItemViewState
import com.galdemex.vellenex.viewhandlers.InfoItemViewHolder
import vellenex.databinding.InfoSliderItemBinding

class BlockItemAdapter : ListAdapter<InfoSliderItemViewState, InfoItemViewHolder>(
    BlockItemDiffCallback()
) {
    override fun onBindViewHolder(holder: InfoItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Each holder gets a fresh InfoSliderItemBinding inflated against the parent but not attached
     * to it, since RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoItemViewHolder {
        return InfoItemViewHolder(
            InfoSliderItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
