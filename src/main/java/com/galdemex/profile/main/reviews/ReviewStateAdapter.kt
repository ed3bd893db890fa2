/*
 * Single-row adapter that shows the status of the reviews list: a spinner while loading, a
 * no-reviews message when empty, or an error view that calls RetryListener.onRetry when tapped.
 * setState stores the new ReviewsLoadState and rebinds row 0. bind toggles the three views from
 * that state, so at most one of them is visible at a time.
 */
package com.galdemex.profile.main.reviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.profile.binding.ReviewsStateBinding

class ReviewStateAdapter(
    private val listener: RetryListener
) : RecyclerView.Adapter<ReviewStateAdapter.ReviewStateViewHolder>() {

    /**
     * The row is shown from the moment the adapter is added, before the first load state
     * arrives: it starts as loading.
     */
    private var state: ReviewsLoadState = ReviewsLoadState.LOADING

    /**
     * There is only ever one row, so position is not read.
     */
    override fun onBindViewHolder(holder: ReviewStateViewHolder, position: Int) {
        holder.bind(state, listener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReviewStateViewHolder {
        val binding =
            ReviewsStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewStateViewHolder(binding)
    }

    class ReviewStateViewHolder(private val binding: ReviewsStateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(state: ReviewsLoadState, listener: RetryListener) {
            // Each view is compared against a different state, so a state other than these three
            // hides all of them.
            binding.progressBar.isVisible = state == ReviewsLoadState.LOADING
            binding.gpNoReviews.isVisible = state == ReviewsLoadState.EMPTY
            binding.clError.isVisible = state == ReviewsLoadState.ERROR
            // The listener is set for every state, but the error view can only be tapped in ERROR,
            // since it is hidden otherwise.
            binding.clError.setOnClickListener {
                listener.onRetry()
            }
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    fun setState(state: ReviewsLoadState) {
        this.state = state
        // Position 0 is the only row, and it is rebound even when the new state equals the old
        // one.
        notifyItemChanged(0)
    }

    interface RetryListener {
        fun onRetry()
    }

}
