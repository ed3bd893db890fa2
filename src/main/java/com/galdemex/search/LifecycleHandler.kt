/*
 * Lifecycle observer that reacts only to ON_DESTROY: it detaches the search list's adapter and
 * clears the error-state observer's retry action.
 */
package com.galdemex.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver

import searchbinding.SearchFragmentBinding

internal class LifecycleHandler(
    private val binding: SearchFragmentBinding,
    private val errorStateLifecycleObserver: ErrorStateLifecycleObserver,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Nulling the adapter removes the RecyclerView's reference to it when the owner is
            // destroyed.
            binding.recyclerView.adapter = null
            errorStateLifecycleObserver.clearRetryAction()
        }
    }
}
