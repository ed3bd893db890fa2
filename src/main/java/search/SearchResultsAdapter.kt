/*
 * Feeds a RecyclerView exactly one header row, built on a ComposeView and bound from two mutable
 * fields: the show-results flag and the category converted to a search parameter.
 */
package search

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.search3.SearchCategory
import app.search3.toSearchParam
import search3.HeaderViewHolder

class SearchResultsAdapter : RecyclerView.Adapter<HeaderViewHolder>() {
    /**
     * Read only when binding, so a change appears only after the row is rebound.
     */
    var showResults: Boolean = false
    var category: SearchCategory = SearchCategory.TOP_RESULTS

    /**
     * With one item, position is never needed when binding.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(
        holder: HeaderViewHolder,
        position: Int,
    ) {
        holder.bind(showResults, category.toSearchParam())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HeaderViewHolder {
        val composeView = ComposeView(parent.context)
        return composeView.run(::HeaderViewHolder)
    }
}
