/*
 * Renders a paging load state as a list row: a progress bar while Loading, and a retry button plus
 * error message on Error. Any other state hides all three. create inflates the layout from the
 * parent's context, and the retry callback passed there is fixed for the holder's lifetime.
 */
package com.galdemex.base.explore.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.explore.ui.NetworkStateViewHolderBinding
import com.galdemex.base.ui.R

public class LoadStateViewHolder(
    private val binding: NetworkStateViewHolderBinding,
    private val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Wired once in init, since the callback never changes and binding does not touch the
        // listener.
        binding.retryButton.setOnClickListener {
            onRetryClick(this, it)
        }
    }

    private fun onRetryClick(loadStateViewHolder: LoadStateViewHolder, view: View) {
        loadStateViewHolder.retryCallback()
    }

    public fun bind(loadState: LoadState) {
        binding.progressBar.visibility = VisibilityUtils.toVisibility(loadState is LoadState.Loading)
        binding.retryButton.visibility = VisibilityUtils.toVisibility(loadState is LoadState.Error)
        binding.errorMsg.visibility = VisibilityUtils.toVisibility(loadState is LoadState.Error)
        // The generic error text is set on every bind, but it is visible only in the Error state.
        binding.errorMsg.text = binding.errorMsg.context.resources.getString(R.string.error_something_went_wrong)
    }

    public companion object {
        public fun create(parent: ViewGroup, retryCallback: () -> Unit): LoadStateViewHolder {
            val binding = NetworkStateViewHolderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            return LoadStateViewHolder(binding, retryCallback)
        }
    }
}
