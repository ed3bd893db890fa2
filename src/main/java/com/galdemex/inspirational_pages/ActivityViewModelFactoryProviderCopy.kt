/*
 * Returns the hosting activity's default view model factory on every call; the fragment must be
 * attached, since requireActivity throws otherwise.
 */
package com.galdemex.inspirational_pages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProviderCopy(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
