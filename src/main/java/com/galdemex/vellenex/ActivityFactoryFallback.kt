/*
 * Supplies the host activity's default view model factory, which gives the fragment's view models
 * activity-level creation.
 */
package com.galdemex.vellenex

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryFallback(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment has no activity when invoked.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
