/*
 * Returns the host activity's default view-model factory, read afresh on each call; throws if the
 * fragment is detached.
 */
package com.galdemex.inspirational_pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelProviderFactory(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
