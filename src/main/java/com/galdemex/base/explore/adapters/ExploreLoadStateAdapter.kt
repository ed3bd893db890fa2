/*
 * Shows the paging load state in a header or footer row. Its retry action calls retry on the
 * wrapped paging adapter, which repeats the failed load.
 */
package com.galdemex.base.explore.adapters

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import com.galdemex.base.explore.viewholders.LoadStateViewHolder

class ExploreLoadStateAdapter(
    private val adapter: PagingDataAdapter<*, *>,
) : LoadStateAdapter<LoadStateViewHolder>() {

    override fun onBindViewHolder(
        holder: LoadStateViewHolder,
        loadState: LoadState,
    ) {
        // Called again whenever the shown load state changes.
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState,
    ): LoadStateViewHolder = LoadStateViewHolder.create(parent) { adapter.retry() }
}
