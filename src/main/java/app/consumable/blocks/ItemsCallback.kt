package app.consumable.blocks

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedListAdapterCallback
import app.bookdetails.BlockViewState

/**
 * Keeps the book details blocks in BookDetailsSection order. An added block replaces one already
 * present of the same section; similar-books blocks only replace the one for the same content block.
 */
class ItemsCallback(adapter: RecyclerView.Adapter<*>) : SortedListAdapterCallback<BlockViewState>(adapter) {

    override fun compare(first: BlockViewState, second: BlockViewState): Int = first.type.compareTo(second.type)

    override fun areItemsTheSame(first: BlockViewState, second: BlockViewState): Boolean {
        if (first.type != second.type) return false
        if (first is BlockViewState.SimilarBooksViewState && second is BlockViewState.SimilarBooksViewState) {
            return first.inspirationalPageBlock == second.inspirationalPageBlock
        }
        return true
    }

    override fun areContentsTheSame(oldItem: BlockViewState, newItem: BlockViewState): Boolean = oldItem == newItem
}
