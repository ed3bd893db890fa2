/*
 * Gives the default view model factory of the fragment's host activity, fetched fresh on each
 * call.
 */
package com.galdemex.vellenex

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if there is no attached activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
