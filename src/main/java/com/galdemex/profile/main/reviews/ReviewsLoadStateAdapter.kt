/*
 * Shows the footer row of the reviews list while a page loads or after a load fails. Each view
 * holder shows the progress bar or the error group for the current load state. Tapping the retry
 * icon calls the retry function passed in by the owner of the list.
 */
package com.galdemex.profile.main.reviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.profile.binding.RecyclerStateBinding

internal class ReviewsLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<ReviewsLoadStateAdapter.ReviewsLoadStateViewHolder>() {

    override fun onBindViewHolder(holder: ReviewsLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): ReviewsLoadStateViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = RecyclerStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewsLoadStateViewHolder(binding, retry)
    }

    class ReviewsLoadStateViewHolder(
        private val binding: RecyclerStateBinding,
        retry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivRetry.setOnClickListener { retry() }
        }

        fun bind(loadState: LoadState) {
            // Both views are set on every bind, so a recycled holder keeps nothing from its
            // previous state; NotLoading hides both.
            binding.gpError.isVisible = loadState is LoadState.Error
            binding.progressBar.isVisible = loadState is LoadState.Loading
        }
    }
}
